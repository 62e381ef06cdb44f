/*
 * Re-exposes three of the app's style resource ids as constants in this package, for code that
 * refers to them from here.
 */
package com.adobe.image.resources;

import cc.instable.beautycam.R;

/** The editor's styles. */
public final class StyleIds {
    public static final int AdobeImageBaseTheme_Promo = R.style.AdobeImageBaseTheme_Promo;
    public static final int AdobeImageWidget_StrokePreviewSpotStyle = R.style.AdobeImageWidget_StrokePreviewSpotStyle;
    public static final int AdobeImageWidget_ContentSectionHeader = R.style.AdobeImageWidget_ContentSectionHeader;
}
