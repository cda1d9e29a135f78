// Stand-in for the chart library's BarEntry: one bar, made of stacked values, at an x position.
package com.github.mikephil.charting.data;

/**
 * A stacked bar: the values are stacked in array order, positive ones upwards and negative ones
 * downwards from zero. Its y value is the sum of the stack, e.g. {3, -1} gives 2.
 */
public class BarEntry extends Entry {

    private float[] yVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals == null ? new float[0] : vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public float getPositiveSum() {
        float sum = 0f;
        for (float val : yVals)
            if (val > 0f) sum += val;
        return sum;
    }

    /**
     * Zero or below here; the library returns its positive magnitude.
     */
    public float getNegativeSum() {
        float sum = 0f;
        for (float val : yVals)
            if (val < 0f) sum += val;
        return sum;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null)
            for (float val : vals) sum += val;
        return sum;
    }
}
