/*
 * Each test builds its subject directly on the Robolectric application context and checks the
 * fields or views it exposes. The lines, angles and distance are plain computations. The drawables
 * and the bubble are driven through setBounds, setState, measure and layout. The fling scroller
 * runs against the Strip host, whose posted steps run only when the test moves the main looper's
 * clock. The error fragment is hosted in a started activity so that it has a view to write into.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.context.ErrorViewFragment;
import app.drawable.LabelDrawable;
import app.drawable.SpotDrawable;
import app.resource.ids.ViewIds;
import app.seekbar.bubble.BubbleView;
import app.ui.feather.FeatherBitmapDrawable;
import app.widget.effects.FlingScroller;
import com.adobe.image.resources.StyleIds;
import geometry.GeometryUtils;
import geometry.LineF;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Geometry, the drawables, the seek bubble, the fling scroller and the error view. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void linesCrossInsideTheirSegmentsAndAnglesRunClockwiseFromUp() {
        // The diagonal y = x from (0,0) to (2,2) meets the anti-diagonal (0,2)-(2,0) at its
        // midpoint (1,1).
        LineF diagonal = new LineF(0, 0, 2, 2);
        PointF cross = diagonal.intersection(0, 2, 2, 0);
        assertEquals(1f, cross.x, 1e-6);
        assertEquals(1f, cross.y, 1e-6);
        // The vertical x = 3 would meet the extended diagonal at (3,3), which lies past the
        // diagonal's end at (2,2).
        assertNull(diagonal.intersection(3, 0, 3, 5)); // beyond the segment
        assertNull(diagonal.intersection(1, 0, 3, 2)); // parallel
        // The horizontal y = 5 spans x -1..11, so it crosses both side edges of the 10×10 rect.
        // The right edge x = 10 is expected first and the left edge second.
        PointF[] edges = new LineF(-1, 5, 11, 5).intersectRect(new RectF(0, 0, 10, 10));
        assertEquals(2, edges.length);
        assertEquals(10f, edges[0].x, 1e-6);
        assertEquals(0f, edges[1].x, 1e-6);

        // The first four arguments are a point and then the centre it is measured around. The
        // point (0,10) gives 0 and (10,0) gives 90.
        assertEquals(0, GeometryUtils.angleBetween(0, 10, 0, 0, 0), 1e-9);
        assertEquals(90, GeometryUtils.angleBetween(10, 0, 0, 0, 0), 1e-9);
        assertEquals(270, GeometryUtils.angleBetween(-10, 0, 0, 0, 0), 1e-9);
        // With a nonzero fifth argument the expected result is in radian size, π/2, checked to
        // 1e-6 because of float rounding.
        assertEquals(Math.PI / 2, GeometryUtils.angleBetween(10, 1, 0, 0, (float) (Math.PI / 4)), 1e-6);
        // This is a 3-4-5 triangle.
        assertEquals(5, GeometryUtils.distance(0, 0, 3, 4), 1e-9);
    }

    @Test
    public void drawablesFollowTheirStatesAndSizes() {
        SpotDrawable spot = new SpotDrawable(RuntimeEnvironment.getApplication());
        // setBounds recomputes radius, so it is read straight after. A 41×60 box is expected to
        // give 10.
        spot.setBounds(0, 0, 41, 60);
        assertEquals(10f, spot.radius, 1e-6);
        spot.setState(new int[]{android.R.attr.state_checked});
        assertTrue(spot.selected);
        // Each setState replaces the whole state set, so dropping state_checked clears selected
        // even as pressed turns on.
        spot.setState(new int[]{android.R.attr.state_pressed});
        assertFalse(spot.selected);
        assertTrue(spot.pressed);
        spot.setTintList(ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, spot.selectedStrokeColor);
        spot.setTintList(null); // clears the tint
        // A null tint list leaves selectedStrokeColor at its last value.
        assertEquals(Color.RED, spot.selectedStrokeColor);

        FeatherBitmapDrawable sticker = new FeatherBitmapDrawable(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        // The intrinsic width comes from the 30×20 bitmap.
        assertEquals(30, sticker.getIntrinsicWidth());
        sticker.setMinSize(10, 10);
        // A height equal to the 10 minimum passes, while 9 fails.
        assertTrue(sticker.validateSize(new RectF(0, 0, 12, 10)));
        assertFalse(sticker.validateSize(new RectF(0, 0, 12, 9)));
        sticker.setAlpha(128);
        assertEquals(128, sticker.getAlpha());

        LabelDrawable label = new LabelDrawable(RuntimeEnvironment.getApplication(), StyleIds.AdobeImageWidget_ContentSectionHeader, "Stickers");
        label.setBounds(new Rect(0, 0, 40, 200));
        // The width is 40, so the text size is 20.
        assertEquals(20f, label.textSize, 1e-6); // half the width, as the style's text share says
        // The 180 here is for the 200-pixel height.
        assertEquals(180, label.maxTextWidth);
    }

    @Test
    public void theBubbleCentresOnThePointAndShows() {
        BubbleView bubble = new BubbleView(RuntimeEnvironment.getApplication());
        // An exact 400×400 measure and layout give contentView a real width and height before
        // centerOn uses them.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        bubble.layout(0, 0, 400, 400);
        View content = bubble.contentView;
        assertEquals(View.INVISIBLE, content.getVisibility());
        bubble.centerOn(new PointF(200, 100));
        // The centre lands on the point, so the translation is the point minus half the size. The
        // tolerance of 1 allows for integer halving.
        assertEquals(200 - content.getWidth() / 2, content.getTranslationX(), 1);
        assertEquals(100 - content.getHeight() / 2, content.getTranslationY(), 1);
        assertEquals(View.VISIBLE, content.getVisibility());
        bubble.reset();
        assertEquals(View.INVISIBLE, content.getVisibility());
    }

    /** A scrolling view that the fling scroller drives. */
    static class Strip extends View implements FlingScroller.ScrollHost {
        /**
         * Every position the scroller reports is kept in order. The last entry is where the scroll
         * ended.
         */
        final List<Integer> positions = new ArrayList<>();
        /**
         * Set by onFinished and reset by the test before the second run.
         */
        boolean finished;

        /**
         * The Strip is never attached to a window, which is why post and removeCallbacks are
         * overridden below.
         */
        Strip() {
            super(RuntimeEnvironment.getApplication());
        }

        /**
         * Together with getMaxX this gives the scroller a 0..1000 range.
         */
        @Override
        public int getMinX() {
            return 0;
        }

        @Override
        public int getMaxX() {
            return 1000;
        }

        /**
         * Posting through the main looper with a delay means each step waits until the test
         * advances the looper clock.
         */
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        /** As an attached view posts its animation steps: a frame later. */
        @Override
        public boolean post(Runnable action) {
            return handler.postDelayed(action, 16);
        }

        @Override
        public boolean removeCallbacks(Runnable action) {
            // Always reports success, whether or not the action was pending.
            handler.removeCallbacks(action);
            return true;
        }

        @Override
        public void onPositionChanged(int newPosition) {
            positions.add(newPosition);
        }

        @Override
        public void onFinished() {
            finished = true;
        }
    }

    @Test
    public void theFlingScrollerMovesTheHostAndStops() {
        Strip strip = new Strip();
        FlingScroller scroller = new FlingScroller(strip, 200, 0, null);
        scroller.startScroll(0, 300);
        // One second of looper time runs every 16 ms step the scroller posts, through to
        // onFinished.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(strip.finished);
        assertEquals(300, (int) strip.positions.get(strip.positions.size() - 1));
        assertTrue(scroller.isFinished());

        strip.finished = false;
        // No looper time passes between startFling and finish(true), so no step runs. The last
        // position stays at the start, 0.
        scroller.startFling(0, 2000);
        scroller.finish(true);
        assertTrue(strip.finished);
        assertEquals(0, scroller.getLastPosition());
    }

    @Test
    public void theErrorViewShowsTheMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AppCompat theme is set before any fragment view is inflated.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        FrameLayout container = new FrameLayout(activity);
        // The fragment transaction needs a container id, and a generated id cannot clash with the
        // layout's own ids.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        ErrorViewFragment error = new ErrorViewFragment();
        // commitNow creates the fragment's view at once, so showError has a message view to fill.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), error).commitNow();
        error.showError("No connection");
        assertEquals("No connection", ((TextView) container.findViewById(ViewIds.adobe_csdk_common_view_error_message)).getText().toString());
    }
}
