package account.billing;

import android.os.Bundle;

import com.adobe.creativesdk.aviary.internal.cds.Cds;

/**
 * Fluent builder for PackRequestArgs; setters write straight into the shared bundle, so getArgs
 * returns a live instance.
 */
public class PackRequestArgsBuilder
{
    public final PackRequestArgs args;
    
    /**
     * The uuid is always set here, so hasUuid is true for every built args.
     */
    public PackRequestArgsBuilder(final String s) {
        (this.args = new PackRequestArgs(new Bundle())).getBundle().putString("uuid", s);
    }
    
    public PackRequestArgs getArgs() {
        return this.args;
    }
    
    public PackRequestArgsBuilder from(final String s) {
        this.args.getBundle().putString("from", s);
        return this;
    }
    
    public PackRequestArgsBuilder identifier(final String s) {
        this.args.getBundle().putString("identifier", s);
        return this;
    }
    
    public PackRequestArgsBuilder packId(final long n) {
        this.args.getBundle().putLong("packId", n);
        return this;
    }
    
    public PackRequestArgsBuilder packType(final Cds.PackType packType) {
        // Stores the enum's string value under the same key setPackType uses.
        return this.setPackType(packType.getValue());
    }
    
    /**
     * Any call, even with false, makes hasRestoreAll return true.
     */
    public PackRequestArgsBuilder restoreAll(final boolean b) {
        this.args.getBundle().putBoolean("restoreAll", b);
        return this;
    }
    
    public PackRequestArgsBuilder setPackType(final String s) {
        this.args.getBundle().putString("packType", s);
        return this;
    }
    
    public PackRequestArgsBuilder showThankYou(final boolean b) {
        this.args.getBundle().putBoolean("show-thank-you", b);
        return this;
    }
}
