/*
 * Robolectric tests of the liquify screen, run on a two-tone photo whose left half is black and
 * right half white. Each test opens the screen from the gallery viewer with open(), strokes the
 * image with drag(), and reads one pixel just right of the colour edge with atEdge(). A red value
 * of 255 there means untouched, and a dark value means a stroke pushed black across. The checks
 * cover the tutorial timeout, undo and redo with their empty-history toasts, the hold-to-compare
 * button, reset, and saving with both its success and failure outcomes.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static cc.instable.beautycam.Host.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.resource.ids.ViewIds;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.R;
import cc.instable.beautycam.ShowScreen;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.texUtils.TextureRenderer;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Native graphics mode gives Robolectric bitmaps real pixels, which every pixel assertion in these
 * tests reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiquifyTest {

    /** Opens liquify from the viewer's button, for a photo black on the left half and white on the right. */
    private static ImageLiquifyActivity open() throws Exception {
        ShowScreen.grantPermissions();
        // Only the file and its place come from GalleryTest.photo; its contents are replaced just
        // below by the halves PNG.
        File file = GalleryTest.photo("DCIM/Camera", "halves.png", Color.WHITE, 1000);
        Bitmap halves = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.WHITE);
        // Columns 0 to 29 of all 40 rows turn black, so the edge falls between columns 29 and 30,
        // the middle of the 60-pixel width.
        for (int y = 0; y < 40; y++) for (int x = 0; x < 30; x++) halves.setPixel(x, y, Color.BLACK);
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the halves stay pure black and pure white; the quality argument
            // has no effect on PNG.
            halves.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        ImageViewerActivity viewer = GalleryTest.openViewer(GalleryTest.openGallery(), 0);
        viewer.findViewById(ViewIds.liquifyBtn).performClick();
        // Under Robolectric the click only records the Intent, so the liquify screen is then built
        // and set up from it by hand.
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        ImageLiquifyActivity screen = Robolectric.buildActivity(ImageLiquifyActivity.class, intent).setup().get();
        // Strokes need the deform filter, which is set after setup returns, so the helper blocks
        // until it exists.
        Host.waitFor(() -> screen.deformFilter != null);
        return screen;
    }

    private static Bitmap result(ImageLiquifyActivity screen) {
        // Idles first so that render work queued by earlier touches or clicks has reached the
        // handler before its bitmap is read.
        idle();
        return ((ImageGLSurfaceView) screen.findViewById(ViewIds.imageView)).getImageHandler().getResultBitmap();
    }

    /** Drags from the image's middle a third of its width to the right. */
    private static void drag(ImageLiquifyActivity screen) {
        ImageGLSurfaceView view = screen.findViewById(ViewIds.imageView);
        TextureRenderer.Viewport v = view.getRenderViewport();
        // Coordinates are in the view's own space, offset by the render viewport: for a viewport
        // at x 0 that is 600 wide, the stroke starts at 300, passes 400 and ends at 500, all on
        // the middle row.
        float x = v.x + v.width / 2f, y = v.y + v.height / 2f, dx = v.width / 3f;
        long t = SystemClock.uptimeMillis();
        Host.touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        Host.touch(view, t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y);
        Host.touch(view, t, t + 40, MotionEvent.ACTION_MOVE, x + dx, y);
        idle(); // the render thread deforms before the finger lifts
        Host.touch(view, t, t + 60, MotionEvent.ACTION_UP, x + dx, y);
        idle();
    }

    /** The pixel just right of the edge, at the middle row: white unless a stroke pushed black over it. */
    private static int atEdge(ImageLiquifyActivity screen) {
        Bitmap b = result(screen);
        // Reads one twentieth of the width past the middle: for a 60 by 40 result that is column
        // 33, row 20, three columns into the white half. Only the red channel is compared.
        return Color.red(b.getPixel(b.getWidth() / 2 + b.getWidth() / 20, b.getHeight() / 2));
    }

    private static void click(ImageLiquifyActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Idles so that the click's render work and any toast it raises are done before the caller
        // checks them.
        idle();
    }

    @Test
    public void opensThePhotoAndHidesTheTutorialAfterThreeSeconds() throws Exception {
        ImageLiquifyActivity screen = open();
        // Red 255 at the edge pixel shows the photo loaded undeformed.
        assertEquals(255, atEdge(screen));
        View tutorial = screen.findViewById(ViewIds.tutorialLayout);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        assertFalse(screen.findViewById(ViewIds.saveBtn).isEnabled());
        // Three seconds of idle time are enough for the tutorial to hide on its own, with no
        // touch.
        idleFor(3000);
        assertEquals(View.GONE, tutorial.getVisibility());
    }

    @Test
    public void aDragDeformsAlongTheStrokeAndEnablesSave() throws Exception {
        ImageLiquifyActivity screen = open();
        drag(screen);
        // Below 128 means the pixel is now closer to black than white, so the rightward stroke
        // carried the black half over it.
        assertTrue(atEdge(screen) < 128);
        assertTrue(screen.findViewById(ViewIds.saveBtn).isEnabled());
        // The stroke hides the tutorial before its three seconds are up.
        assertEquals(View.GONE, screen.findViewById(ViewIds.tutorialLayout).getVisibility());
    }

    @Test
    public void undoRedoResetAndCompare() throws Exception {
        ImageLiquifyActivity screen = open();
        click(screen, ViewIds.undoBtn);
        // With no stroke yet, undo has nothing to step back to and only shows a toast.
        assertEquals(screen.getString(R.string.nothing_undo), ShadowToast.getTextOfLatestToast());
        drag(screen);
        int deformed = atEdge(screen);
        View image = screen.findViewById(ViewIds.imageView);
        Host.tap(image, image.getWidth() / 2f, image.getHeight() / 2f); // a tap adds no step
        idle();
        click(screen, ViewIds.undoBtn);
        // One undo already returns to white, which shows that the tap above added no history step.
        assertEquals(255, atEdge(screen));
        click(screen, ViewIds.redoBtn);
        assertEquals(deformed, atEdge(screen));
        click(screen, ViewIds.redoBtn);
        // The one recorded step is already redone, so a second redo only shows a toast.
        assertEquals(screen.getString(R.string.nothing_redo), ShadowToast.getTextOfLatestToast());
        click(screen, ViewIds.undoBtn); // a step back makes redo possible again
        click(screen, ViewIds.redoBtn);
        assertEquals(deformed, atEdge(screen));

        View compare = screen.findViewById(ViewIds.compareBtn);
        long t = SystemClock.uptimeMillis();
        Host.touch(compare, t, t, MotionEvent.ACTION_DOWN, 5, 5);
        // Holding the compare button shows the original photo.
        assertEquals(255, atEdge(screen));
        Host.touch(compare, t, t + 500, MotionEvent.ACTION_UP, 5, 5);
        // Releasing it brings back the deformed image with the same edge value.
        assertEquals(deformed, atEdge(screen));

        click(screen, ViewIds.resetBtn);
        // Reset is waited for by polling rather than by a single idle. Afterwards save is disabled
        // again, as for a fresh photo.
        Host.waitFor(() -> atEdge(screen) == 255);
        assertFalse(screen.findViewById(ViewIds.saveBtn).isEnabled());
    }

    @Test
    public void saveWritesTheDeformedPhotoOrSaysItFailed() throws Exception {
        ImageLiquifyActivity screen = open();
        drag(screen);
        screen.findViewById(ViewIds.saveBtn).performClick();
        // Saving finishes the screen asynchronously, so the test waits for isFinishing.
        Host.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The saved file's path comes back in the result Intent's KEY_IMAGE_FILE_PATH extra.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(screen).getResultIntent().getStringExtra("KEY_IMAGE_FILE_PATH"));
        // Any red value other than white's 255 at the edge pixel shows that the stroke reached the
        // file.
        assertNotEquals(255, Color.red(saved.getPixel(saved.getWidth() / 2 + saved.getWidth() / 20, saved.getHeight() / 2)));
        assertEquals(screen.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());

        ImageLiquifyActivity failing = open();
        // Blocking the gallery folder before the stroke makes this second screen's save fail.
        GalleryTest.blockGalleryFolder();
        drag(failing);
        failing.findViewById(ViewIds.saveBtn).performClick();
        // The progress bar going away marks the end of the failed save attempt.
        Host.waitFor(() -> failing.findViewById(ViewIds.progressBar).getVisibility() == View.GONE);
        assertEquals(failing.getString(R.string.save_image_failed), ShadowToast.getTextOfLatestToast());
        // A failed save leaves the screen open.
        assertFalse(failing.isFinishing());
    }
}
