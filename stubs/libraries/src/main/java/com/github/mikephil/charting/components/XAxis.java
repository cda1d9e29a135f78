// Stand-in for the chart library's XAxis: the horizontal axis and the side its labels sit on.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis; its labels are drawn above the plot by default.
 */
public class XAxis extends AxisBase {

    /**
     * The library adds BOTH_SIDED and inside positions.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
