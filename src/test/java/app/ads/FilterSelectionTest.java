/*
 * The filter selection is walked as one circular list laid over its sections. Moving next from a
 * section's last filter goes to the next section's first filter, and moving from the very last
 * filter wraps to the start. Moving previous from the start wraps to the last filter, and from a
 * section's first filter it goes back to the previous section's last.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FilterSelectionTest {

    @Test
    public void nextCrossesSectionsAndWrapsToStart() {
        FilterSelection selection = new FilterSelection();
        int lastOfFirst = selection.getSections().get(0).getFilters().size() - 1;
        selection.setFilterIndex(lastOfFirst);
        selection.moveToNext();
        assertEquals(1, selection.getSectionIndex());
        assertEquals(0, selection.getFilterIndex());
        assertEquals("Travel1", selection.getCurrentFilter().getFilterName());

        int lastSection = selection.getSections().size() - 1;
        selection.setSectionIndex(lastSection);
        selection.setFilterIndex(selection.getSections().get(lastSection).getFilters().size() - 1);
        // This is the last filter of the last section, so the next move wraps.
        selection.moveToNext();
        assertTrue(selection.isAtStart());
    }

    @Test
    public void previousFromStartWrapsToLastFilterAndBackAcrossSections() {
        FilterSelection selection = new FilterSelection();
        selection.moveToPrevious();
        assertEquals("Havasu", selection.getCurrentFilter().getFilterName());

        selection.setSectionIndex(1);
        selection.setFilterIndex(0);
        selection.moveToPrevious();
        assertEquals(0, selection.getSectionIndex());
        assertEquals("Pretty", selection.getCurrentFilter().getFilterName());
    }

    @Test
    public void defaultedLevelIsFullAndGivenLevelStays() {
        FilterSelection selection = new FilterSelection();
        // The first filter has no level given, so its level defaults to 100.
        assertEquals(100, selection.getCurrentFilter().getLevel());
        selection.moveToNext();
        selection.moveToNext();
        assertEquals("Aqua", selection.getCurrentFilter().getFilterName());
        // Two moves on reach Aqua, whose own level of 80 is kept.
        assertEquals(80, selection.getCurrentFilter().getLevel());
    }
}
