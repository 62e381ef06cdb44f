/*
 * Drives the camera screen's side controls through Robolectric: switching lenses, rotating the
 * buttons from accelerometer events, loading the newest DCIM photo as a thumbnail, launching the
 * collage and gallery screens, the first-start permission prompt, and back handling with the rate
 * prompt. Each test starts a fresh MainActivity through ShowScreen.start() and reads results from
 * views, the CameraInstance singleton, shadows, or the FlurryAgent and AppRate objects. Frames
 * come from ShowScreen.testFrame, so pixel checks compare against known test images. Host.idle and
 * idleFor advance the main looper so that posted animations and delayed work finish before each
 * assertion.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static cc.instable.beautycam.Host.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import app.resource.ids.ViewIds;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.R;
import cc.instable.beautycam.ShowScreen;
import cc.instable.beautycam.zcollage.activity.SelectCollageActivity;
import com.flurry.android.FlurryAgent;
import io.github.hotchemi.android.rate.AppRate;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.camera.CameraInstance;

/**
 * Runs under Robolectric, so each test gets a fresh application, SensorManager and shadow state.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {

    @Test
    public void switchButtonTurnsToTheOtherCamera() throws Exception {
        MainActivity main = (MainActivity) ShowScreen.start();
        main.findViewById(ViewIds.switchCameraBtn).performClick();
        idleFor(500);
        // The 500 ms idle gives the switch time to finish; the facing is then read from the shared
        // CameraInstance rather than from the view.
        assertEquals(CameraInstance.FACING_FRONT, CameraInstance.getInstance().getFacing());
        // The button ends at 180 degrees after one switch, so the check uses its exact rotation
        // with zero tolerance.
        assertEquals(180f, main.findViewById(ViewIds.switchCameraBtn).getRotation(), 0f);
        // the front frame is mirrored: its left band is the grey one
        int[] px = new int[1];
        ((cc.instable.beautycam.customview.CameraView) main.findViewById(ViewIds.cameraView)).takePicture(b -> {
            // takePicture calls back before it returns here, so px[0] is already filled when the
            // assertion below runs.
            px[0] = b.getPixel(10, 10);
            return kotlin.Unit.INSTANCE;
        });
        // A grey pixel has equal red and blue channels, which shows the mirrored frame's grey band
        // now sits at (10, 10).
        assertEquals(Color.red(px[0]), Color.blue(px[0]));
        // The second click needs no idle: the facing is back to FACING_BACK as soon as the click
        // returns.
        main.findViewById(ViewIds.switchCameraBtn).performClick();
        assertEquals(CameraInstance.FACING_BACK, CameraInstance.getInstance().getFacing());
    }

    @Test
    public void buttonsCounterRotateWithTheDevice() throws Exception {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // The accelerometer has to exist before the activity starts, because the activity can only
        // register a listener for a sensor that getDefaultSensor returns.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        MainActivity main = (MainActivity) ShowScreen.start();
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // landscape: the device reports 270 degrees
        SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[]{9.8f, 0f, 0f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        idleFor(1000);
        for (int id : new int[]{ViewIds.switchCameraBtn, ViewIds.openGalleryBtn, ViewIds.filterBtn, ViewIds.collageBtn}) {
            // All four buttons must share one rotation. Because the delta is zero, 450 is checked
            // as the exact view rotation, not as an angle modulo 360.
            assertEquals(450f, main.findViewById(id).getRotation(), 0f);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collageAndGalleryButtonsAndTheLatestPhotoThumbnail() throws Exception {
        // Permissions are granted before the start so the screen can read storage and load the
        // thumbnail at once.
        ShowScreen.grantPermissions();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // mkdirs makes DCIM/Camera in Robolectric's sandboxed external storage, where the screen
        // looks for the newest photo.
        dir.mkdirs();
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream os = new FileOutputStream(new File(dir, "latest.jpg"))) {
            // JPEG at quality 90 is lossy, so the check below uses ranges instead of exact red.
            red.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        MainActivity main = (MainActivity) ShowScreen.start();
        ImageView thumbnail = main.findViewById(ViewIds.lastPhoto);
        // The thumbnail loads in the background, so the test polls instead of asserting once.
        Host.waitFor(() -> {
            Drawable d = thumbnail.getDrawable();
            // A TransitionDrawable is a crossfade, and its layer 1 is the incoming image, which is
            // the one to check.
            if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
            // Red above 200 and green below 40 still allow for JPEG error while telling the saved
            // red photo apart from any placeholder.
            return d instanceof BitmapDrawable && Color.red(((BitmapDrawable) d).getBitmap().getPixel(20, 20)) > 200
                    && Color.green(((BitmapDrawable) d).getBitmap().getPixel(20, 20)) < 40;
        });

        main.findViewById(ViewIds.collageBtn).performClick();
        // getNextStartedActivity removes the intent it returns, so the gallery check after the
        // next click sees only the gallery's intent.
        assertEquals(SelectCollageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(ViewIds.openGalleryBtn).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionPromptOnFirstStartAndItsAnswers() throws Exception {
        MainActivity main = (MainActivity) ShowScreen.start();
        // The first start with no permissions asks for them with request code 100.
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        // The answer is fed straight in: one of the three required permissions denied is enough to
        // show the permission_denied toast.
        main.onRequestPermissionsResult(100, MainActivity.Companion.getREQUIRED_PERMISSIONS(),
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(main.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // With all three granted the camera opens, so the captured pixel below must equal
        // back-camera test frame 0 exactly.
        main.onRequestPermissionsResult(100, MainActivity.Companion.getREQUIRED_PERMISSIONS(), granted);
        int[] px = new int[1];
        ((cc.instable.beautycam.customview.CameraView) main.findViewById(ViewIds.cameraView)).takePicture(b -> {
            px[0] = b.getPixel(10, 10);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(ShowScreen.testFrame(0).getPixel(10, 10), px[0]);
    }

    @Test
    public void backClosesTheSheetFirstAndTheAppRatePromptIsConfigured() throws Exception {
        MainActivity main = (MainActivity) ShowScreen.start();
        // Passing false opens the filter sheet; CameraScreenTest checks the same call and finds
        // the sheet VISIBLE.
        main.toggleFilterSheet(false);
        idleFor(300);
        // The first back press only closes the open sheet; the activity must not be finishing yet.
        main.onBackPressed();
        idleFor(300);
        assertEquals(View.GONE, main.findViewById(ViewIds.filterBottomSheet).getVisibility());
        assertFalse(main.isFinishing());
        // With no sheet open, the next back press finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());

        AppRate rate = AppRate.with(main);
        // The rate prompt is set to need 3 launches, and this test has started the screen once.
        assertEquals(3, rate.launchTimes);
        assertEquals(1, rate.getLaunchCount());
        rate.listener.onClickButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button's listener logs a Flurry event whose text names the button that was
        // clicked.
        assertTrue(FlurryAgent.events.contains("AppRate {Button Click=Rate It Now}"));
    }
}
