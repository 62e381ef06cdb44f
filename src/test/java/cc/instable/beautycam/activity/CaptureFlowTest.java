/*
 * Follows a photo from capture to storage: the capture button exports the filtered frame to the
 * external cache and opens CapturePreviewActivity, and the preview then either moves the file into
 * DCIM/Camera, deletes it, or keeps it when saving fails. The last test feeds preview results back
 * to MainActivity and counts the interstitial ads it shows and the captures it stores in
 * PreferenceStore. Permissions are granted before each start, so the camera is running from the
 * beginning. Previews are built directly with an intent that carries KEY_IMAGE_FILE_PATH.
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
import android.os.Environment;
import android.view.View;
import app.resource.ids.ViewIds;
import app.util.PreferenceStore;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.ShowScreen;
import com.google.android.gms.ads.InterstitialAd;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CaptureFlowTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        ShowScreen.grantPermissions();
        main = (MainActivity) ShowScreen.start();
    }

    @Test
    public void captureExportsTheFilteredFrameAndOpensThePreview() throws Exception {
        // Capturing runs in the background; after 100 ms the camera view's alpha is still fully
        // opaque.
        main.findViewById(ViewIds.captureBtn).performClick();
        idleFor(100);
        assertEquals(1f, main.findViewById(ViewIds.cameraView).getAlpha(), 0f);
        // The preview starts only once the export is done, so the test polls for the started
        // intent.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(CapturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(ViewIds.progressBar).getVisibility());
        File photo = new File(preview.getStringExtra("KEY_IMAGE_FILE_PATH"));
        // The captured file is written to the external cache dir, not the gallery; saving is left
        // to the preview.
        assertEquals(main.getExternalCacheDir(), photo.getParentFile());
        // "Nature" brightens the frame: its red band at (10, 10) is no longer the frame's
        int saved = BitmapFactory.decodeFile(photo.getPath()).getPixel(10, 10);
        // A margin of 15 shows a real brightening that JPEG error alone would not give.
        assertTrue(Color.red(saved) > Color.red(ShowScreen.testFrame(0).getPixel(10, 10)) + 15);
    }

    /**
     * Writes test frame 0 as a JPEG to a fixed cache name. Each call in a test overwrites the same
     * file, which the earlier step has already moved or deleted.
     */
    private File cachedPhoto() throws Exception {
        File file = new File(main.getExternalCacheDir(), "shot.jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            ShowScreen.testFrame(0).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return file;
    }

    private Activity preview(File file) {
        Intent intent = new Intent(main, CapturePreviewActivity.class).putExtra("KEY_IMAGE_FILE_PATH", file.getPath());
        ActivityController<CapturePreviewActivity> c = Robolectric.buildActivity(CapturePreviewActivity.class, intent);
        // setup() takes the activity through create, start and resume, so its buttons are ready to
        // click.
        return c.setup().get();
    }

    @Test
    public void previewSaveMovesIntoTheGalleryAndDiscardDeletes() throws Exception {
        File file = cachedPhoto();
        Activity saving = preview(file);
        saving.findViewById(ViewIds.saveBtn).performClick();
        // Saving finishes the preview only after the file move, which runs off the main thread.
        Host.waitFor(saving::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(saving).getResultCode());
        File moved = new File(shadowOf(saving).getResultIntent().getStringExtra("KEY_IMAGE_FILE_PATH"));
        assertTrue(moved.exists());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"),
                moved.getParentFile());
        // The cache file no longer exists, so it was moved, not copied.
        assertFalse(file.exists());

        File other = cachedPhoto();
        Activity discarding = preview(other);
        discarding.findViewById(ViewIds.closeBtn).performClick();
        // Close sets RESULT_CANCELED at once, but the file is deleted in the background, which is
        // why the next line polls.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(discarding).getResultCode());
        Host.waitFor(() -> !other.exists());

        File kept = cachedPhoto();
        GalleryTest.blockGalleryFolder();
        Activity failing = preview(kept);
        failing.findViewById(ViewIds.saveBtn).performClick();
        // After blockGalleryFolder, the save gets a second of real time and the main looper is
        // then idled; the preview must still be open and the cache file kept.
        Thread.sleep(1000);
        idle();
        assertFalse(failing.isFinishing());
        assertTrue(kept.exists());
    }

    @Test
    public void interstitialAfterSavedPreviewAndEveryFourthCancelled() {
        // Pending main-thread work runs first, so the baseline ad count is read after startup.
        idle();
        int shown = InterstitialAd.shownCount;
        // onExported starts the preview for the given path, and the result below is answered on
        // that same request.
        main.onExported("x.jpg");
        Intent request = shadowOf(main).getNextStartedActivity();
        // A saved preview, RESULT_OK, shows one interstitial.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(shown + 1, InterstitialAd.shownCount);
        // cancelled previews: counts 0, 1, 2, 3, 4, 5 show at 1 and 5
        for (int i = 0; i < 6; i++) {
            // The same request is answered six times as cancelled, with null result data.
            shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
            idle();
        }
        // Three in total: one from the saved preview and two from the cancelled ones.
        assertEquals(shown + 3, InterstitialAd.shownCount);
        // The stored capture count is 6, so it went up once for each cancelled result.
        assertEquals(6, new PreferenceStore(main).getCameraCaptureCount());
    }
}
