/*
 * Robolectric tests of the photo filter screen, run on a flat grey photo whose red value is 100,
 * so each filter's effect shows as one number read at pixel (5, 5). open() reaches the screen from
 * the gallery viewer's filter button and waits until the image handler has a result bitmap. pick()
 * clicks a row of the filter list and then idles 300 ms. The tests cover the starting state, the
 * filter level, comparing by button and by long press, swiping between filters, a flare layer, and
 * saving with both its success and failure outcomes.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static cc.instable.beautycam.Host.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.FilterSection;
import app.gallery.model.FilterOption;
import app.resource.ids.ViewIds;
import app.ui.adapter.FilterAdapter;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.R;
import cc.instable.beautycam.ShowScreen;
import cc.instable.beautycam.customview.tickseekbar.TickSeekBar;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.view.ImageGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class PhotoFilterTest {
    private static final int GREY = Color.rgb(100, 100, 100);
    /**
     * Set by open() so the save test can compare the saved file's folder with the source photo's
     * folder.
     */
    private File photo;

    /** Opens the filter screen from the viewer's filter button, for a grey photo. */
    private PhotoFilterActivity open() throws Exception {
        ShowScreen.grantPermissions();
        photo = GalleryTest.photo("DCIM/Camera", "grey.jpg", GREY, 1000);
        ImageViewerActivity viewer = GalleryTest.openViewer(GalleryTest.openGallery(), 0);
        viewer.findViewById(ViewIds.filterBtn).performClick();
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        PhotoFilterActivity screen = Robolectric.buildActivity(PhotoFilterActivity.class, intent).setup().get();
        ImageGLSurfaceView image = screen.findViewById(ViewIds.imageView);
        // The result bitmap is null until the photo is loaded, so every later pixel read depends
        // on this wait.
        Host.waitFor(() -> image.getImageHandler().getResultBitmap() != null);
        return screen;
    }

    private static Bitmap result(PhotoFilterActivity screen) {
        return ((ImageGLSurfaceView) screen.findViewById(ViewIds.imageView)).getImageHandler().getResultBitmap();
    }

    private static int red(PhotoFilterActivity screen) {
        // Idles so that a just-applied filter or level is rendered before the pixel is read.
        idle();
        return Color.red(result(screen).getPixel(5, 5));
    }

    private static void pick(PhotoFilterActivity screen, int row) {
        ((RecyclerView) screen.findViewById(ViewIds.recyclerView)).findViewHolderForAdapterPosition(row).itemView.performClick();
        idleFor(300);
    }

    @Test
    public void opensThePhotoWithTheDarkListAndNoFilter() throws Exception {
        PhotoFilterActivity screen = open();
        // With no filter the grey stays at 100, allowing 2 for rounding.
        assertEquals(100, red(screen), 2);
        assertTrue(((FilterAdapter) ((RecyclerView) screen.findViewById(ViewIds.recyclerView)).getAdapter()).isDarkTheme());
        RecyclerView tabs = (RecyclerView) ((android.view.ViewGroup) screen.findViewById(ViewIds.filterSectionTabLayout)).getChildAt(0);
        // The section tabs are the tab layout's first child, a RecyclerView holding 10 items.
        assertEquals(10, tabs.getAdapter().getItemCount());
        assertFalse(screen.findViewById(ViewIds.saveBtn).isEnabled());
        // No intensity controls show while no filter is picked.
        assertEquals(View.GONE, screen.findViewById(ViewIds.intensityLayout).getVisibility());
    }

    @Test
    public void aFilterAppliesAtItsLevelAndTheBarAndCompareChangeIt() throws Exception {
        PhotoFilterActivity screen = open();
        pick(screen, 2); // "Nature": brightness 0.1 at level 100
        assertEquals(126, red(screen), 2);
        assertEquals("Nature", ((TextView) screen.findViewById(ViewIds.filterName)).getText().toString());
        assertTrue(screen.findViewById(ViewIds.saveBtn).isEnabled());
        TickSeekBar bar = screen.findViewById(ViewIds.intensityBar);
        // Tapping the middle of the bar lowers the level, and red lands about midway: 113, between
        // the plain 100 and the full-level 126.
        Host.tap(bar, bar.getWidth() / 2f, bar.getHeight() / 2f);
        assertEquals(113, red(screen), 3);

        View compare = screen.findViewById(ViewIds.compareBtn);
        long t = SystemClock.uptimeMillis();
        Host.touch(compare, t, t, MotionEvent.ACTION_DOWN, 5, 5);
        // Holding compare shows the unfiltered value of 100.
        assertEquals(100, red(screen), 2);
        Host.touch(compare, t, t + 500, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(113, red(screen), 3);
        // a long press on the photo compares too, timed from the last press, not from a tap before it
        View image = screen.findViewById(ViewIds.imageView);
        // The tap comes first so that a long-press timer counting from it would fire too early and
        // fail the check at 250 ms.
        Host.tap(image, 5, 5);
        idleFor(100);
        t = SystemClock.uptimeMillis();
        Host.touch(image, t, t, MotionEvent.ACTION_DOWN, 5, 5);
        idleFor(250);
        // At 250 ms after the press, the filtered image still shows.
        assertEquals(113, red(screen), 3);
        idleFor(100);
        // By 350 ms the long press has switched to the original, and lifting the finger brings the
        // filter back.
        assertEquals(100, red(screen), 2);
        Host.touch(image, t, t + 400, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(113, red(screen), 3);

        // A leftward swipe of 300 pixels on the photo changes the filter, here from Nature to
        // Aqua.
        Host.swipe(screen.findViewById(ViewIds.imageView), -300);
        idleFor(300);
        assertEquals("Aqua", ((TextView) screen.findViewById(ViewIds.filterName)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the layer is decoded from its JPEG
    public void aFlareFilterLightsThePhotoWhereItsLayerHasItsShape() throws Exception {
        PhotoFilterActivity screen = open();
        RecyclerView list = screen.findViewById(ViewIds.recyclerView);
        List<String> rows = new ArrayList<>(); // the list's rows: a section header, then its filters
        for (FilterSection section : ((FilterAdapter) list.getAdapter()).dataSource.getSections()) {
            rows.add(null);
            for (FilterOption option : section.getFilters()) rows.add(option.getFilterName());
        }
        // The rows mirror the adapter's sections, so this index is Disc's adapter position.
        int row = rows.indexOf("Disc");
        // Scrolling and then idling lays out Disc's row, so pick() can find its view holder.
        list.scrollToPosition(row);
        idle();
        pick(screen, row); // a light disc in the middle of the layer
        Bitmap result = result(screen);
        // A centre red above 200, while the corner at (5, 5) stays at 100, shows that the light
        // follows the layer's shape.
        assertTrue(Color.red(result.getPixel(result.getWidth() / 2, result.getHeight() / 2)) > 200);
        assertEquals(100, red(screen), 2);
    }

    @Test
    public void saveWritesTheFilteredPhotoIntoTheGalleryOrSaysItFailed() throws Exception {
        PhotoFilterActivity screen = open();
        pick(screen, 2);
        screen.findViewById(ViewIds.saveBtn).performClick();
        // The progress bar shows as soon as the save starts.
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.progressBar).getVisibility());
        Host.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File saved = new File(shadowOf(screen).getResultIntent().getStringExtra("KEY_IMAGE_FILE_PATH"));
        // The filtered copy is written into the same folder as the source photo.
        assertEquals(photo.getParentFile(), saved.getParentFile());
        // The saved image keeps the Nature value of 126, allowing 3.
        assertEquals(126, Color.red(BitmapFactory.decodeFile(saved.getPath()).getPixel(5, 5)), 3);
        assertEquals(screen.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());

        // The screen is built straight from an Intent whose path names no file, so its save fails.
        PhotoFilterActivity failing = Robolectric.buildActivity(PhotoFilterActivity.class,
                new Intent().putExtra("KEY_IMAGE_FILE_PATH", "/missing.jpg")).setup().get();
        pick(failing, 2);
        failing.findViewById(ViewIds.saveBtn).performClick();
        Host.waitFor(() -> failing.findViewById(ViewIds.progressBar).getVisibility() == View.GONE);
        assertEquals(failing.getString(R.string.save_image_failed), ShadowToast.getTextOfLatestToast());
        // On failure the screen hides the progress bar, shows a toast and stays open.
        assertFalse(failing.isFinishing());
    }
}
