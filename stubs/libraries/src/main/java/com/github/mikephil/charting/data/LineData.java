// Stand-in for the chart library's LineData: the line series of a line chart.
package com.github.mikephil.charting.data;

/**
 * The series a LineChart draws, in the order given.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
