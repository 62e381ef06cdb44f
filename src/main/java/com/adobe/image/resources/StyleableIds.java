/*
 * Re-exposes the app's generated attribute arrays for two drawables, each followed by the indices
 * of its attributes. A caller passes an int[] to obtainStyledAttributes and reads the returned
 * TypedArray at the matching index constant. An index only makes sense with its own array.
 */
package com.adobe.image.resources;

import cc.instable.beautycam.R;

/**
 * Attribute arrays of the editor's drawables, with their indices.
 */
public final class StyleableIds {
    public static final int[] ContentSectionHeaderDrawable = R.styleable.ContentSectionHeaderDrawable;
    /**
     * Each index is read from R, so it stays matched to the generated array's attribute order.
     */
    public static final int ContentSectionHeaderDrawable_android_textColor = R.styleable.ContentSectionHeaderDrawable_android_textColor;
    public static final int ContentSectionHeaderDrawable_adobe_strokeSize = R.styleable.ContentSectionHeaderDrawable_adobe_strokeSize;
    public static final int ContentSectionHeaderDrawable_adobe_strokeColor = R.styleable.ContentSectionHeaderDrawable_adobe_strokeColor;
    public static final int ContentSectionHeaderDrawable_adobe_textPerc = R.styleable.ContentSectionHeaderDrawable_adobe_textPerc;
    public static final int ContentSectionHeaderDrawable_adobe_fontFamily = R.styleable.ContentSectionHeaderDrawable_adobe_fontFamily;

    /**
     * The indices below are for this array only and do not carry over from the section header's,
     * even for the shared strokeSize attribute.
     */
    public static final int[] AdobeImagePreviewSpotDrawable = R.styleable.AdobeImagePreviewSpotDrawable;
    public static final int AdobeImagePreviewSpotDrawable_adobe_strokeSize = R.styleable.AdobeImagePreviewSpotDrawable_adobe_strokeSize;
    public static final int AdobeImagePreviewSpotDrawable_adobe_strokeColorSelected = R.styleable.AdobeImagePreviewSpotDrawable_adobe_strokeColorSelected;
    public static final int AdobeImagePreviewSpotDrawable_adobe_strokeColor = R.styleable.AdobeImagePreviewSpotDrawable_adobe_strokeColor;
    public static final int AdobeImagePreviewSpotDrawable_adobe_backgroundColor = R.styleable.AdobeImagePreviewSpotDrawable_adobe_backgroundColor;
    public static final int AdobeImagePreviewSpotDrawable_adobe_backgroundColorSelected = R.styleable.AdobeImagePreviewSpotDrawable_adobe_backgroundColorSelected;
    public static final int AdobeImagePreviewSpotDrawable_adobe_radius = R.styleable.AdobeImagePreviewSpotDrawable_adobe_radius;
    public static final int AdobeImagePreviewSpotDrawable_android_padding = R.styleable.AdobeImagePreviewSpotDrawable_android_padding;

    /**
     * No instances; only the static fields are used.
     */
    private StyleableIds() {
    }
}
