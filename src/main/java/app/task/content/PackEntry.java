package app.task.content;

import com.adobe.creativesdk.aviary.internal.cds.Cds;

import java.util.List;

/**
 * A content pack, or one item of it: its identifier, type and item paths.
 */
public final class PackEntry {
    public final String identifier;
    public final Cds.PackType type;
    /**
     * The caller's list is kept as given, so later changes to it show through here.
     */
    public final List<String> items;

    public PackEntry(String identifier, Cds.PackType type, List<String> items) {
        this.identifier = identifier;
        this.type = type;
        this.items = items;
    }
}
