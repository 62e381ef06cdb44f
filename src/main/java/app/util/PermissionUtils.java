/*
 * Permission helpers that check whether every grant result of a permission request was granted and
 * whether a context already holds the given permissions.
 */
package app.util;

import android.content.Context;
import android.os.Build;

public final class PermissionUtils {

    public final String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * getStoragePermissions returns this array as is, so writing into the returned array changes
     * it for every caller.
     */
    public static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * An empty array, as a cancelled request produces, gives false; otherwise any value other than
     * 0 (PERMISSION_GRANTED) gives false.
     */
    public final boolean verifyGrantResults(int[] grantResults) {
        boolean isEmpty;
        if(grantResults.length == 0) isEmpty = true;
            else isEmpty = false;

        if(isEmpty) {
            return false;
        } else {
            int count = grantResults.length;

            for(int index = 0; index < count; ++index) {
                int result = grantResults[index];
                if (result != 0) {
                    return false;
                }
            }

            return true;
        }
    }

    public final boolean hasPermissions(Context context, String... permissions) {
        // Runtime checks apply from API 23; below that, or with a null context, every permission
        // counts as granted, and an empty permission list also returns true.
        if(Build.VERSION.SDK_INT >= 23 && context != null) {
            String[] requested = permissions;
            int count = permissions.length;

            for(int index = 0; index < count; ++index) {
                String permission = requested[index];
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }

        return true;
    }

    public static final PermissionUtils instance = new PermissionUtils();
}
