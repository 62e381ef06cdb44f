/*
 * Shortcuts that check for, or ask the user for, the two storage permissions listed in
 * PermissionUtils.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

public final class StoragePermissionsKt {
    public static final boolean hasStoragePermission(Context context) {
        PermissionUtils permissionUtils = PermissionUtils.instance;
        String[] permissions = permissionUtils.getStoragePermissions();
        return permissionUtils.hasPermissions(context, Arrays.copyOf(permissions, permissions.length));
    }

    public static final void requestStoragePermission(Activity activity) {
        // The request code 100 is passed back to the activity's onRequestPermissionsResult, where
        // the grant results can be checked.
        ActivityCompat.requestPermissions(activity, PermissionUtils.instance.getStoragePermissions(), 100);
    }
}
