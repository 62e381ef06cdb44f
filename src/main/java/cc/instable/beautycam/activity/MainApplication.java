/*
 * Sets up app-wide libraries when the process starts: the creative SDK foundation and the Iconics
 * community material font. When the debug flag is on, it also installs an RxJava error handler
 * that prints stack traces and starts Flurry with logging. It registers a load callback with the
 * CGE native library that opens files by name from the app's assets and recycles each bitmap
 * handed back to it. The debug flag is a constant set in the static initializer, readable
 * statically and through the companion.
 */
package cc.instable.beautycam.activity;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.auth.IAdobeAuthClientCredentials;
import com.flurry.android.FlurryAgent;
import com.mikepenz.iconics.Iconics;

import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.nativePort.CGENativeLibrary.LoadImageCallback;

public final class MainApplication extends Application implements IAdobeAuthClientCredentials {
    public static final boolean DEBUG_MODE;

    public static final Companion companion;

    /**
     * Built in the constructor and registered with the CGE library in onCreate, so the library can
     * load images by name.
     */
    public LoadImageCallback imageLoader;

    @Override
    public String[] b() {
        return new String[]{""};
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdobeCSDKFoundation.e(this.getApplicationContext());
        Iconics.init(this.getApplicationContext());
        Iconics.registerFont(CommunityMaterial.INSTANCE);
        // DEBUG_MODE is fixed to true in the static block, so this branch runs on every start.
        if (DEBUG_MODE) {
            RxJavaPlugins.setErrorHandler(ErrorConsumer.INSTANCE);
            FlurryAgent.Builder conf = new FlurryAgent.Builder();
            conf.withLogEnabled(true);
            conf.build(this, "YOUR_API_KEY");
        }

        CGENativeLibrary.setLoadImageCallback(this.imageLoader, null);
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String c() {
        return "YOUR_APP_KEY";
    }

    @Override
    public String d() {
        return "YOUR_APP_ID";
    }


    static {
        companion = new Companion(null);
        DEBUG_MODE = true;
    }

    public static final boolean isDebugBuild() {
        return DEBUG_MODE;
    }

    public MainApplication() {
        this.imageLoader  = (new LoadImageCallback() {
            @Override
            public Bitmap loadImage(String name, Object arg) {
                Log.i("libCGE_java", "Loading file: " + name);
                AssetManager am = MainApplication.this.getAssets();

                InputStream ims;
                try {
                    // If the asset cannot be opened, the failure is logged and null is returned,
                    // so the library gets no bitmap.
                    ims = am.open(name);
                } catch (IOException e) {
                    Log.e("libCGE_java", "Can not open file " + name);
                    return null;
                }

                // Try-with-resources closes the stream whether or not decoding succeeds. The
                // IOException caught here can only come from closing it, because decodeStream
                // returns null for data it cannot decode and does not throw.
                try (InputStream stream = ims) {
                    return BitmapFactory.decodeStream(stream);
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            public void loadImageOK(Bitmap bmp, Object arg) {
                Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache");
                if (bmp != null) {
                    bmp.recycle();
                }

            }
        });
    }

    /**
     * Gives access to the debug flag from the companion. The second constructor only delegates to
     * the first.
     */
    public static final class Companion {
        public Companion() {
        }

        public final boolean isDebugMode() {
            return MainApplication.isDebugBuild();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
