// Stand-in for MPAndroidChart (not served by any registry): the slice entries and the colour list (kept, not copied); styling setters only hold values.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace, selectionShift, part1Offset, part1Length, part2Length;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> yVals, String label) {
        this.values = yVals == null ? new ArrayList<PieEntry>() : yVals;
        this.label = label;
    }

    public int getEntryCount() { return values.size(); }

    public PieEntry getEntryForIndex(int i) { return values.get(i); }

    public List<PieEntry> getValues() { return values; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public List<Integer> getColors() { return colors; }

    /**
     * Stores raw values; MPAndroidChart clamps slice space to 0–20 and converts it and the
     * selection shift from dp to pixels.
     */
    public void setSliceSpace(float v) { sliceSpace = v; }

    public void setSelectionShift(float v) { selectionShift = v; }

    public void setValueLinePart1OffsetPercentage(float v) { part1Offset = v; }

    public void setValueLinePart1Length(float v) { part1Length = v; }

    public void setValueLinePart2Length(float v) { part2Length = v; }

    public void setYValuePosition(ValuePosition p) { yValuePosition = p; }
}
