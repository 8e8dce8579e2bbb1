// Stand-in for MPAndroidChart (not served by any registry): formats a value as a percentage string, e.g. 75 -> "75.0 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) { return format.format(value) + " %"; }
}
