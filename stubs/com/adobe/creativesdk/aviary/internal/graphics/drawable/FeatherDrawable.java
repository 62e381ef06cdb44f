// Stand-in for the image-editor SDK's sticker drawable interface (a host program's part, not
// served): the members its implementers override.
package com.adobe.creativesdk.aviary.internal.graphics.drawable;

import android.graphics.RectF;

public interface FeatherDrawable {
    boolean getHorizontalFlip();

    boolean getHorizontalFlipEnabled();

    void setHorizontalFlip(boolean flip);

    void setMinSize(float minWidth, float minHeight);

    boolean validateSize(RectF size);

    float getMinWidth();

    float getMinHeight();

    float getCurrentWidth();

    float getCurrentHeight();
}
