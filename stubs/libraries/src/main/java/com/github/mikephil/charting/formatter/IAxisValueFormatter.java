// Stand-in for the chart library's IAxisValueFormatter: turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Formats the value at an axis position into the label drawn there.
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
