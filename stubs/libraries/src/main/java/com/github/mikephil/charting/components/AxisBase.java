// Stand-in for the chart library's AxisBase: enabled flag, label step and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Settings shared by the x and y axes. Without a formatter, whole values are labelled without
 * decimals and others with one decimal, e.g. 3.0 becomes "3" and 2.25 becomes "2.3".
 */
public class AxisBase {

    private boolean enabled = true;
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The smallest step between two labels; values not above zero are ignored.
     */
    public void setGranularity(float granularity) {
        if (granularity > 0f)
            this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Null until set here; the library's getter creates a default formatter instead.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null)
            return valueFormatter.getFormattedValue(value, this);
        if (value == Math.round(value))
            return String.valueOf(Math.round(value));
        return String.format("%.1f", value);
    }
}
