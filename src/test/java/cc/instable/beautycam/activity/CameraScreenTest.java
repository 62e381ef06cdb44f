/*
 * Checks the camera preview's filter behaviour: the filter shown on resume, swiping between
 * filters, tapping to focus, and the filter sheet with its intensity bar and section tabs.
 * Expected pixels come from rendering the same test frame through a separate CGEImageHandler with
 * the current filter's config and intensity, then comparing with what CameraView.takePicture
 * returns. Each test starts a fresh MainActivity in the @Before method and reads filter state
 * through getFilterManager(). Host.swipe, tap and touch send synthetic gestures, and idle or
 * idleFor lets animations and delayed hides run.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static cc.instable.beautycam.Host.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.resource.ids.ViewIds;
import app.ui.adapter.FilterTabAdapter;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.ShowScreen;
import cc.instable.beautycam.customview.CameraView;
import cc.instable.beautycam.customview.FilterSectionTabLayout;
import cc.instable.beautycam.customview.tickseekbar.TickSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.wysaid.camera.CameraInstance;
import org.wysaid.nativePort.CGEImageHandler;

/**
 * One MainActivity and its CameraView per test, set up before each one by start().
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    private MainActivity main;
    private CameraView camera;

    @Before
    public void start() throws Exception {
        main = (MainActivity) ShowScreen.start();
        camera = main.findViewById(ViewIds.cameraView);
    }

    /**
     * Returns the frame that takePicture hands to its callback. This depends on the callback
     * running before takePicture returns; otherwise null would come back.
     */
    private Bitmap picture() {
        Bitmap[] out = new Bitmap[1];
        camera.takePicture(b -> { out[0] = b; return kotlin.Unit.INSTANCE; });
        return out[0];
    }

    /**
     * Renders the reference result with the same engine: load test frame facing, set the filter
     * config, set intensity from 0 to 1, then read one pixel.
     */
    private static int filtered(String config, float intensity, int facing, int x, int y) {
        CGEImageHandler handler = new CGEImageHandler();
        handler.initWithBitmap(ShowScreen.testFrame(facing));
        handler.setFilterWithConfig(config);
        handler.setFilterIntensity(intensity);
        return handler.getResultBitmap().getPixel(x, y);
    }

    @Test
    public void resumeShowsTheCurrentFilterAtItsLevel() {
        // Nature is the filter selected when the screen first resumes.
        assertEquals("Nature", main.getFilterManager().getCurrentFilter().getFilterName());
        int expected = filtered(main.getFilterManager().getCurrentFilter().getFilterConfig(), 1f,
                CameraInstance.FACING_BACK, 10, 10);
        assertEquals(expected, picture().getPixel(10, 10));
        // The filter must change the pixel, or matching the unfiltered frame would prove nothing.
        assertNotEquals(ShowScreen.testFrame(0).getPixel(10, 10), expected);
    }

    @Test
    public void swipesStepThroughFiltersAndShowTheName() {
        TextView name = main.findViewById(ViewIds.filterName);
        // A leftward swipe of 300 px moves to the next filter in the list, from Nature to Aqua.
        Host.swipe(camera, -300);
        idle();
        assertEquals("Aqua", main.getFilterManager().getCurrentFilter().getFilterName());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Aqua", name.getText().toString());
        // The name label hides itself within 1.5 s of the last change.
        idleFor(1500);
        assertEquals(View.GONE, name.getVisibility());
        Host.swipe(camera, 300);
        // Two rightward swipes go back two steps, Aqua to Nature to Original.
        Host.swipe(camera, 300);
        idleFor(1500);
        assertEquals("Original", main.getFilterManager().getCurrentFilter().getFilterName());
    }

    @Test
    public void tapHidesTheSheetAndFocusesThere() {
        main.toggleFilterSheet(false);
        idleFor(300);
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.filterBottomSheet).getVisibility());
        // A tap with the sheet open closes the sheet and also sets focus at the tapped point.
        Host.tap(camera, 120, 300);
        idle();
        assertEquals(View.GONE, main.findViewById(ViewIds.filterBottomSheet).getVisibility());
        // Focus is stored as a fraction of the view size; on a 480 px wide view a tap at x 120
        // gives 0.25.
        assertEquals(120f / camera.getWidth(), CameraInstance.getInstance().getFocusX(), 1e-4);
        assertEquals(300f / camera.getHeight(), CameraInstance.getInstance().getFocusY(), 1e-4);
    }

    @Test
    public void filterSheetSelectsAFilterAndItsIntensity() {
        main.findViewById(ViewIds.filterBtn).performClick();
        idleFor(300);
        View sheet = main.findViewById(ViewIds.filterBottomSheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        RecyclerView list = sheet.findViewById(ViewIds.recyclerView);
        // row 3: the "Hot" header, then Original, Nature, Aqua
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        idleFor(300);
        assertEquals("Aqua", main.getFilterManager().getCurrentFilter().getFilterName());
        assertEquals("Aqua", ((TextView) main.findViewById(ViewIds.filterName)).getText().toString());
        int aqua = main.getFilterManager().getCurrentFilter().getLevel();
        String config = main.getFilterManager().getCurrentFilter().getFilterConfig();
        // The filter's level runs from 0 to 100, so it is divided by 100 to give the handler's
        // intensity; the sheet's first filter is on the back camera, facing 0.
        assertEquals(filtered(config, aqua / 100f, 0, 10, 10), picture().getPixel(10, 10));

        TickSeekBar bar = sheet.findViewById(ViewIds.intensityBar);
        // A tap at the middle of the bar sets the intensity to half, which the check below expects
        // as 0.5.
        Host.tap(bar, bar.getWidth() / 2f, bar.getHeight() / 2f);
        // The ints are compared as doubles with a delta of 0x030303, which is 197379 on the packed
        // ARGB value.
        assertEquals(filtered(config, 0.5f, 0, 10, 10), picture().getPixel(10, 10), 0x030303);

        sheet.findViewById(ViewIds.dismissBtn).performClick();
        idleFor(300);
        assertEquals(View.GONE, sheet.getVisibility());
    }

    @Test
    public void sectionTabsAndTheListFollowEachOther() {
        main.toggleFilterSheet(false);
        idleFor(300);
        View sheet = main.findViewById(ViewIds.filterBottomSheet);
        RecyclerView list = sheet.findViewById(ViewIds.recyclerView);
        FilterSectionTabLayout tabs = sheet.findViewById(ViewIds.filterSectionTabLayout);
        // The section tabs are drawn by a RecyclerView that is the tab layout's first child.
        RecyclerView strip = (RecyclerView) tabs.getChildAt(0);
        // tab "Style" (section 3) starts at row 10 + 10 + 7 = 27
        strip.findViewHolderForAdapterPosition(3).itemView.performClick();
        idleFor(2000);
        assertEquals(27, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // The drag is built by hand with one downTime t and events spaced 100 ms apart, so the
        // list sees a slow, steady scroll and not a fling.
        long t = android.os.SystemClock.uptimeMillis();
        Host.touch(list, t, t, MotionEvent.ACTION_DOWN, 300, 50);
        for (int i = 1; i <= 10; i++) {
            Host.touch(list, t, t + i * 100, MotionEvent.ACTION_MOVE, 300 + i * 40, 50);
        }
        // The finger moves 400 px to the right in all, from x 300 to x 700, which scrolls the list
        // back toward earlier sections.
        Host.touch(list, t, t + 1200, MotionEvent.ACTION_UP, 700, 50);
        idleFor(2000);
        // The tab strip's selection follows the scrolled list and lands on section 2.
        assertEquals(2, ((FilterTabAdapter) strip.getAdapter()).getSelectedIndex());
    }
}
