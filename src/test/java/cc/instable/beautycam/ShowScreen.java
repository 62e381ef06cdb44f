package cc.instable.beautycam;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;
import com.android.providers.media.ImageMediaProvider;
import org.wysaid.camera.CameraInstance;

/**
 * Starts the app as a device would: the manifest's Application, then its launcher activity, with
 * the camera and media-store stand-ins registered. Prints the screen's view tree and writes target/screen.png
 * (-Dscreenshot=... for another path). Run: mvn -q test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {

    /** The camera stand-in's device: a frame of colour bands, mirrored for the front camera. */
    public static Bitmap testFrame(int facing) {
        int w = 480, h = 640;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The band index is x * 4 / 480, from 0 to 3. x=119 is band 0 and x=120 is band 1.
                // The front camera reads x from the right edge.
                int band = (facing == CameraInstance.FACING_FRONT ? w - 1 - x : x) * 4 / w;
                // Brightness rises from 80 in the top row to 80 + 639 * 150 / 640 = 229 in the
                // bottom row.
                int v = 80 + y * 150 / h;
                px[y * w + x] = band == 0 ? Color.rgb(v, 60, 60) : band == 1 ? Color.rgb(60, v, 60)
                        : band == 2 ? Color.rgb(60, 60, v) : Color.rgb(v, v, v);
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Makes binding the billing content service reach its stand-in, as a device would. */
    public static void registerBillingService() {
        Application app = RuntimeEnvironment.getApplication();
        // After this, any bindService call for this component gets this binder.
        IBinder binder = Robolectric.setupService(AdobeBillingContentService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AdobeBillingContentService.class), binder);
    }

    /** Starts the launcher activity of the manifest with the camera, media-store and billing stand-ins registered. */
    public static Activity start() throws Exception {
        // A fresh event bus for each start, as on a device: the bus keeps the main looper it was
        // made with, and Robolectric gives each test its own.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, the next EventBus.getDefault() builds a new bus on this
        // test's looper.
        bus.set(null, null);
        CameraInstance.frameSource = ShowScreen::testFrame;
        // Registered under MediaStore.AUTHORITY, so media-store queries in the app resolve to this
        // provider.
        Robolectric.setupContentProvider(ImageMediaProvider.class, MediaStore.AUTHORITY);
        registerBillingService();
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity. The next line then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume; the idle that follows runs
        // what those steps posted.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** As after the user has granted the first start's permission prompt. */
    public static void grantPermissions() {
        // Must come before start() so the launcher activity finds the permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void show() throws Exception {
        grantPermissions();
        Activity activity = start();
        View root = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder("=== " + RuntimeEnvironment.getApplication().getClass().getName()
                + " / " + activity.getClass().getName() + " ===\n");
        dump(root, 0, sb);
        System.out.print(sb);

        // The decor view's size follows the qualifiers: 360 dp at the xhdpi factor of 2 is 720
        // pixels wide.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot", "target/screen.png"));
        // Made absolute so that a bare file name still has a parent directory to create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // Views that are not visible, and all their children, are left out of the dump.
        if (v.getVisibility() != View.VISIBLE) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids made at runtime have no resource entry, so the lookup throws and the hex id is
            // printed instead.
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
