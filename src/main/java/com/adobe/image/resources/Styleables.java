package com.adobe.image.resources;

import cc.instable.beautycam.R;

/**
 * Attribute arrays of the app's custom views, for obtainStyledAttributes.
 */
public final class Styleables {
    /** Index 0: lightTheme (boolean). */
    public static final int[] FilterSectionTabLayout = R.styleable.FilterSectionTabLayout;

    /**
     * Holds constants only; not instantiable.
     */
    private Styleables() {
    }
}
