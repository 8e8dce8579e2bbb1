// Stand-in for MPAndroidChart (not served by any registry): wraps one PieDataSet; the value styling setters do nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) { this.dataSet = dataSet; }

    public PieDataSet getDataSet() { return dataSet; }

    /**
     * These styling setters have empty bodies in this stub, while MPAndroidChart applies each one
     * to every data set.
     */
    public void setValueFormatter(PercentFormatter f) { }

    public void setValueTextSize(float size) { }

    public void setValueTextColor(int color) { }
}
