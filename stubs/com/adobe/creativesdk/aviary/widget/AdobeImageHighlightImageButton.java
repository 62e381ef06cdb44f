// Stand-in for the image-editor SDK's highlight button (a widget of a host program, not served):
// a plain button showing its word.
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class AdobeImageHighlightImageButton extends AppCompatButton {
    public AdobeImageHighlightImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
