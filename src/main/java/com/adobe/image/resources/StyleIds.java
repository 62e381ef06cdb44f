package com.adobe.image.resources;

import cc.instable.beautycam.R;

/** The editor's styles. */
public final class StyleIds {
    public static final int AdobeImageBaseTheme_Promo = R.style.AdobeImageBaseTheme_Promo;
}
