/*
 * Holds a catalogue of filters in ten named sections, built in a fixed order, and a cursor made of
 * a section index and a filter index. Callers read the filter under the cursor with
 * getCurrentFilter. moveToNext and moveToPrevious step the cursor, cross section boundaries, wrap
 * around both ends of the catalogue, and then pass the new index to that section's select. The
 * setters move the cursor directly, with no range check and no select call, so callers must keep
 * both indices valid. A filter is found by its position here, not its name, so inserting an entry
 * shifts every later index in that section.
 */
package app.ads;

import app.gallery.model.FilterOption;

import java.util.ArrayList;

public final class FilterSelection {
    /**
     * The order of sections in this list is the navigation order. The list is public, and
     * getSections returns it as is, so any outside add or remove changes what the cursor can
     * reach.
     */
    public ArrayList<FilterSection> sections = new ArrayList<>();
    /**
     * Starts at 0, so a new instance points at the first section, Hot.
     */
    public int sectionIndex;
    /**
     * Index within the current section; it starts at 0, so the initial filter is "Original", the
     * first Hot entry.
     */
    public int filterIndex;

    /**
     * Each section's list is filled in add order, and that order fixes each filter's index. Every
     * section gets at least two entries, which the wrap-around logic in the move methods relies on
     * to produce valid indices.
     */
    public FilterSelection() {
        // Hot becomes section 0 and holds nine entries, indices 0 to 8.
        ArrayList<FilterOption> hotFilters = new ArrayList<>();
        // These two entries leave the intensity argument at the class default
        hotFilters.add(new FilterOption("@beautify face 0.3", "Original", 0, 4, null));
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.1 @adjust hsv 0.12 0 0 0 -0.11 0 @adjust whitebalance -0.06 1", "Nature", 0, 4, null));
        // Apart from the two five-argument entries, the Hot entries pass 80 as the third argument,
        // except Soft, which passes 90.
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.14 @adjust shadowhighlight 1 -20 @adjust saturation 1.16 @adjust whitebalance -0.08 1 @adjust hsv 0.2 0.1 0 0 -0.2 0.1 @selcolor red(-20, 0, -10, -20) @selcolor magenta(-30, 0, 1, 0) @selcolor blue(30, -12, 0, 0) @selcolor yellow(30, 0, 0, -21) @selcolor green(40, 0, 0, 0) ", "Aqua", 80));
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.14 @adjust shadowhighlight 1 -20 @adjust hsv 0.2 0 0 0 -0.2 0 @selcolor red(-20, 10, 0, -20) @selcolor magenta(-30, 0, 0, 30) ", "Jelly", 80));
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust shadowhighlight 1 -20 @adjust brightness 0.24 @adjust whitebalance -0.07 1 @selcolor green(0, 0, 20, 0) @adjust hsv 0.15 0 0 0 -0.15 0 @selcolor red(-15, 0, 0, 0) ", "Bright", 80));
        // Soft is the only entry in the whole catalogue that passes 90.
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.1 @adjust shadowhighlight 1 -20 @adjust saturation 1.04 @adjust whitebalance -0.07 1 @selcolor green(0, 0, 20, 0) @adjust hsv 0.15 0 0 0 -0.15 0 @selcolor yellow(15, 0, 0, 0) @selcolor green(20, 0, 0, 0) @adjust hsl 0.01 0.01 0.04 @selcolor red(-20, 15, 0, -10) @selcolor blue(0, -15, 0, 0) ", "Soft", 90));
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.1 @adjust saturation 1.2 @adjust shadowhighlight 1 -20 @adjust contrast 1.16 @adjust hsv 0.15 0 0 0 -0.15 0 @selcolor red(-36, 9, -11, -12) @selcolor white(50, -45, -82, -61) @selcolor red(0, -14, 10, 0) white(0, 30, -22, -20) @selcolor green(50, -30, 0, 0) @selcolor green(100, 0, 0, 0) @adjust whitebalance -0.03 1 @selcolor green(50, 0, 0, -10) @selcolor blue(58, -29, -29, 0) @selcolor yellow(15, -10, -10, 0) ", "Clean", 80));
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.1 @adjust contrast 1.12 @adjust shadowhighlight 1 -20 @adjust whitebalance -0.07 1 @adjust hsv 0.2 0 0 0 -0.16 0 @selcolor red(-30, 26, 0, -12) @selcolor white(-10, -20, -40, -40) @selcolor red(0, -8, 0, 0) @selcolor yellow(24, -15, 0, -10) @selcolor green(24, -10, -10, 0) @selcolor blue(50, -30, -50, 0) ", "Heart", 80));
        hotFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.08 @adjust whitebalance -0.06 1 @selcolor red(-30, 26, 0, -12) @selcolor green(24, -10, -10, 0) @adjust hsv 0.1 0 0 0 0 0 @selcolor white(0, -10, -10, 0) @selcolor red(0, -7, 0, 0) @selcolor blue(31, -11, 0, 0) @selcolor yellow(10, -10, 0, -15) ", "Pretty", 80));
        // Added first, so Hot is the section isAtStart checks against, and the one moveToNext
        // wraps back to.
        sections.add(new FilterSection("Hot", hotFilters));

        // Trip becomes section 1 with nine entries, all passing 80.
        ArrayList<FilterOption> tripFilters = new ArrayList<>();
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.21 @adjust shadowhighlight 32 -32 @adjust saturation 1.12 @adjust hsl -0.01 0 0 @adjust whitebalance -0.04 0.99 @selcolor blue(20, -20, -1, 10) @adjust hsv 0.12 0 0 0 -0.11 0", "Travel1", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust shadowhighlight 32 -32 @adjust brightness 0.26 @selcolor red(-20, 10, 0, -9) @selcolor yellow(-10, 0, 0, -10) @adjust saturation 1.04 @adjust hsv 0.12 0 0 0 -0.11 0", "Travel2", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust shadowhighlight 32 -32 @adjust brightness 0.11 @selcolor yellow(20, 14, 0, 0) @adjust saturation 1.16 @adjust hsv 0.12 0 0 0 -0.11 0 @adjust hsv 0.2 0 0 0 -0.11 0 @adjust whitebalance -0.04 1 @selcolor red(19, 38, 36, -47) green(30, -22, 50, -8) blue(-9, -12, 32, 20) cyan(-1, 0, 0, 20) yellow(7, 22, 33, -19) white(3, -32, -29, -33) ", "Travel3", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.17 @adjust whitebalance -0.06 1 @selcolor red(0, 15, 26, -12) green(40, 50, -50, 100) blue(54, 0, 0, 0) cyan(40, 21, 0, 0) yellow(30, -21, 0, 0) ", "Beach1", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust shadowhighlight 32 -32 @adjust brightness 0.13 @adjust whitebalance -0.06 1 @adjust hsv 0.11 0 0 0 0 0 @selcolor red(-31, 0, 10, -9) green(52, 20, 0, 18) blue(20, -6, 0, 30) cyan(62, 0, 0, 0) yellow(27, -3, 0, 0) white(-17, -7, -13, -30) @adjust contrast 0.92", "Beach2", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust shadowhighlight 32 -32 @adjust contrast 0.9 @adjust hsl 0.03 -0.08 0 @selcolor red(-55, -4, 0, -5) white(20, 20, -20, -100) @selcolor green(54, 0, 0, 0) yellow(10, 0, 0, -20) @adjust whitebalance -0.04 1 @adjust contrast 0.96 @selcolor blue(54, -26, 0, 36) cyan(62, 0, 0, 0) @selcolor white(0, 10, 20, 0) @adjust hsv 0 0.3 0 0 0 0 ", "Beach3", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust brightness 0.08 @adjust hsv 0.31 0 0 0 0 0 @adjust whitebalance -0.02 1 @selcolor white(0, 0, -20, 0) @adjust hsv 0 0.55 0 0 0 0 @adjust contrast 0.9 @adjust shadowhighlight -101 -41 @selcolor red(-10, -4, -9, -12) white(0, -12, 16, -50) @selcolor red(-10, 10, 20, 0) white(0, 0, -6, -28) @selcolor green(50, 21, 28, 10) yellow(0, 0, -10, -3) @selcolor blue(40, 15, -15, 40) @selcolor cyan(30, 0, 0, 0)", "Paris1", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust shadowhighlight -71 -20 @adjust hsv 0 0 0 0 -0.31 0 @selcolor green(-10, -10, 30, 0) yellow(20, 0, -17, -11) @selcolor red(-25, -10, 14, 13) white(-9, 15, -7, 23) @adjust whitebalance 0.01 1 @selcolor blue(16, -15, 62, -22) @adjust contrast 1.24 @style haze -0.15 -0.1 1 1 1 @adjust contrast 1.08", "Paris2", 80));
        tripFilters.add(new FilterOption("@beautify face 0.7 @adjust shadowhighlight -71 -20 @adjust hsv 0 0 0 0 -0.31 0 @adjust hsv 0 0.2 0 0 0 0 @adjust hsv 0 0 0.4 0 0 0 @adjust whitebalance 0.01 1 @selcolor blue(16, -15, 42, -32) @adjust whitebalance -0.05 1 @selcolor red(-14, -4, 4, 0) white(-17, 6, 1, -18) @adjust contrast 1.16 @curve RGB(0, 0)(127, 140)(255, 255) @selcolor red(-12, 0, 15, 0) @selcolor green(41, 0, 0, -12) yellow(-6, 0, 0, 0) @selcolor blue(0, 0, 0, 100) ", "Paris3", 80));
        sections.add(new FilterSection("Trip", tripFilters));

        // Subtle becomes section 2 with six entries, all passing 100.
        ArrayList<FilterOption> subtleFilters = new ArrayList<>();
        subtleFilters.add(new FilterOption("@adjust whitebalance -0.24 1", "Blend", 100));
        subtleFilters.add(new FilterOption("@adjust brightness 0.04 @adjust saturation 1.16 @adjust exposure 0.08", "Boost", 100));
        subtleFilters.add(new FilterOption("@adjust brightness 0.17", "Light", 100));
        subtleFilters.add(new FilterOption("@adjust contrast 1.24 @curve G(0, 0)(156, 170)(255, 255)B(0, 0)(180, 210)(255, 255)", "Contrast", 100));
        subtleFilters.add(new FilterOption("@curve R(0, 0)(129, 129)(255, 255)G(0, 0)(121, 135)(255, 255)B(0, 0)(103, 140)(255, 255)RGB(0, 0)(117, 127)(255, 255)", "Cool", 100));
        subtleFilters.add(new FilterOption("@curve R(0, 0)(127, 132)(255, 255)G(0, 0)(125, 135)(255, 255)B(0, 0)(119, 145)(255, 255) @adjust contrast 1.12 ", "Dim", 100));
        sections.add(new FilterSection("Subtle", subtleFilters));

        // Style becomes section 3 and, with thirteen entries, is the largest section.
        ArrayList<FilterOption> styleFilters = new ArrayList<>();
        styleFilters.add(new FilterOption("@adjust saturation 0.60 @adjust brightness 0.1", "Cooper", 100));
        styleFilters.add(new FilterOption("@adjust brightness 0.48 @adjust contrast 1.16 @curve R(0, 0)(157, 159)(255, 255)G(0, 0)(208, 200)(255, 255)RGB(0, 0)(164, 173)(255, 255)", "Crash", 100));
        styleFilters.add(new FilterOption("@adjust brightness -0.1 @curve RGB(0, 0)(143, 122)(255, 255) @adjust whitebalance -0.13 1 @adjust contrast 1.32 @pixblend mix 200 200 255 255 20", "Gaige", 100));
        styleFilters.add(new FilterOption("@adjust brightness 0.14 @adjust saturation 1.2 @adjust whitebalance 0.06 0.97", "Madison", 100));
        styleFilters.add(new FilterOption("@adjust monochrome 0 1 0.8 0.8 0.8 1", "Mafia", 100));
        styleFilters.add(new FilterOption("@adjust brightness 0.2", "Paula", 100));
        styleFilters.add(new FilterOption("@adjust contrast 1.16 @pixblend mix 140 80 80 255 30 @adjust saturation 0.72 @adjust whitebalance 0.04 1 @curve R(0, 0)(51, 57)(255, 255) @adjust brightness 0.2", "Phox", 100));
        styleFilters.add(new FilterOption("@adjust saturation 0.51 @adjust saturation 0.76 ", "Roanald", 100));
        styleFilters.add(new FilterOption("@adjust saturation 1.52 ", "Spark", 100));
        // This config string carries an image file name; the class only stores it as text
        // alongside the others.
        styleFilters.add(new FilterOption("@adjust saturation 0.77 @blend screen Res_Unicorn.jpg 50", "Unicorn", 100));
        styleFilters.add(new FilterOption("@adjust saturation 0.58 @adjust whitebalance 0.14 1 @adjust brightness 0.17 ", "Vice", 100));
        // B&W is the only Style entry that passes 80 instead of 100.
        styleFilters.add(new FilterOption("@beautify face 0.7 @adjust saturation 0 @adjust brightness 0.1 @adjust contrast 1.12 ", "B&W", 80));
        styleFilters.add(new FilterOption("@adjust contrast 1.1 @style sketch 1 ", "Sketch", 100));
        sections.add(new FilterSection("Style", styleFilters));

        // Flare Pro becomes section 4 with six entries. Each config contains a @krblend step that
        // names a .jpg file.
        ArrayList<FilterOption> flareFilters = new ArrayList<>();
        flareFilters.add(new FilterOption("@krblend screen Res_Glare.jpg 80", "Glare", 100));
        flareFilters.add(new FilterOption("@krblend screen Res_Ring.jpg 70 ", "Ring", 100));
        flareFilters.add(new FilterOption("@krblend screen Res_Starburst.jpg 100", "Starburst", 100));
        flareFilters.add(new FilterOption("@krblend screen Res_Disc.jpg 100", "Disc", 100));
        flareFilters.add(new FilterOption("@adjust whitebalance 0.25 1 @krblend screen Res_Rainbow.jpg 100 @adjust brightness 0.1", "Rainbow", 100));
        flareFilters.add(new FilterOption("@beautify face 0.3 @krblend screen Res_Halo.jpg 100", "Halo", 100));
        // The section name contains a space; it is only stored and returned, and never used as a
        // key here.
        sections.add(new FilterSection("Flare Pro", flareFilters));

        // Romance becomes section 5 with five entries.
        ArrayList<FilterOption> romanceFilters = new ArrayList<>();
        romanceFilters.add(new FilterOption("@style haze 0.15 0 1 1 1", "Crush", 100));
        romanceFilters.add(new FilterOption("@adjust saturation 0.82 @selcolor yellow(0, 0, 0, -20)", "Cupid", 100));
        romanceFilters.add(new FilterOption("@selcolor yellow(0, 0, 0, -17) @adjust saturation 0.45 @curve R(0, 0)(116, 141)(255, 255) @curve RGB(0, 0)(47, 30)(157, 168)(255, 255) ", "Kiss", 100));
        romanceFilters.add(new FilterOption("@adjust brightness 0.2 @adjust contrast 1.12 ", "Love", 100));
        romanceFilters.add(new FilterOption("@adjust contrast 1.12 @curve R(0, 0)(119, 137)(255, 255) @adjust saturation 0.71 @adjust shadowhighlight 53 95 @curve R(0, 0)(133, 143)(255, 255)", "Passion", 100));
        sections.add(new FilterSection("Romance", romanceFilters));

        // Archetype becomes section 6 with five entries.
        ArrayList<FilterOption> archetypeFilters = new ArrayList<>();
        archetypeFilters.add(new FilterOption("@adjust brightness 0.23 @adjust whitebalance 0.11 1 @vigblend mix 100 80 0 255 100 0.54 0.41 0.5 0.5 3", "Terminal", 100));
        archetypeFilters.add(new FilterOption("@adjust brightness 0.24 @vigblend darken 100 160 200 200 100 0.43 0.34 0.5 0.5 3 ", "Cloudbreak", 100));
        archetypeFilters.add(new FilterOption("@curve G(0, 0)(116, 145)(255, 255)B(0, 0)(124, 135)(255, 255)RGB(0, 0)(125, 145)(255, 255)", "Hedge", 100));
        archetypeFilters.add(new FilterOption("@curve R(0, 0)(121, 135)(255, 255)G(0, 0)(121, 130)(255, 255)B(0, 0)(135, 135)(255, 255)RGB(0, 0)(114, 135)(255, 255) @vigblend darkercolor 100 100 0 255 50 0.12 1 0.5 0.5 3 ", "Hush", 100));
        archetypeFilters.add(new FilterOption("@curve R(0, 0)(114, 138)(255, 255)B(0, 0)(108, 132)(255, 255)RGB(0, 0)(105, 145)(255, 255)", "Perse", 100));
        sections.add(new FilterSection("Archetype", archetypeFilters));

        // Gotham becomes section 7 with five entries.
        ArrayList<FilterOption> gothamFilters = new ArrayList<>();
        gothamFilters.add(new FilterOption("@adjust brightness -0.18 @adjust contrast 1.04 @adjust hsl 0 0.21 0 @adjust whitebalance 0.13 1 ", "Mulberry", 100));
        gothamFilters.add(new FilterOption("@adjust saturation 1.28 @style haze 0 0.31 1 1 1 ", "Hester", 100));
        gothamFilters.add(new FilterOption("@curve R(0, 0)(114, 154)(255, 255)G(0, 0)(111, 156)(255, 255)B(0, 0)(113, 148)(255, 255)RGB(0, 0)(76, 62)(130, 129)(255, 255) ", "Essex", 100));
        gothamFilters.add(new FilterOption("@adjust exposure 0.2 @adjust monochrome 0.1 0.1 0.2 0.5 0.1 1 ", "Tribeca", 100));
        gothamFilters.add(new FilterOption("@adjust contrast 1.16 @adjust whitebalance -0.06 0.94", "Waverly", 100));
        sections.add(new FilterSection("Gotham", gothamFilters));

        // City becomes section 8 with four entries. Its "Paris" entry is separate from Trip's
        // Paris1 to Paris3.
        ArrayList<FilterOption> cityFilters = new ArrayList<>();
        cityFilters.add(new FilterOption("@style haze 0.135 0.065 1 1 1 @curve R(0, 0)(120, 130)(255, 255)G(0, 0)(124, 124)(255, 255)B(0, 0)(94, 145)(255, 255)", "New York", 100));
        cityFilters.add(new FilterOption("@pixblend add 180 100 0 255 40 @adjust saturation 0.82", "Paris", 100));
        cityFilters.add(new FilterOption("@adjust shadowhighlight -92 73 @pixblend color 255 240 200 255 50", "Milan", 100));
        cityFilters.add(new FilterOption("@adjust monochrome 0.2 0.2 0.14 1.1 0 1.1 @adjust contrast 1.28 @adjust brightness 0.18 @vignette 0.56 0.3", "London", 100));
        sections.add(new FilterSection("City", cityFilters));

        // Wanderlust is added last, as section 9, with two entries. Stepping back from the start
        // therefore lands on Havasu at (9, 1).
        ArrayList<FilterOption> wanderlustFilters = new ArrayList<>();
        wanderlustFilters.add(new FilterOption("@adjust brightness 0.13 @adjust contrast 1.12 @pixblend luminosity 255 255 255 255 22", "Indio", 100));
        wanderlustFilters.add(new FilterOption("@adjust brightness 0.3 @style haze 0.23 0 1 1 1 @adjust saturation 0.9", "Havasu", 100));
        sections.add(new FilterSection("Wanderlust", wanderlustFilters));
    }

    /**
     * Two list lookups. Either throws IndexOutOfBoundsException when its index is out of range,
     * for example filterIndex 8 while sectionIndex is 2, because Subtle only has six entries.
     */
    public final FilterOption getCurrentFilter() {
        return sections.get(sectionIndex).getFilters().get(filterIndex);
    }

    /**
     * Returns the live list, not a copy, so callers can change the catalogue through it.
     */
    public final ArrayList<FilterSection> getSections() {
        return sections;
    }

    public final int getFilterIndex() {
        return filterIndex;
    }

    public final int getSectionIndex() {
        return sectionIndex;
    }

    /**
     * True only when the cursor is at (0, 0). moveToNext also reaches that position when it wraps
     * from the last Wanderlust entry, so this does not mean no moves have been made.
     */
    public final boolean isAtStart() {
        return sectionIndex == 0 && filterIndex == 0;
    }

    /**
     * Changes only the filter index and never calls select. Pair it with setSectionIndex so that
     * the index fits the new section's size.
     */
    public final void setFilterIndex(int i) {
        this.filterIndex = i;
    }

    /**
     * Leaves filterIndex unchanged. For example, moving from Style at filter 10 to City, which has
     * four entries, leaves the cursor invalid until setFilterIndex is called.
     */
    public final void setSectionIndex(int i) {
        this.sectionIndex = i;
    }

    /**
     * Expects both indices to be in range on entry. It steps back one filter, and at the start of
     * a section it enters the previous section at that section's last filter.
     */
    public final void moveToPrevious() {
        if (filterIndex == 0) {
            if (sectionIndex == 0) {
                // Wraps from (0, 0) to the last section's last entry. With ten sections and
                // Wanderlust holding two, the cursor becomes (9, 1).
                sectionIndex = sections.size() - 1;
                filterIndex = sections.get(sections.size() - 1).getFilters().size() - 1;
            } else {
                sectionIndex--;
                // For example, from (1, 0) the cursor becomes (0, 8), because Hot has nine
                // entries. An empty section here would leave filterIndex at -1.
                filterIndex = sections.get(sectionIndex).getFilters().size() - 1;
            }
        } else {
            filterIndex--;
        }
        // Runs only after both indices are settled, so select receives the final filter index
        // within the section now selected.
        sections.get(sectionIndex).select(filterIndex);
    }

    /**
     * Mirror of moveToPrevious. It expects both indices in range, because the wrap test only
     * compares filterIndex for equality with the section's last index.
     */
    public final void moveToNext() {
        // At Hot's last entry, (0, 8), the cursor moves to (1, 0). At Wanderlust's last entry, (9,
        // 1), it wraps back to (0, 0).
        if (filterIndex == sections.get(sectionIndex).getFilters().size() - 1) {
            if (sectionIndex == sections.size() - 1) {
                sectionIndex = 0;
                filterIndex = 0;
            } else {
                sectionIndex++;
                filterIndex = 0;
            }
        } else {
            filterIndex++;
        }
        sections.get(sectionIndex).select(filterIndex);
    }
}
