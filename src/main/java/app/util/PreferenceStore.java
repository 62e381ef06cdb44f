/*
 * Keeps two int counters under EDIT_PHOTO_COUNT and CAMERA_CAPTURE_COUNT in a private shared
 * preferences file named APP_SETTING. Each getter chooses a SharedPreferences getter by comparing
 * the Integer KClass against String and then the primitive types in turn. Each setter writes
 * through SharedPreferencesKt.putValue, where the boxed Integer takes the putInt path with an
 * asynchronous apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public Context context;

    // the getter is picked by the requested value type, which is Integer here
    public final int getEditPhotoCount() {
        // Returns 0 for a key that was never written; fallback covers a null result from the
        // chosen getter.
        Integer defaultValue = 0;
        int fallback = 0;
        // Only the branch whose KClass equals valueType reads the key; a type that matches none of
        // String, int, boolean, float and long throws UnsupportedOperationException.
        KClass valueType = Reflection.getOrCreateKotlinClass(Integer.class);

        Integer value;
        if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("EDIT_PHOTO_COUNT", (String) (Object) (!((Object) defaultValue instanceof String) ? null : defaultValue));
        } else {
            Boolean booleanDefault;
            Float floatDefault;
            Long longDefault;
            if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                // getInt throws ClassCastException if the key holds a value that was stored with
                // another type.
                value = preferences.getInt("EDIT_PHOTO_COUNT", defaultValue != null?defaultValue.intValue():-1);
            } else if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                booleanDefault = (Boolean)(Object)(!((Object) defaultValue instanceof Boolean)?null:defaultValue);
                value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("EDIT_PHOTO_COUNT", booleanDefault != null?booleanDefault.booleanValue():false));
            } else if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                floatDefault = (Float)(Object)(!((Object) defaultValue instanceof Float)?null:defaultValue);
                value = (Integer) (Object) Float.valueOf(preferences.getFloat("EDIT_PHOTO_COUNT", floatDefault != null?floatDefault.floatValue():-1.0F));
            } else {
                if (!Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }

                longDefault = (Long)(Object)(!((Object) defaultValue instanceof Long)?null:defaultValue);
                value = (Integer) (Object) Long.valueOf(preferences.getLong("EDIT_PHOTO_COUNT", longDefault != null?longDefault.longValue():-1L));
            }
        }

        // Unboxes the value that was read; the getInt path never yields null, so fallback only
        // matters for a null from another branch.
        return value != null?value.intValue():fallback;
    }

    /**
     * apply() queues the disk write, but a getEditPhotoCount right after already sees the new
     * value from memory.
     */
    public final void setEditPhotoCount(int count) {
        SharedPreferencesKt.putValue(this.preferences, "EDIT_PHOTO_COUNT", count);
    }

    /**
     * Same lookup as getEditPhotoCount, but under CAMERA_CAPTURE_COUNT; it returns 0 when the key
     * is unset.
     */
    public final int getCameraCaptureCount() {
        Integer defaultValue = 0;
        int fallback = 0;
        KClass valueType = Reflection.getOrCreateKotlinClass(Integer.class);

        Integer value;
        if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("CAMERA_CAPTURE_COUNT", (String) (Object) (!((Object) defaultValue instanceof String) ? null : defaultValue));
        } else {
            Boolean booleanDefault;
            Float floatDefault;
            Long longDefault;
            if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                value = preferences.getInt("CAMERA_CAPTURE_COUNT", defaultValue != null?defaultValue.intValue():-1);
            } else if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                booleanDefault = (Boolean)(Object)(!((Object) defaultValue instanceof Boolean)?null:defaultValue);
                value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("CAMERA_CAPTURE_COUNT", booleanDefault != null?booleanDefault.booleanValue():false));
            } else if(Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                floatDefault = (Float)(Object)(!((Object) defaultValue instanceof Float)?null:defaultValue);
                value = (Integer) (Object) Float.valueOf(preferences.getFloat("CAMERA_CAPTURE_COUNT", floatDefault != null?floatDefault.floatValue():-1.0F));
            } else {
                if (!Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }


                longDefault = (Long)(Object)(!((Object) defaultValue instanceof Long)?null:defaultValue);
                value = (Integer) (Object) Long.valueOf(preferences.getLong("CAMERA_CAPTURE_COUNT", longDefault != null?longDefault.longValue():-1L));
            }
        }

        return value != null?value.intValue():fallback;
    }

    /**
     * Stored with putInt under CAMERA_CAPTURE_COUNT, which getCameraCaptureCount reads back.
     */
    public final void setCameraCaptureCount(int count) {
        SharedPreferencesKt.putValue(this.preferences, "CAMERA_CAPTURE_COUNT", count);
    }

    /**
     * The preferences are opened once here and reused by every getter and setter.
     */
    public PreferenceStore(Context context) {
        this.context = context; // not using this.context.getSharedPreferences()

        // Private, so only this app reads the file.
        this.preferences = context.getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE);
    }

}
