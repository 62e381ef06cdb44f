/*
 * Fluent builder that fills the Bundle behind one PackRequestArgs. Each setter writes one key and
 * returns the builder so calls can be chained. Keys such as "show-thank-you" and "restoreAll" must
 * match the strings that PackRequestArgs reads.
 */
package account.billing;

import android.os.Bundle;

import com.adobe.creativesdk.aviary.internal.cds.Cds;

public class PackRequestArgsBuilder
{
    public final PackRequestArgs args;
    
    public PackRequestArgsBuilder(final String uuid) {
        // The uuid key is always written, so hasUuid on the result is true even when uuid is null.
        this.args = new PackRequestArgs(new Bundle());
        this.args.getBundle().putString("uuid", uuid);
    }
    
    public PackRequestArgs getArgs() {
        // Returns the same instance each time. Setters called afterwards still change the args
        // already handed out.
        return this.args;
    }
    
    public PackRequestArgsBuilder from(final String from) {
        this.args.getBundle().putString("from", from);
        return this;
    }
    
    public PackRequestArgsBuilder identifier(final String identifier) {
        this.args.getBundle().putString("identifier", identifier);
        return this;
    }
    
    public PackRequestArgsBuilder packId(final long packId) {
        this.args.getBundle().putLong("packId", packId);
        return this;
    }
    
    public PackRequestArgsBuilder packType(final Cds.PackType packType) {
        // Stores the enum's getValue string through setPackType, so both paths write the same key.
        return this.setPackType(packType.getValue());
    }
    
    public PackRequestArgsBuilder restoreAll(final boolean restoreAll) {
        // Writes the flag even when it is false. The key then exists, and
        // PackRequestArgs.hasRestoreAll reports true.
        this.args.getBundle().putBoolean("restoreAll", restoreAll);
        return this;
    }
    
    public PackRequestArgsBuilder setPackType(final String packType) {
        this.args.getBundle().putString("packType", packType);
        return this;
    }
    
    public PackRequestArgsBuilder showThankYou(final boolean showThankYou) {
        this.args.getBundle().putBoolean("show-thank-you", showThankYou);
        return this;
    }
}
