// Stand-in for the image-editor SDK's editor host (a host program, not served). It loads the
// input photo (at most the asked preview size) into the GL texture view stand-in, or shows
// ErrorDownloadDialog when it cannot, and lists the tools whose panels are in the tree in a
// RecyclerListFragment. A tool's panel is made by ToolsFactory with an ActivityServices and a ToolItem, and run through the SDK members the panels override: option
// and content views, s0 load with a copy of the current bitmap, k0 activate; Apply runs w0, and
// the bitmap the panel hands back through o0 becomes the current one; closing runs n0, t0, v0 and
// u0. Done writes the current bitmap to the output Uri in the asked format, within the asked
// pixel count, and finishes with RESULT_OK (with no edits and saveWithNoChanges false it writes
// nothing and answers RESULT_CANCELED); back without changes finishes with RESULT_CANCELED.
// Back on a panel with unapplied changes asks with DiscardEditsDialog, and back with applied
// edits (unless the intent says no exit confirmation) with DiscardEditsConfirmDialog; h1(true)
// then discards. A panel is cancelled through its m0, and closes unless m0 keeps it open. The tree's one-call adapters carry the host's own steps: the start, opening a
// tool, the toolbar clicks, errors. An option panel's vibration setting reaches the editor's
// VibrationHelper, which ticks when a panel is applied.
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.editor.perspective.OptionPanel;
import app.ui.support.RecyclerListFragment;
import app.widget.effects.VibrationHelper;
import account.billing.AccountConnection;
import account.billing.EditorHost;
import app.editor.actions.AbstractBillingConsumer;
import app.editor.actions.ActivityErrorConsumer;
import app.editor.actions.ActivityRunnable;
import app.editor.actions.EditorClickListener;
import app.editor.actions.ErrorLoggingConsumer;
import app.editor.actions.LayoutRunnable;
import app.editor.actions.ToolStateRunnable;
import app.editor.dialogs.DiscardEditsConfirmDialog;
import app.editor.dialogs.DiscardEditsDialog;
import app.editor.dialogs.ErrorDownloadDialog;
import app.resource.ids.ViewIds;
import app.task.ActivityServices;
import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.MonitoredActivity;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import editor.session.ToolItem;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class AdobeImageEditorActivityAbstract extends MonitoredActivity implements EditorHost {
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
    private FrameLayout tools;
    private final ToolsAdapter toolsAdapter = new ToolsAdapter();
    public VibrationHelper vibration;
    private Toolbar toolbar;
    private Button apply;
    private Button done;
    private ProgressBar progress;
    private View contentView;

    protected AdobeImageBillingService billingService;
    protected AccountConnection connection;
    protected AdobeAccountUserStatus userStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbar.setId(ViewIds.toolbar);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        toolbar.addView(progress);
        View.OnClickListener toolbarClick = EditorClickListener.create((AdobeImageEditorActivity) this);
        apply = button(toolbar, "Apply", toolbarClick);
        apply.setVisibility(View.GONE);
        done = button(toolbar, "Done", toolbarClick);
        done.setEnabled(false);
        root.addView(toolbar);
        content = new FrameLayout(this);
        glView = new AviaryGLTextureView(this);
        content.addView(glView);
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        options = new FrameLayout(this);
        root.addView(options);
        tools = new FrameLayout(this);
        tools.setId(View.generateViewId());
        root.addView(tools);
        setContentView(root);
        ToolsFragment list = new ToolsFragment();
        list.setAdapter(toolsAdapter);
        getSupportFragmentManager().beginTransaction().replace(tools.getId(), list).commitNow();
        vibration = new VibrationHelper(this, true);
        services = new ActivityServices(this);
        services.startServices();
        connection = new AccountConnection(this);
        observeService().subscribe((Action1<AdobeImageBillingService>) AbstractBillingConsumer.create(this), Throwable::printStackTrace);
        glView.post(ActivityRunnable.create(this));
    }

    /** Starts the editor: loads the photo off the main thread. */
    public static void q0(AdobeImageEditorActivityAbstract activity) {
        Intent in = activity.getIntent();
        Observable.fromCallable(() -> decode(in.getData(), in.getIntExtra(AdobeImageIntent.EXTRA_PREVIEW_SIZE, 0)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError((Action1<Throwable>) ErrorLoggingConsumer.getInstance())
                .subscribe(activity::onImageLoaded, (Action1<Throwable>) ActivityErrorConsumer.create(activity));
    }

    private void onImageLoaded(Bitmap loaded) {
        bitmap = loaded;
        glView.setBitmap(bitmap);
        toolsAdapter.enabled = true;
        toolsAdapter.notifyDataSetChanged();
        done.setEnabled(true);
        services.getRenderInstance().createEGLSurfaceForTextureView(null);
    }

    /** Logs an error. */
    public static void X0(Throwable error) {
        android.util.Log.e("AdobeImageEditor", "error", error);
    }

    /** An error of the editor: a photo that cannot be opened. */
    public void d1(Throwable error) {
        new ErrorDownloadDialog().show(getSupportFragmentManager(), "error");
    }

    /** A tool item tapped at a point of the tool list. */
    public void Z0(ToolItem item, Point point) {
        glView.post(ToolStateRunnable.create(this, item.tool, null));
    }

    /** Opens a tool, with its saved state when there is one. */
    public void a1(ToolsFactory.Tools tool, Bundle state) {
        openTool(tool);
    }

    /** A toolbar button. */
    protected void onToolbarClick(View view) {
        if (view == apply) panel.w0();
        else if (view == done) done();
    }

    /** The tool list of the editor. */
    public static class ToolsFragment extends RecyclerListFragment {
        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            return new GridLayoutManager(getContext(), 3);
        }
    }

    /** The listed tools, a button each, enabled once the photo is loaded. */
    private final class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ToolsFactory.Tools> listed = new ArrayList<>();
        boolean enabled;

        ToolsAdapter() {
            for (ToolsFactory.Tools tool : ToolsFactory.Tools.values()) if (tool.label != 0) listed.add(tool);
        }

        @Override
        public int getItemCount() {
            return listed.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new Button(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ToolsFactory.Tools tool = listed.get(position);
            ToolItem item = new ToolItem(tool, position, position);
            Button b = (Button) holder.itemView;
            b.setText(tool.label);
            b.setEnabled(enabled);
            b.setOnClickListener(v -> v.post(LayoutRunnable.create(AdobeImageEditorActivityAbstract.this, item, new Point(v.getLeft(), v.getTop()))));
        }
    }

    private Button button(ViewGroup parent, String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        parent.addView(b);
        return b;
    }

    private static Bitmap decode(Uri input, int maxSide) throws IOException {
        String path = input == null ? null : (input.getScheme() == null ? input.toString() : input.getPath());
        if (path == null || !new File(path).canRead()) throw new IOException("cannot read " + input);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxSide > 0 && Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("not an image: " + input);
        return bitmap;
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
        if (panel instanceof OptionPanel) ((OptionPanel) panel).applyVibrationSetting(vibration);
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
            vibration.vibrate(20);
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
        toolbar.setTitle(null);
        setProgressVisible(false);
        setToolbarEnabled(true);
        glView.setBitmap(bitmap);
    }

    /** The open panel's changes changed. */
    public void onPanelChanged() {
        if (panel != null) setApplyEnabled(panel.d0());
    }

    public void setApplyEnabled(boolean enabled) {
        apply.setEnabled(enabled);
    }

    public void setToolbarEnabled(boolean enabled) {
        apply.setEnabled(enabled);
        done.setEnabled(enabled);
    }

    public void setPanelTitle(int title) {
        toolbar.setTitle(title);
    }

    public void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (panel != null) {
            if (panel.l0()) return;
            if (panel.d0()) new DiscardEditsDialog().show(getSupportFragmentManager(), "discard");
            else cancelPanel();
            return;
        }
        if (changed && !getIntent().getBooleanExtra(AdobeImageIntent.EXTRA_NO_EXIT_CONFIRMATION, false)) {
            new DiscardEditsConfirmDialog().show(getSupportFragmentManager(), "discard");
            return;
        }
        h1(true);
    }

    private void cancelPanel() {
        if (!panel.m0()) closePanel();
    }

    /** Discards: the open panel's changes, or else the editor's edits, leaving it. */
    public void h1(boolean discard) {
        if (!discard) return;
        if (panel != null) {
            cancelPanel();
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /** A dialog's button: the positive one leaves the editor, the others close the dialog. */
    public void c1(DialogInterface dialog, int which) {
        k0(dialog, which);
    }

    /** A dialog was cancelled. */
    public void b1(DialogInterface dialog) {
        dialog.dismiss();
    }

    public void e1(AdobeAccountUserStatus status) {
        userStatus = status;
        services.updateUserStatus(status);
    }

    public void Y0(AdobeImageBillingService service) {
        billingService = service;
    }

    /** The billing service, through the tree's AccountConnection. */
    @Override
    public boolean isReady() {
        return connection.isReady();
    }

    @Override
    public AdobeImageBillingService getService() {
        return connection.getService();
    }

    @Override
    public Observable<AdobeImageBillingService> observeService() {
        return connection.observeService();
    }

    protected void done() {
        if (panel != null) closePanel();
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(AdobeImageIntent.EXTRA_OUTPUT);
        boolean unchanged = !changed && !in.getBooleanExtra(AdobeImageIntent.EXTRA_SAVE_WITH_NO_CHANGES, true);
        if (bitmap == null || output == null || unchanged) {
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
    public void onDestroy() {
        if (panel != null) closePanel();
        services.release();
        super.onDestroy();
    }
}
