// Stand-in for MPAndroidChart (not served by any registry): empty highlight marker, only used as a type.
package com.github.mikephil.charting.highlight;

/**
 * This stub holds no data, while MPAndroidChart's Highlight carries the x, y and data set index of
 * a selection.
 */
public class Highlight {
}
