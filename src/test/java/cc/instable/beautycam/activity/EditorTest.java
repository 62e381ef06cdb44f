/*
 * Exercises the image editor opened from the gallery viewer's edit button: opening a photo,
 * rotating and returning the output, Done or back without edits, the Adjust panel's sliders with
 * OK and Cancel, and the Perspective panel's grid and correction. openFromViewer writes a 60 by 40
 * PNG whose top half is grey 100 and bottom half white, so greyAt can read the grey band and
 * follow how each edit changes it. Buttons are found by their text in the decor view, tools are
 * picked from the panel's list, and sliders are moved with synthetic touch events. The viewer and
 * the edit intent are kept in fields so an editor result can be fed back to the viewer.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static cc.instable.beautycam.Host.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.editor.perspective.AdjustPanel;
import app.resource.ids.ViewIds;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.ShowScreen;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;
import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.adobe.creativesdk.aviary.internal.headless.moa.MoaGLContext;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.widget.AdobeGridLinesView;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Both are set by openFromViewer: viewer receives the editor's result, and editIntent is used
     * as the request key and to read EXTRA_OUTPUT.
     */
    private ImageViewerActivity viewer;
    private Intent editIntent;

    /** Opens the editor from the viewer's edit button, for a photo grey on top and white below. */
    public ActivityController<AdobeImageEditorActivity> openFromViewer() throws Exception {
        ShowScreen.grantPermissions();
        // GalleryTest.photo creates the file in DCIM/Camera, and the lines below overwrite it with
        // the two-band image.
        File file = GalleryTest.photo("DCIM/Camera", "photo.png", Color.WHITE, 1000);
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // Rows 0 to 19 are grey (100, 100, 100) and rows 20 to 39 stay white. PNG is lossless, so
        // the grey reads back exactly.
        for (int y = 0; y < 20; y++) for (int x = 0; x < 60; x++) photo.setPixel(x, y, Color.rgb(100, 100, 100));
        try (OutputStream os = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        viewer = GalleryTest.openViewer(GalleryTest.openGallery(), 0);
        viewer.findViewById(ViewIds.aviaryBtn).performClick();
        editIntent = shadowOf(viewer).getNextStartedActivity();
        ActivityController<AdobeImageEditorActivity> editor = Robolectric.buildActivity(AdobeImageEditorActivity.class, editIntent).setup();
        // The editor decodes the photo in the background, so the test waits until getBitmap
        // returns it.
        Host.waitFor(() -> editor.get().getBitmap() != null);
        return editor;
    }

    /**
     * Depth-first search of the view tree for the first Button whose text matches exactly; returns
     * null when none matches.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static void click(AdobeImageEditorActivity editor, String text) throws Exception {
        button(editor.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Taps a tool of the open panel's list; the panel selects it 200 ms later. */
    private static void pickTool(AdobeImageEditorActivity editor, int index) {
        ((RecyclerView) editor.findViewById(ViewIds.RecyclerView07)).findViewHolderForAdapterPosition(index).itemView.performClick();
        // Idling 300 ms covers the panel's 200 ms delay before the tool becomes selected.
        idleFor(300);
    }

    /** Drags the slider's bar to a fraction of its width, as a finger does. */
    private static void drag(AdobeImageEditorActivity editor, float fraction) throws Exception {
        drag(editor, ViewIds.IntensitySliderView01, fraction);
    }

    private static void drag(AdobeImageEditorActivity editor, int slider, float fraction) throws Exception {
        SeekBar bar = ((IntensitySliderView) editor.findViewById(slider)).seekBar;
        idleFor(100);
        // x lies inside the track, past the left padding; for example, with width 300, paddings of
        // 20 each and fraction 0.75, x = 20 + 260 * 0.75 = 215.
        float y = bar.getHeight() / 2f, x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at one point share downTime t, so the seek bar treats them as a single
        // short press at x.
        Host.touch(bar, t, t, MotionEvent.ACTION_DOWN, x, y);
        Host.touch(bar, t, t + 50, MotionEvent.ACTION_MOVE, x, y);
        Host.touch(bar, t, t + 100, MotionEvent.ACTION_UP, x, y);
    }

    /** The host's title, on its toolbar. */
    private static String title(AdobeImageEditorActivity editor) {
        return String.valueOf(((Toolbar) editor.findViewById(ViewIds.toolbar)).getTitle());
    }

    /**
     * Red channel at half the width and a quarter of the height; for the 60 by 40 photo that is
     * pixel (30, 10), inside the grey band.
     */
    private static int greyAt(Bitmap b) {
        return Color.red(b.getPixel(b.getWidth() / 2, b.getHeight() / 4));
    }

    @Test
    public void theEditorOpensThePhotoWithItsToolsAndDoneReturnsTheOutput() throws Exception {
        ActivityController<AdobeImageEditorActivity> controller = openFromViewer();
        AdobeImageEditorActivity editor = controller.get();
        assertEquals(60, editor.getBitmap().getWidth());
        // The GL view shows the loaded photo's grey band at 100, allowing 2 for rendering error.
        assertEquals(100, greyAt(editor.getGLTextureView().getBitmap()), 2);
        assertTrue(button(editor.getWindow().getDecorView(), "Adjust").isShown());
        assertTrue(button(editor.getWindow().getDecorView(), "Perspective").isShown());

        int live = MoaGLContext.liveCount(); // this editor's EGL context and GL data among them
        click(editor, "Orientation");
        click(editor, "Right");
        click(editor, "Apply");
        // Turning right swaps the sides, so the 60 by 40 photo is saved 40 wide.
        click(editor, "Done");
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        File out = new File(shadowOf(editor).getResultIntent().getData().getPath());
        assertEquals(40, BitmapFactory.decodeFile(out.getPath()).getWidth());
        controller.destroy();
        // Destroying the editor frees two of the live GL objects counted before the edit.
        Host.waitFor(() -> MoaGLContext.liveCount() == live - 2);

        // Returning the editor's result to the viewer makes page 0 point at the edited file.
        shadowOf(viewer).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        ViewPager2 pages = viewer.findViewById(ViewIds.viewPager);
        assertEquals(out.getPath(), ((app.ui.adapter.PhotoPreviewAdapter) pages.getAdapter()).getItem(0).getPhotoPath());
    }

    @Test
    public void doneWithoutEditsWritesNothing() throws Exception {
        AdobeImageEditorActivity editor = openFromViewer().get();
        click(editor, "Done");
        // Done with no edits returns RESULT_CANCELED and leaves the EXTRA_OUTPUT file unwritten.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertTrue(!new File(((android.net.Uri) editIntent.getParcelableExtra(AdobeImageIntent.EXTRA_OUTPUT)).getPath()).exists());
    }

    @Test
    public void backWithoutChangesCancels() throws Exception {
        AdobeImageEditorActivity editor = openFromViewer().get();
        click(editor, "Adjust");
        editor.onBackPressed();
        // The first back press leaves the Adjust panel and shows the tool buttons again; only the
        // second cancels the editor.
        assertTrue(button(editor.getWindow().getDecorView(), "Adjust").isShown());
        editor.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void adjustPreviewsConfirmsCancelsAndAppliesTheValues() throws Exception {
        AdobeImageEditorActivity editor = openFromViewer().get();
        click(editor, "Adjust");
        RecyclerView tools = editor.findViewById(ViewIds.RecyclerView07);
        // The Adjust panel lists ten tools, at positions 0 to 9.
        assertEquals(10, tools.getAdapter().getItemCount());
        AdjustPanel panel = (AdjustPanel) editor.getPanel();

        pickTool(editor, 0); // brightness
        ViewFlipper flipper = editor.findViewById(ViewIds.ViewFlipper02);
        // ViewFlipper child 1 is the slider view that appears once a tool is picked; child 0 is
        // the tool list.
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals("Brightness", title(editor));
        drag(editor, 0.75f); // +50
        // The preview renders in the background; the test waits for a finished render.
        Host.waitFor(() -> panel.renderInstance.lastRender != null && !panel.rendering);
        // Brightness +50 lifts the grey band from 100 to about 164.
        assertEquals(164, greyAt(panel.renderInstance.lastRender), 3);
        ((IntensitySliderView) editor.findViewById(ViewIds.IntensitySliderView01)).getChildAt(3).performClick(); // OK
        assertEquals(0, flipper.getDisplayedChild());
        // OK stores the slider value for tool 0 and returns to the tool list.
        assertEquals(50, panel.adapter.values.getValue(0));

        pickTool(editor, 1); // contrast, then cancel: back to 0
        drag(editor, 1f);
        Host.waitFor(() -> !panel.rendering);
        ((IntensitySliderView) editor.findViewById(ViewIds.IntensitySliderView01)).getChildAt(0).performClick(); // Cancel
        // Cancel puts contrast back to 0, and the preview falls back to the brightness-only result
        // of 164.
        assertEquals(0, panel.adapter.values.getValue(1));
        Host.waitFor(() -> !panel.rendering && greyAt(panel.renderInstance.lastRender) == 164);

        pickTool(editor, 2); // exposure
        assertEquals(1, flipper.getDisplayedChild());

        editor.onBackPressed(); // closes the slider only
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals("Adjust", title(editor));
        panel.selectTool(10); // past the ten tools: ignored
        assertEquals(0, flipper.getDisplayedChild());
        click(editor, "Apply");
        Host.waitFor(() -> editor.getPanel() == null && panel.renderInstance.source == null); // the panel's image freed
        Thread.sleep(200);
        idle();
        // After Apply, both the GL view and the editor's bitmap carry the brightened grey band.
        assertEquals(164, greyAt(editor.getGLTextureView().getBitmap()), 3);
        assertEquals(164, greyAt(editor.getBitmap()), 3);
        // The white lower band stays at 255 after the brightening.
        assertEquals(255, Color.red(editor.getBitmap().getPixel(30, 35)));
    }

    @Test
    public void perspectiveShowsTheGridWhileDraggingAndAppliesTheCorrection() throws Exception {
        AdobeImageEditorActivity editor = openFromViewer().get();
        click(editor, "Perspective");
        AbstractPanel panel = editor.getPanel();
        // Perspective lists three tools, and zooming of the GL view is off while the panel is
        // open.
        assertEquals(3, ((RecyclerView) editor.findViewById(ViewIds.RecyclerView07)).getAdapter().getItemCount());
        assertTrue(!editor.getGLTextureView().isScaleEnabled());
        pickTool(editor, 1); // straighten
        // The grid overlay is the GL view parent's second child.
        AdobeGridLinesView grid = (AdobeGridLinesView) ((ViewGroup) editor.getGLTextureView().getParent()).getChildAt(1);
        drag(editor, 1f); // 30 degrees
        // The grid shows while the slider moves and is hidden again once 2 s of idle have passed.
        assertEquals(View.VISIBLE, grid.getVisibility());
        idleFor(2000);
        assertEquals(View.INVISIBLE, grid.getVisibility());
        ((IntensitySliderView) editor.findViewById(ViewIds.IntensitySliderView01)).getChildAt(3).performClick();
        // getBitmap returns a different object after Apply, so the old one is kept for the pixel
        // comparison.
        Bitmap before = editor.getBitmap();
        click(editor, "Apply");
        Host.waitFor(() -> editor.getPanel() == null);
        Bitmap after = editor.getBitmap();
        assertNotEquals(before, after);
        int changed = 0;
        // Row 20 is the first white row; rotation moves the grey edge across it, so more than 10
        // of its 60 pixels change.
        for (int x = 0; x < 60; x++) if (after.getPixel(x, 20) != before.getPixel(x, 20)) changed++;
        assertTrue(changed > 10);
        // Zooming of the GL view is turned back on once the panel closes.
        assertTrue(editor.getGLTextureView().isScaleEnabled());
        // The panel records the applied edit as an action whose text starts with "perspective".
        assertTrue(panel.getActionList().toString().startsWith("[perspective"));
    }
}
