/*
 * Drives the photo editor's tools under Robolectric on a photo that is grey (red 100) on top and
 * white below, opened each time from the viewer's edit button. Tests find buttons by their visible
 * text with a depth-first search of the window, tap sliders with a synthetic down and up, and read
 * results as pixel values of the overlay, the preview or editor.getBitmap() after a panel's Apply.
 * The discard dialog, the load-error dialog, preferences read when a panel opens, EventBus hints
 * and the analytics event list are checked the same way: drive the UI, then assert on state.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.editor.dialogs.FeedbackErrorAction;
import app.editor.perspective.AdjustPanel;
import app.editor.perspective.VignettePanel;
import app.resource.ids.ViewIds;
import app.ui.action.ActionItem;
import app.utils.EditorPreferences;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.R;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;
import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.adobe.creativesdk.aviary.dialogs.FeedBackDialogFragment;
import com.adobe.creativesdk.aviary.internal.tracking.AdobeImageAnalyticsTracker;
import com.adobe.creativesdk.aviary.widget.AdobeImageViewVignette;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {

    /** Opens the editor from the viewer's edit button, on a photo grey on top and white below. */
    private static AdobeImageEditorActivity open() throws Exception {
        // get() takes the activity out of the controller that openFromViewer sets up; the
        // lifecycle test at the end keeps the controller instead so it can pause and resume it.
        return new EditorTest().openFromViewer().get();
    }

    /**
     * Searches depth-first in child order and returns the first Button whose text equals the label
     * exactly, or null when none does; a label shown twice resolves to the earlier one in the
     * tree.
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

    /**
     * idle() runs after the click so assertions can follow at once. If no button has the label,
     * button() returns null and performClick throws NullPointerException.
     */
    private static void click(AdobeImageEditorActivity editor, String text) {
        button(editor.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private static void slide(IntensitySliderView slider, float fraction) {
        SeekBar bar = slider.seekBar;
        // x is measured along the track inside the padding. With padding 10 on each side and width
        // 220, the track is 200 px, so fraction 0.75 gives x = 10 + 150 = 160 and fraction 0 gives
        // the left end.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same x, 100 ms apart, make a tap rather than a drag; y is fixed
        // at 5 px inside the bar.
        Host.touch(bar, t, t, MotionEvent.ACTION_DOWN, x, 5);
        Host.touch(bar, t, t + 100, MotionEvent.ACTION_UP, x, 5);
    }

    @Test
    public void vignetteDarkensOutsideItsRectangleWhichADragMoves() throws Exception {
        AdobeImageEditorActivity editor = open();
        click(editor, "Vignette");
        Host.idleFor(100);
        IntensitySliderView slider = editor.findViewById(ViewIds.IntensitySliderView02);
        // Before any change the slider sits at progress 50.
        assertEquals(50, slider.getProgress());
        slide(slider, 0f); // intensity -100: dark
        VignettePanel panel = (VignettePanel) editor.getPanel();
        // The overlay layer is read straight from the panel, so its alpha shows where the vignette
        // darkens before anything is applied.
        Bitmap layer = panel.interactive.d();
        // At full strength the corner is opaque and the middle of the rectangle is fully clear.
        assertEquals(255, Color.alpha(layer.getPixel(0, 0)));
        assertEquals(0, Color.alpha(layer.getPixel(30, 18)));
        // Alpha near the right edge before the drag, kept for comparison after it.
        int right = Color.alpha(layer.getPixel(57, 20));

        AdobeImageViewVignette view = editor.findViewById(ViewIds.AdobeImageViewVignette01);
        long t = SystemClock.uptimeMillis();
        Host.touch(view, t, t, MotionEvent.ACTION_DOWN, 100, 100);
        // Dragging a sixth of the photo's on-screen width to the right moves the rectangle toward
        // x = 57, so that pixel must become less dark.
        Host.touch(view, t, t + 50, MotionEvent.ACTION_MOVE, 100 + view.getBitmapRect().width() / 6, 100);
        assertTrue(Color.alpha(layer.getPixel(57, 20)) < right);

        // After Apply the dark corner has red 0, while the middle keeps the grey top's 100, within
        // 2 for rounding.
        click(editor, "Apply");
        assertEquals(0, Color.red(editor.getBitmap().getPixel(0, 0)));
        assertEquals(100, Color.red(editor.getBitmap().getPixel(35, 15)), 2);
    }

    /**
     * EventBus subscriber that records each posted ActionItem in its string form; with no thread
     * mode given, it runs on the posting thread.
     */
    public static class Hints {
        final List<String> shown = new ArrayList<>();

        @Subscribe
        public void onHint(ActionItem item) {
            shown.add(String.valueOf(item));
        }
    }

    @Test
    public void orientationTurnsAndFlipsAndHintsAsThePreferenceSays() throws Exception {
        AdobeImageEditorActivity editor = open();
        Hints hints = new Hints();
        // Registered before the tool opens, since the count is checked right after opening. The
        // default bus is shared by the whole process, so the subscriber is unregistered at the
        // end.
        EventBus.getDefault().register(hints);
        click(editor, "Orientation");
        // With the straighten-hint preference at its default, opening the tool posts one hint.
        assertEquals(1, hints.shown.size());
        click(editor, "Right");
        click(editor, "Flip V");
        click(editor, "Apply");
        Bitmap turned = editor.getBitmap();
        // The 60 x 40 photo becomes 40 x 60 after the quarter turn.
        assertEquals(40, turned.getWidth());
        // a quarter turn clockwise puts the grey top on the right; the vertical flip leaves it there
        assertEquals(100, Color.red(turned.getPixel(35, 10)), 2);
        assertEquals(255, Color.red(turned.getPixel(5, 10)));

        // commit() writes synchronously, so the next opening already sees the hint turned off and
        // the count stays at 1.
        editor.getSharedPreferences("editor", 0).edit().putBoolean(EditorPreferences.STRAIGHTEN_HINT, false).commit();
        click(editor, "Orientation");
        assertEquals(1, hints.shown.size());
        EventBus.getDefault().unregister(hints);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sticker is drawn with a Canvas
    public void stickersListThePacksTheAppShips() throws Exception {
        AdobeImageEditorActivity editor = open();
        click(editor, "Stickers");
        Host.idleFor(100);
        RecyclerView packs = find(editor.getWindow().getDecorView());
        assertEquals(1 + 2, packs.getAdapter().getItemCount()); // the section header, then the packs
        // Position 0 is the section header, drawn with a LabelDrawable background.
        assertTrue(packs.findViewHolderForAdapterPosition(0).itemView.getBackground() instanceof app.drawable.LabelDrawable);
        View first = packs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("shapes", ((TextView) first.findViewById(android.R.id.title)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(android.R.id.icon)).getDrawable());
        // Height of the photo view while the packs row shows, compared once the stickers row
        // replaces it.
        int photoHeight = editor.getGLTextureView().getHeight();
        assertTrue(photoHeight > 0);

        first.performClick(); // the pack's stickers, then a sticker on the photo
        Host.idleFor(100);
        // The adapter now holds the shapes pack's two stickers instead of the header and the
        // packs.
        assertEquals(2, packs.getAdapter().getItemCount());
        assertEquals(photoHeight, editor.getGLTextureView().getHeight()); // the packs row is as high as the stickers row
        // Apply stays disabled until a sticker has been placed.
        assertFalse(button(editor.getWindow().getDecorView(), "Apply").isEnabled());
        packs.findViewHolderForAdapterPosition(0).itemView.performClick(); // the red circle
        // The red circle sits at the middle of the 60 x 40 photo, so pixel (30, 20) has its
        // colour, first in the preview and then after Apply. The corner (5, 5) keeps the grey 100.
        assertEquals(Color.rgb(230, 60, 60), editor.getGLTextureView().getBitmap().getPixel(30, 20));
        assertTrue(editor.getPanel().d0());
        click(editor, "Apply");
        assertEquals(Color.rgb(230, 60, 60), editor.getBitmap().getPixel(30, 20));
        assertEquals(Color.rgb(100, 100, 100), editor.getBitmap().getPixel(5, 5));
    }

    /**
     * Same depth-first search as button(), returning the first RecyclerView in the tree or null;
     * in the stickers panel that is the packs list.
     */
    private static RecyclerView find(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void orientationStillTurnsAfterTheDiscardDialogIsCancelled() throws Exception {
        AdobeImageEditorActivity editor = open();
        click(editor, "Orientation");
        click(editor, "Right");
        // Back with an unapplied turn brings up the discard dialog; its negative button keeps the
        // panel and the turn already made.
        editor.onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        click(editor, "Right"); // half a turn in all: the grey top is at the bottom
        click(editor, "Apply");
        // After a half turn the grey top is at the bottom, so (30, 35) on the 60 x 40 result is
        // grey.
        assertEquals(100, Color.red(editor.getBitmap().getPixel(30, 35)), 2);
        click(editor, "Orientation");
        click(editor, "Left");
        editor.onBackPressed(); // asks again; discarding closes the panel
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.getPanel() == null);
        assertEquals(60, editor.getBitmap().getWidth());
    }

    @Test
    public void backWithUnappliedChangesAsksBeforeDiscarding() throws Exception {
        AdobeImageEditorActivity editor = open();
        click(editor, "Adjust");
        ((RecyclerView) editor.findViewById(ViewIds.RecyclerView07)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.idleFor(300);
        slide(editor.findViewById(ViewIds.IntensitySliderView01), 0.75f);
        AdjustPanel panel = (AdjustPanel) editor.getPanel();
        // Waits until the panel is no longer rendering, so OK is tapped on a finished preview.
        Host.waitFor(() -> !panel.rendering);
        ((IntensitySliderView) editor.findViewById(ViewIds.IntensitySliderView01)).getChildAt(3).performClick(); // OK
        editor.onBackPressed(); // asks
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.feather_discard_edits), shadowOf(dialog).getMessage().toString());
        // While the dialog is up, the same panel stays open.
        assertTrue(editor.getPanel() == panel);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.getPanel() == null);
        // With no panel open, back leaves the editor with RESULT_CANCELED.
        editor.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aPhotoThatCannotBeOpenedShowsTheErrorDialogAndFeedbackErrorsAreSaid() throws Exception {
        // A file that does not exist makes the photo load fail.
        Intent intent = new AdobeImageIntent.Builder(org.robolectric.RuntimeEnvironment.getApplication())
                .setData(Uri.fromFile(new File("/missing.jpg"))).build();
        AdobeImageEditorActivity editor = Robolectric.buildActivity(AdobeImageEditorActivity.class, intent).setup().get();
        // The error dialog appears later than setup, so the test waits for it.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.feather_error_download_image_message), shadowOf(dialog).getMessage().toString());
        // Tools stay disabled while no photo is loaded.
        assertFalse(button(editor.getWindow().getDecorView(), "Adjust").isEnabled());
        dialog.onBackPressed(); // not cancellable: OK is the only way out
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());

        // A second editor hosts the feedback fragment. The error action shows the exception's
        // message as a toast and removes the fragment.
        AdobeImageEditorActivity other = open();
        FeedBackDialogFragment feedback = new FeedBackDialogFragment();
        feedback.show(other.getSupportFragmentManager(), "feedback");
        idle();
        FeedbackErrorAction.create(feedback).call(new IllegalStateException("no network"));
        idle();
        assertEquals("no network", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isAdded());
    }

    @Test
    public void anOptionPanelsVibrationSettingReachesTheEditor() throws Exception {
        AdobeImageEditorActivity editor = open();
        click(editor, "Adjust");
        // Vibration is on by default when a panel opens.
        assertTrue(editor.vibration.isEnabled());
        editor.onBackPressed();
        // The preference is read when the next panel opens, so Perspective now has vibration off.
        editor.getSharedPreferences("editor", 0).edit().putBoolean("tools-vibration-disabled", true).commit();
        click(editor, "Perspective");
        assertFalse(editor.vibration.isEnabled());
    }

    @Test
    public void theHostSetsItsToolbarAndTracksResumeAndPause() throws Exception {
        ActivityController<AdobeImageEditorActivity> controller = new EditorTest().openFromViewer();
        AdobeImageEditorActivity editor = controller.get();
        assertTrue(editor.getSupportActionBar() != null);
        // getToolbar() is the view with id toolbar, and a support action bar has been set.
        assertEquals(editor.findViewById(ViewIds.toolbar), editor.getToolbar());
        // Clearing the static list drops the events from opening. After that, pause records close
        // then upload, and resume records open then upload.
        AdobeImageAnalyticsTracker.events.clear();
        controller.pause();
        controller.resume();
        assertEquals(Arrays.asList("close", "upload", "open", "upload"), AdobeImageAnalyticsTracker.events);
    }
}
