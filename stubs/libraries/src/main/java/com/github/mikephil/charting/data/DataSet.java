// Stand-in for the chart library's DataSet: the entries of one series with its label and colours.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * One series of a chart. A null entry list is kept as an empty one. Until colours are set the
 * series is drawn in one light blue.
 */
public abstract class DataSet<T extends Entry> {

    private List<T> entries;
    private String label;
    private List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /**
     * The ids are colour resources, resolved through the context, e.g. R.color.x becomes its
     * colour value.
     */
    public void setColors(int[] colorResIds, Context context) {
        colors.clear();
        for (int colorResId : colorResIds)
            colors.add(ContextCompat.getColor(context, colorResId));
    }

    public List<Integer> getColors() {
        return colors;
    }

    /**
     * Colours repeat when the index passes the last one.
     */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T entry : entries) min = Math.min(min, entry.getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : entries) max = Math.max(max, entry.getX());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T entry : entries) min = Math.min(min, entry.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : entries) max = Math.max(max, entry.getY());
        return max;
    }
}
