/*
 * A Parcelable wrapper around a Bundle of named pack-request settings, with typed getters for each
 * key. Parceling writes and reads only the Bundle, so any key that the builder puts into it
 * survives a trip between processes. The getters tell an absent key apart from a stored value only
 * where they use a default or containsKey.
 */
package account.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PackRequestArgs implements Parcelable
{
    public static final Parcelable.Creator<PackRequestArgs> CREATOR;
    public final Bundle bundle;
    
    static {
        // Creator that the platform uses to rebuild instances. It simply reads the Bundle back
        // from the parcel.
        CREATOR = new Parcelable.Creator<PackRequestArgs>() {
            @Override
            public PackRequestArgs createFromParcel(final Parcel parcel) {
                return new PackRequestArgs(parcel);
            }
            
            @Override
            public PackRequestArgs[] newArray(final int size) {
                return new PackRequestArgs[size];
            }
        };
    }
    
    public PackRequestArgs(final Parcel parcel) {
        // Reads the Bundle written by writeToParcel. The two must stay symmetric.
        this.bundle = parcel.readBundle();
    }
    
    public PackRequestArgs(final Bundle bundle) {
        this.bundle = bundle;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public Bundle getBundle() {
        return this.bundle;
    }
    
    public String getFrom() {
        // Returns null when the key is absent.
        return this.bundle.getString("from");
    }
    
    public String getFromOrDefault(final String defaultValue) {
        // The default applies when "from" is missing; otherwise the stored string is returned.
        return this.bundle.getString("from", defaultValue);
    }
    
    public String getIdentifier() {
        return this.bundle.getString("identifier");
    }
    
    public long getPackId() {
        // Returns -1 when no packId was stored. For example, args built without calling packId
        // report -1.
        return this.bundle.getLong("packId", -1L);
    }
    
    public String getPackType() {
        return this.bundle.getString("packType");
    }
    
    public String getTagMessagePrefixOrDefault(final String defaultValue) {
        return this.bundle.getString("tagMessagePrefix", defaultValue);
    }
    
    public String getUuid() {
        return this.bundle.getString("uuid");
    }
    
    public boolean hasFrom() {
        return this.bundle.containsKey("from");
    }
    
    public boolean hasRestoreAll() {
        // Checks only whether the key is present, not its value. After restoreAll(false) this
        // still returns true.
        return this.bundle.containsKey("restoreAll");
    }
    
    public boolean hasUuid() {
        // Also true when a null uuid was stored, because the key still exists.
        return this.bundle.containsKey("uuid");
    }
    
    public boolean isShowThankYou() {
        // False unless "show-thank-you" was stored as true.
        return this.bundle.getBoolean("show-thank-you", false);
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The Bundle is the entire state, so it is the only thing written.
        parcel.writeBundle(this.bundle);
    }
}
