// Stand-in for the image-editor SDK's editor host (a host program, not served). It opens the
// input photo (at most the asked preview size) in the GL texture view stand-in and lists the
// tools whose panels are in the tree. A tool's panel is made by ToolsFactory with an
// ActivityServices and a ToolItem, and run through the SDK members the panels override: option
// and content views, s0 load with a copy of the current bitmap, k0 activate; Apply runs w0, and
// the bitmap the panel hands back through o0 becomes the current one; closing runs n0, t0, v0 and
// u0. Done writes the current bitmap to the output Uri in the asked format, within the asked
// pixel count, and finishes with RESULT_OK; back without changes finishes with RESULT_CANCELED.
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.task.ActivityServices;
import com.adobe.creativesdk.aviary.internal.MonitoredActivity;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import editor.session.ToolItem;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AdobeImageEditorActivityAbstract extends MonitoredActivity {
    /** Editor sizes. */
    public static final class d_2 {
        private d_2() {
        }

        /** The width of one tool item. */
        public static int G(Context context) {
            return Math.round(72 * context.getResources().getDisplayMetrics().density);
        }
    }

    protected Bitmap bitmap;
    protected boolean changed;
    protected ActivityServices services;
    protected AbstractPanel panel;
    private AviaryGLTextureView glView;
    private FrameLayout content;
    private FrameLayout options;
    private LinearLayout tools;
    private TextView title;
    private Button apply;
    private Button done;
    private ProgressBar progress;
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = decode(getIntent().getData(), getIntent().getIntExtra(AdobeImageIntent.EXTRA_PREVIEW_SIZE, 0));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = new TextView(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        bar.addView(progress);
        apply = button(bar, "Apply", v -> panel.w0());
        apply.setVisibility(View.GONE);
        done = button(bar, "Done", v -> done());
        root.addView(bar);
        content = new FrameLayout(this);
        glView = new AviaryGLTextureView(this);
        content.addView(glView);
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        options = new FrameLayout(this);
        root.addView(options);
        tools = new LinearLayout(this);
        for (ToolsFactory.Tools tool : ToolsFactory.Tools.values()) {
            if (tool.label != 0) button(tools, getString(tool.label), v -> openTool(tool)).setEnabled(bitmap != null);
        }
        root.addView(tools);
        setContentView(root);
        services = new ActivityServices(this);
        services.startServices();
        glView.setBitmap(bitmap);
        services.getRenderInstance().createEGLSurfaceForTextureView(null);
    }

    private Button button(ViewGroup parent, String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        parent.addView(b);
        return b;
    }

    private static Bitmap decode(Uri input, int maxSide) {
        String path = input == null ? null : (input.getScheme() == null ? input.toString() : input.getPath());
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxSide > 0 && Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    public AviaryGLTextureView getGLTextureView() {
        return glView;
    }

    public AbstractPanel getPanel() {
        return panel;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    protected void openTool(ToolsFactory.Tools tool) {
        if (panel != null) return;
        ToolItem item = new ToolItem(tool, tool.ordinal(), tool.ordinal());
        panel = ToolsFactory.createPanel(tool, services, item);
        LayoutInflater inflater = LayoutInflater.from(this);
        if (panel instanceof AbstractPanel.g_2) options.addView(((AbstractPanel.g_2) panel).H(inflater, options));
        if (panel instanceof AbstractPanel.c_2) content.addView(contentView = ((AbstractPanel.c_2) panel).f(inflater));
        tools.setVisibility(View.GONE);
        apply.setVisibility(View.VISIBLE);
        setPanelTitle(tool.label);
        panel.s0(bitmap.copy(Bitmap.Config.ARGB_8888, true), null, null);
        panel.onStart();
        panel.k0(null);
    }

    /** The panel's result; null keeps the current bitmap. */
    public void onPanelComplete(AbstractPanel from, Bitmap result) {
        if (from != panel) return;
        if (result != null) {
            bitmap = result;
            changed = true;
            services.getRenderInstance().commitEdits();
        }
        closePanel();
    }

    protected void closePanel() {
        AbstractPanel closing = panel;
        panel = null;
        closing.n0();
        closing.t0();
        closing.v0();
        closing.u0();
        options.removeAllViews();
        if (contentView != null) content.removeView(contentView);
        contentView = null;
        tools.setVisibility(View.VISIBLE);
        apply.setVisibility(View.GONE);
        title.setText(null);
        setProgressVisible(false);
        setToolbarEnabled(true);
        glView.setBitmap(bitmap);
    }

    public void setApplyEnabled(boolean enabled) {
        apply.setEnabled(enabled);
    }

    public void setToolbarEnabled(boolean enabled) {
        apply.setEnabled(enabled);
        done.setEnabled(enabled);
    }

    public void setPanelTitle(int title) {
        this.title.setText(title);
    }

    public void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (panel != null) {
            if (!panel.l0()) closePanel();
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void done() {
        if (panel != null) closePanel();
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

    @Override
    protected void onDestroy() {
        if (panel != null) closePanel();
        services.release();
        super.onDestroy();
    }
}
