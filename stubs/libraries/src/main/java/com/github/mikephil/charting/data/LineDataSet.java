// Stand-in for the chart library's LineDataSet: a line series with its width, fill and curve mode.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A series drawn as a line through its entries in list order: straight segments by default,
 * smooth curves in CUBIC_BEZIER mode, and with the area down to zero filled when asked.
 */
public class LineDataSet extends DataSet<Entry> {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    /**
     * The library's default width is 2.5 dp, not 1.
     */
    private float lineWidth = 1f;
    private boolean drawFilled;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * Width in dp.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
