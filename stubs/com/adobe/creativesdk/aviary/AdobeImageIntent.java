// Stand-in for the image-editor SDK's launch intent (a host SDK, not served): the Builder the app
// calls puts the input, output and sizes into an Intent for the editor host stand-in.
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels;

public final class AdobeImageIntent {
    public static final String EXTRA_OUTPUT = "extra-output";
    public static final String EXTRA_OUTPUT_FORMAT = "extra-output-format";
    public static final String EXTRA_OUTPUT_MAX_PIXELS = "extra-output-max-pixels";
    public static final String EXTRA_NO_EXIT_CONFIRMATION = "extra-no-exit-confirmation";
    public static final String EXTRA_SAVE_WITH_NO_CHANGES = "extra-save-with-no-changes";
    public static final String EXTRA_PREVIEW_SIZE = "extra-preview-size";

    public static final class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, AdobeImageEditorActivity.class);
        }

        public Builder setData(Uri uri) {
            intent.setData(uri);
            return this;
        }

        public Builder withOutput(Uri uri) {
            intent.putExtra(EXTRA_OUTPUT, uri);
            return this;
        }

        public Builder withOutputFormat(Bitmap.CompressFormat format) {
            intent.putExtra(EXTRA_OUTPUT_FORMAT, format.name());
            return this;
        }

        public Builder withOutputSize(MegaPixels size) {
            intent.putExtra(EXTRA_OUTPUT_MAX_PIXELS, size.pixels());
            return this;
        }

        public Builder withNoExitConfirmation(boolean value) {
            intent.putExtra(EXTRA_NO_EXIT_CONFIRMATION, value);
            return this;
        }

        public Builder saveWithNoChanges(boolean value) {
            intent.putExtra(EXTRA_SAVE_WITH_NO_CHANGES, value);
            return this;
        }

        public Builder withPreviewSize(int size) {
            intent.putExtra(EXTRA_PREVIEW_SIZE, size);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
