package app.gallery.model;

import h.k.c.f_2;
import h.k.c.h_2;

/**
 * A named filter with a configuration string and an intensity level.
 */
public final class FilterOption {

    public String filterConfig;
    public String filterName;
    public int level;

    public FilterOption(String filterConfig, String filterName, int level) {
        h_2.e(filterConfig, "filterConfig");
        h_2.e(filterName, "filterName");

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
    public FilterOption(String filterConfig, String filterName, int level, int mask, f_2 marker) {
        this(filterConfig, filterName, (mask & 4) != 0 ? 100 : level);
    }
}
