/*
 * Holds a display name and a list of filter options; select accepts an index but does nothing with
 * it.
 */
package app.ads;

import app.gallery.model.FilterOption;

import java.util.List;

public final class FilterSection {
    public String name;
    public List<FilterOption> filters;

    public FilterSection(String sectionName, List<FilterOption> filters) {
        this.name = sectionName;
        this.filters = filters;
    }

    public final List<FilterOption> getFilters() {
        return this.filters;
    }

    public final String getName() {
        return this.name;
    }

    public final void select(int i) {}
}
