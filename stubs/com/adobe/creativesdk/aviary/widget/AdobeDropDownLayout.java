// Stand-in for the image-editor SDK's drop-down layout (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

public class AdobeDropDownLayout extends LinearLayout {
    public int shown = -1;
    public Object result;

    public AdobeDropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Toggles the drop-down. */
    public void g(View view) {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Shows the first entry. */
    public void d(View view) {
        shown = 0;
    }

    /** Shows the second entry. */
    public void e(View view) {
        shown = 1;
    }

    /** Shows the third entry. */
    public void f(View view) {
        shown = 2;
    }

    /** A loaded result. */
    public void h(Pair<?, ?> value) {
        result = value;
    }

    /** A load failed: the drop-down hides. */
    public void i(Throwable error) {
        setVisibility(GONE);
    }
}
