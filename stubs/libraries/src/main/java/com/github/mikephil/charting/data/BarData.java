// Stand-in for the chart library's BarData: the bar series of a bar chart.
package com.github.mikephil.charting.data;

/**
 * The series a BarChart draws; every bar is 0.85 x units wide.
 */
public class BarData extends ChartData<BarDataSet> {

    /**
     * Fixed here; the library has setBarWidth.
     */
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }
}
