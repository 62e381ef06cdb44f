/*
 * Pairs a filter's configuration string and display name with an intensity level; both strings are
 * checked non-null at construction.
 */
package app.gallery.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOption {

    public String filterConfig;
    public String filterName;
    public int level;

    public FilterOption(String filterConfig, String filterName, int level) {
        Intrinsics.checkParameterIsNotNull(filterConfig, "filterConfig");
        Intrinsics.checkParameterIsNotNull(filterName, "filterName");

        this.filterConfig = filterConfig;
        this.filterName = filterName;
        this.level = level;
    }

    public final int getLevel() {
        return level;
    }

    public final String getFilterConfig() {
        return filterConfig;
    }

    public final String getFilterName() {
        return filterName;
    }

    // Default-arguments constructor: bit 4 in mask makes level default to 100.
    public FilterOption(String filterConfig, String filterName, int level, int mask, DefaultConstructorMarker marker) {
        // Only bit 4, the third parameter, has a default. E.g. mask 4 with level 0 gives level
        // 100, while bits 1 and 2 change nothing.
        this(filterConfig, filterName, (mask & 4) != 0 ? 100 : level);
    }
}
