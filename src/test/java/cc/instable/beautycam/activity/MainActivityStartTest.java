/*
 * Starts the app through ShowScreen.start() and checks that it opens the camera screen of
 * MainActivity under MainApplication. The camera view must be visible and ready, the five main
 * buttons shown, and the filter bottom sheet hidden, with the control and filter fragments
 * attached.
 */
package cc.instable.beautycam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import app.resource.ids.ViewIds;
import cc.instable.beautycam.ShowScreen;
import cc.instable.beautycam.customview.CameraView;
import cc.instable.beautycam.fragment.FilterBottomSheetFragment;
import com.camera.app.ui.ControlFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startOpensTheCameraScreenThroughMainApplication() throws Exception {
        Activity activity = ShowScreen.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The cast itself fails the test if the started activity is not a MainActivity.
        MainActivity main = (MainActivity) activity;

        CameraView camera = main.findViewById(ViewIds.cameraView);
        assertEquals(View.VISIBLE, camera.getVisibility());
        assertTrue(camera.isReady());
        for (int id : new int[]{ViewIds.switchCameraBtn, ViewIds.collageBtn, ViewIds.captureBtn,
                ViewIds.filterBtn, ViewIds.openGalleryBtn}) {
            // isShown needs the button and every ancestor to be visible, not just the button.
            assertTrue(main.findViewById(id).isShown());
        }
        assertEquals(View.GONE, main.findViewById(ViewIds.filterBottomSheet).getVisibility());
        assertNotNull(main.findFragment(ControlFragment.class));
        assertNotNull(main.findFragment(FilterBottomSheetFragment.class));
    }
}
