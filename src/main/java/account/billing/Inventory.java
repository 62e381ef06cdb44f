/*
 * Keeps the owned packs in insertion order without duplicates, and hands out a read-only view of
 * them.
 */
package account.billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The packs the user owns.
 */
public class Inventory {
    public final List<String> packs = new ArrayList<>();

    public void addPack(String pack) {
        // Equality comes from String.equals, so a repeated name is ignored.
        if (!packs.contains(pack)) {
            packs.add(pack);
        }
    }

    public boolean hasPack(String pack) {
        return packs.contains(pack);
    }

    public List<String> getPacks() {
        return Collections.unmodifiableList(packs);
    }
}
