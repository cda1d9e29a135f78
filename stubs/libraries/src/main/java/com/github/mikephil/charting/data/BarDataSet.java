// Stand-in for the chart library's BarDataSet: a bar series with a label for each stack slot.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A series of stacked bars. Stack slot i is drawn in colour i and named by stack label i in the
 * legend.
 */
public class BarDataSet extends DataSet<BarEntry> {

    /**
     * Null until set; the library starts with {"Stack"}.
     */
    private String[] stackLabels;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setStackLabels(String[] stackLabels) {
        this.stackLabels = stackLabels;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    /**
     * Negative stack parts reach below zero, so the lowest point is the smallest negative sum.
     */
    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry entry : getEntries()) min = Math.min(min, entry.getNegativeSum());
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry entry : getEntries()) max = Math.max(max, entry.getPositiveSum());
        return max;
    }
}
