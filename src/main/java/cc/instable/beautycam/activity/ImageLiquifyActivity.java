/*
 * Lets the user warp a photo by dragging on a GL image view, with undo, redo, reset,
 * hold-to-compare and save. The photo path comes from the launching intent. Once the GL surface
 * exists, Glide decodes the photo, and on the view's render thread a deform filter is built, sized
 * to the bitmap but at most 1280 pixels per side, and attached to the view's image handler.
 * Strokes, compare presses, undo and redo all reach that one shared filter through runnables run
 * on the render thread, and each runnable does nothing while the filter is still null. Saving
 * reads the rendered bitmap and hands it to a presenter, whose view callbacks hide the progress
 * bar; on success the new path is returned to the caller and the activity finishes.
 */
package cc.instable.beautycam.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.instable.beautycam.R;
import app.resource.ids.ViewIds;
import app.mvp.SaveImagePresenter;
import app.mvp.SaveImageView;
import app.util.RequestOptionsProvider;
import app.util.StoragePermissionsKt;
import cc.instable.beautycam.image.ToastKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mikepenz.iconics.view.IconicsImageView;

import java.io.File;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.view.ImageGLSurfaceView;
import org.wysaid.view.ImageGLSurfaceView.DisplayMode;
import org.wysaid.texUtils.TextureRenderer;

public final class ImageLiquifyActivity extends AppCompatActivity implements SaveImageView {
    /**
     * Created at the end of onCreate with this activity as its view, used by save, and destroyed
     * in onDestroy.
     */
    public SaveImagePresenter presenter;

    /**
     * Maps view ids to views already found by findCachedView; it is created lazily on the first
     * lookup.
     */
    public HashMap viewCache;

    /**
     * Never null: it is an empty string when the intent carries no path. Glide loads it again on
     * every call to loadPhoto.
     */
    public String photoPath;

    /**
     * Null until the first photo load finishes on the render thread, so every use checks for null.
     * Each call to loadPhoto replaces it with a new filter, which drops all earlier strokes.
     */
    public CGEDeformFilterWrapper deformFilter;

    /**
     * Mirrors the enabled state of the save button: every drag move sets it true and reset sets it
     * false.
     */
    public boolean saveEnabled;

    /**
     * The brush radius and intensity are fixed and are passed unchanged to every forwardDeform
     * call.
     */
    public final float brushRadius = 200F;

    public final float brushIntensity = 0.1F;

    /**
     * These are UI-side guards for undo and redo. Each is cleared only when the filter reports no
     * step left in that direction. The opposite action or a reset sets it again, and every drag
     * move also sets canUndo.
     */
    public boolean canUndo = true;

    public boolean canRedo = true;

    /**
     * Turns drags on the image view into deformations. Points are made relative to the render
     * viewport's origin, and the viewport's width and height go with every deform call.
     */
    public OnTouchListener touchListener = (OnTouchListener)(new OnTouchListener() {
        @Override
        @SuppressLint(value = {"ClickableViewAccessibility"})
        public boolean onTouch(View v, MotionEvent event) {
            ImageGLSurfaceView imageView = (ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView);
            TextureRenderer.Viewport viewport = imageView.getRenderViewport();
            float viewportWidth = (float)viewport.width;
            float viewportHeight = (float)viewport.height;
            // Example: a touch at (300, 500) with the viewport at (0, 120) becomes the point (300,
            // 380) inside the drawn image.
            final float x = event.getX() - (float)viewport.x;
            final float y = event.getY() - (float)viewport.y;
            float prevX;
            float prevY;
            // Every action returns true, so the view keeps receiving the rest of the gesture after
            // ACTION_DOWN.
            switch(event.getActionMasked()) {
                // A step is pushed only when there is nothing to undo yet, so the
                // untouched image is stored as the first undo state before the first stroke.
                case MotionEvent.ACTION_DOWN:
                    this.lastX = x;
                    this.lastY = y;
                    // Only the starting point is recorded here; no deformation happens until the
                    // first move.
                    // The filter is read and changed on the render thread, after any queued deform.
                    ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).queueEvent((Runnable)(new Runnable() {
                        public final void run() {
                            CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                            if (wrapper != null && !wrapper.canUndo()) {
                                wrapper = ImageLiquifyActivity.this.deformFilter;
                                if (wrapper != null) {
                                    wrapper.pushDeformStep();
                                }
                            }
                        }
                    }));
                    return true;
                // Up and cancel both end a stroke. The finished stroke is stored as
                // one undo step only if a move actually deformed the image.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The move runnable sets deforming on the render thread, so it is true only
                    // once a deform has actually run for this stroke.
                    if (this.deforming) {
                        ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).queueEvent((Runnable)(new Runnable() {
                            public final void run() {
                                CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                                if (wrapper != null) {
                                    wrapper.pushDeformStep();
                                }

                            }
                        }));
                        this.deforming = false;
                    }
                    return true;
                // A move deforms along the segment from the previous point to this one.
                case MotionEvent.ACTION_MOVE:
                    // The previous point is copied into locals before lastX and lastY are
                    // overwritten below. This way the deferred runnable deforms exactly this
                    // segment and not a later one.
                    prevX = this.lastX;
                    prevY = this.lastY;
                    // Any move enables undo again, even after an earlier undo cleared it. It also
                    // enables save and hides the tutorial hint at once.
                    ImageLiquifyActivity.this.canUndo = true;
                    ImageLiquifyActivity.this.saveEnabled = true;
                    FancyButton saveButton = (FancyButton)ImageLiquifyActivity.this.findCachedView(ViewIds.saveBtn);
                    saveButton.setEnabled(ImageLiquifyActivity.this.saveEnabled);
                    LinearLayout tutorialLayout = (LinearLayout)ImageLiquifyActivity.this.findCachedView(ViewIds.tutorialLayout);
                    tutorialLayout.setVisibility(View.GONE);
                    ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).lazyFlush(true, (Runnable)(new Runnable() {
                        public final void run() {
                            CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                            if (wrapper != null) {
                                wrapper.forwardDeform(prevX, prevY, x, y, viewportWidth, viewportHeight, brushRadius, brushIntensity);
                            }

                            setDeforming(true);
                        }
                    }));
                    // The current point becomes the start of the next segment.
                    this.lastX = x;
                    this.lastY = y;
                    return true;
                default:
                    return true;
            }
        }

        // These hold per-stroke state for this listener only. The deforming flag is cleared when the
        // stroke is pushed, so a later tap without a move pushes no step.
        public float lastX;
        public float lastY;
        public boolean deforming;

        // Called from the move runnable once a deform has run for the current stroke.
        public final void setDeforming(boolean value) {
            this.deforming = value;
        }
    });

    /**
     * Wires all the controls before any photo is loaded. An early tap on undo, redo or compare
     * therefore reaches a runnable that finds a null filter and does nothing.
     */
    @Override
    @SuppressLint(value = {"ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_liquify);
        ((FrameLayout)this.findCachedView(ViewIds.backBtn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                ImageLiquifyActivity.this.finish();
            }
        }));
        ((FancyButton)this.findCachedView(ViewIds.saveBtn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                ImageLiquifyActivity.this.save();
            }
        }));
        ((IconicsImageView)this.findCachedView(ViewIds.undoBtn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                ImageLiquifyActivity.this.undo();
            }
        }));
        ((IconicsImageView)this.findCachedView(ViewIds.redoBtn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                ImageLiquifyActivity.this.redo();
            }
        }));
        ((IconicsImageView)this.findCachedView(ViewIds.resetBtn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                ImageLiquifyActivity.this.reset();
            }
        }));
        ((IconicsImageView)this.findCachedView(ViewIds.compareBtn)).setOnTouchListener((OnTouchListener)(new OnTouchListener() {
            public final boolean onTouch(View v, MotionEvent event) {
                // Holding the compare button sets restore intensity to 1, showing the undeformed
                // image. Releasing, or a cancel when a parent takes the touch, sets it back to 0,
                // showing the edits. Other actions are ignored.
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).flush(true, (Runnable)(new Runnable() {
                        public final void run() {
                            CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                            if (wrapper != null) {
                                wrapper.restoreWithIntensity(1.0F);
                            }

                        }
                    }));
                } else if (event != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                    ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).flush(true, (Runnable)(new Runnable() {
                        public final void run() {
                            CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                            if (wrapper != null) {
                                wrapper.restoreWithIntensity(0.0F);
                            }

                        }
                    }));
                }

                return true;
            }
        }));
        // A missing extra becomes an empty path. The existence check below only shows a toast and
        // does not stop the activity, so setup goes on anyway.
        String pathExtra = this.getIntent().getStringExtra("KEY_IMAGE_FILE_PATH");
        if (pathExtra == null) {
            pathExtra = "";
        }

        this.photoPath = pathExtra;
        boolean fileExists = (new File(this.photoPath)).exists();
        if (!fileExists) {
            ToastKt.showToast(this, "File does not exist");
        }

        // The permission request does not wait for an answer; setupImageView runs straight after
        // it either way.
        if (!StoragePermissionsKt.hasStoragePermission(this)) {
            StoragePermissionsKt.requestStoragePermission(this);
        }

        this.setupImageView();
        ((LinearLayout)this.findCachedView(ViewIds.tutorialLayout)).postDelayed((Runnable)(new Runnable() {
            public final void run() {
                LinearLayout tutorialLayout = (LinearLayout)ImageLiquifyActivity.this.findCachedView(ViewIds.tutorialLayout);
                tutorialLayout.setVisibility(View.GONE);
            }
        }), 3000L);
        this.presenter = new SaveImagePresenter(this);
    }

    /**
     * Releases the presenter created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.destroy();
    }

    /**
     * Fits the whole image inside the view with its aspect ratio kept, and installs the stroke
     * listener. Loading waits for the surface-created callback because loadPhoto queues filter
     * setup on the view's render thread.
     */
    @SuppressLint(value = {"ClickableViewAccessibility"})
    public final void setupImageView() {
        ImageGLSurfaceView imageView = (ImageGLSurfaceView)this.findCachedView(ViewIds.imageView);
        imageView.setDisplayMode(DisplayMode.DISPLAY_ASPECT_FIT);
        imageView = (ImageGLSurfaceView)this.findCachedView(ViewIds.imageView);
        imageView.setSurfaceCreatedCallback((ImageGLSurfaceView.OnSurfaceCreatedCallback)(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public final void surfaceCreated() {
                ImageLiquifyActivity.this.loadPhoto();
            }
        }));
        imageView = (ImageGLSurfaceView)this.findCachedView(ViewIds.imageView);
        OnTouchListener listener = this.touchListener;
        imageView.setOnTouchListener(listener);
    }

    /**
     * Decodes photoPath with Glide and shows the bitmap in the GL view. Then, on the render
     * thread, it builds a fresh deform filter that keeps up to 200 undo steps and makes it the
     * image handler's filter. It runs on surface creation and again from reset.
     */
    public final void loadPhoto() {
        Glide.with(this).asBitmap().load(this.photoPath).apply(RequestOptionsProvider.Companion.getRequestOptions(this)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                    Transition<? super Bitmap> transition) {
                ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).setImageBitmap(resource);
                ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).queueEvent((Runnable)(new Runnable() {
                    public final void run() {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Fit the filter size within 1280x1280
                        float scaleSize = 1280.0F;
                        float widthF = (float)width;
                        float heightF = (float)height;
                        // Example: for a 4000x3000 bitmap the scale is min(0.32, 0.4267) = 0.32,
                        // so the filter is 1280x960. For an 800x600 bitmap the scale is 1.6, which
                        // is not below 1, so the size stays 800x600.
                        float scale = Math.min(scaleSize / widthF, scaleSize / heightF);
                        boolean needsScale = scale < (float)1;
                        if (needsScale) {
                            width = (int)(widthF * scale);
                            height = (int)(heightF * scale);
                        }

                        ImageLiquifyActivity.this.deformFilter = CGEDeformFilterWrapper.create(width, height, 10.0F);
                        CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                        if (wrapper != null) {
                            wrapper.setUndoSteps(200);
                        }

                        // The native filter address goes to the image handler only when creation
                        // succeeded. Processing the filters then makes the new image show with the
                        // filter applied.
                        if (ImageLiquifyActivity.this.deformFilter != null) {
                            ImageGLSurfaceView imageView = (ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView);
                            CGEImageHandler imageHandler = imageView.getImageHandler();
                            CGEDeformFilterWrapper filter = ImageLiquifyActivity.this.deformFilter;
                            imageHandler.setFilterWithAddres(filter.getNativeAddress());
                            imageHandler.processFilters();
                        }

                    }
                }));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Runs the filter's undo on the render thread, and a success makes redo possible. When the
     * filter reports nothing to undo, canUndo is cleared, so later taps skip the render-thread
     * work until a move, redo or reset, and a toast is shown. With no filter yet, nothing changes.
     */
    public final void undo() {
        if (this.canUndo) {
            ((ImageGLSurfaceView)this.findCachedView(ViewIds.imageView)).flush(true, (Runnable)(new Runnable() {
                public final void run() {
                    CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                    if (wrapper != null && wrapper.undo()) {
                        ImageLiquifyActivity.this.canRedo = true;
                    } else if (wrapper != null) {
                        ImageLiquifyActivity.this.canUndo = false;
                        ImageLiquifyActivity.this.canRedo = true;
                        ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).post((Runnable)(new Runnable() {
                            public final void run() {
                                Toast.makeText(ImageLiquifyActivity.this, ImageLiquifyActivity.this.getString(R.string.nothing_undo), Toast.LENGTH_SHORT).show();
                            }
                        }));
                    }
                }
            }));
        }

    }

    /**
     * Mirrors undo: a successful redo makes undo possible again. A failed redo clears canRedo
     * until the next undo or reset, and a toast is posted to the UI thread.
     */
    public final void redo() {
        if (this.canRedo) {
            ((ImageGLSurfaceView)this.findCachedView(ViewIds.imageView)).flush(true, (Runnable)(new Runnable() {
                public final void run() {
                    CGEDeformFilterWrapper wrapper = ImageLiquifyActivity.this.deformFilter;
                    if (wrapper != null && wrapper.redo()) {
                        ImageLiquifyActivity.this.canUndo = true;
                    } else if (wrapper != null) {
                        ImageLiquifyActivity.this.canRedo = false;
                        ImageLiquifyActivity.this.canUndo = true;
                        ((ImageGLSurfaceView)ImageLiquifyActivity.this.findCachedView(ViewIds.imageView)).post((Runnable)(new Runnable() {
                            public final void run() {
                                Toast.makeText(ImageLiquifyActivity.this, ImageLiquifyActivity.this.getString(R.string.nothing_redo), Toast.LENGTH_SHORT).show();
                            }
                        }));
                    }
                }
            }));
        }

    }

    /**
     * Discards all strokes by reloading the photo, which replaces the filter with a new one, and
     * puts the flags and the save button back in their starting state. The toast shows at once,
     * but the reload finishes later, after Glide delivers the bitmap.
     */
    public final void reset() {
        CharSequence message = "Reset";
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        this.canUndo = true;
        this.canRedo = true;
        this.saveEnabled = false;
        FancyButton saveButton = (FancyButton)this.findCachedView(ViewIds.saveBtn);
        saveButton.setEnabled(this.saveEnabled);
        this.loadPhoto();
    }

    /**
     * Shows the progress bar and asks the GL view for the rendered result. The bitmap from that
     * callback goes straight to the presenter, and onImageSaved or onSaveError hides the bar
     * again.
     */
    public final void save() {
        ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        ((ImageGLSurfaceView)this.findCachedView(ViewIds.imageView)).getResultBitmap((ImageGLSurfaceView.QueryResultBitmapCallback)(new ImageGLSurfaceView.QueryResultBitmapCallback() {
            @Override
            public final void get(Bitmap bmp) {
                ImageLiquifyActivity.this.presenter.saveBitmap(bmp);
            }
        }));
    }

    /**
     * Hides the progress bar, confirms with a toast, and returns the saved file path to the caller
     * as RESULT_OK before closing.
     */
    @Override
    public void onImageSaved(String filePath) {
        ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
        progressBar.setVisibility(View.GONE);
        String message = this.getString(R.string.photo_saved);
        ToastKt.showToast(this, message);
        Intent data = new Intent();
        data.putExtra("KEY_IMAGE_FILE_PATH", filePath);
        // The saved path goes back under the same key used for the input path.
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    /**
     * On failure the activity stays open with its edits, so save can be tried again. Only the
     * progress bar is hidden and an error toast is shown.
     */
    @Override
    public void onSaveError() {
        ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
        progressBar.setVisibility(View.GONE);
        String message = this.getString(R.string.save_image_failed);
        ToastKt.showToast(this, message);
    }



    /**
     * Finds each view by id once and reuses it afterwards. An id that finds no view is stored as
     * null, so the next call for that id searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
