// Stand-in for the image-editor SDK's editor host (a host program, not served). It opens the
// input photo; Done writes it to the output Uri in the asked format, scaled to the asked pixel
// count, and finishes with RESULT_OK; back finishes with RESULT_CANCELED.
package com.adobe.creativesdk.aviary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AdobeImageEditorActivity extends Activity {
    protected Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getData();
        String path = input == null ? null : (input.getScheme() == null ? input.toString() : input.getPath());
        bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> done());
        root.addView(done);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    protected void done() {
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(AdobeImageIntent.EXTRA_OUTPUT);
        if (bitmap == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bitmap out = bitmap;
        long max = in.getLongExtra(AdobeImageIntent.EXTRA_OUTPUT_MAX_PIXELS, 0);
        long pixels = (long) out.getWidth() * out.getHeight();
        if (max > 0 && pixels > max) {
            double s = Math.sqrt((double) max / pixels);
            out = Bitmap.createScaledBitmap(out, (int) (out.getWidth() * s), (int) (out.getHeight() * s), true);
        }
        String format = in.getStringExtra(AdobeImageIntent.EXTRA_OUTPUT_FORMAT);
        File file = new File(output.getPath());
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, os);
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
