/*
 * Re-exposes two of the app's animation resource ids as constants in this package.
 */
package com.adobe.image.resources;

import cc.instable.beautycam.R;

/** The editor panels' animations. */
public final class AnimRes {
    public static final int com_adobe_image_adjust_scale_in = R.anim.com_adobe_image_adjust_scale_in;
    public static final int com_adobe_image_adjust_slide_out_bottom = R.anim.com_adobe_image_adjust_slide_out_bottom;
}
