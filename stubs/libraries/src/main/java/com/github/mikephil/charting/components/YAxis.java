// Stand-in for the chart library's YAxis: a vertical value axis at the left or right of a chart.
package com.github.mikephil.charting.components;

/**
 * A vertical axis; it only carries the shared axis settings.
 */
public class YAxis extends AxisBase {
}
