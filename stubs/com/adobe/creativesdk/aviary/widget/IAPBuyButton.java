// Stand-in for the image-editor SDK's pack buy button (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class IAPBuyButton extends AppCompatButton {
    public IAPBuyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
