// Stand-in for the chart library's BarChart: draws stacked bars in the data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * One bar per entry, centred on its x value. Stack slot i is drawn in the set's colour i, positive
 * parts upwards from zero and negative parts downwards.
 */
public class BarChart extends Chart<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXRangePadding() {
        // This stub always pads the x range by half a bar on each side; the library's BarChart
        // does so only after setFitBars(true).
        return getData().getBarWidth() / 2;
    }

    /**
     * A set with stack labels gets one key per label; otherwise one key with the set's label,
     * skipped when that label is empty.
     */
    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (BarDataSet set : getData().getDataSets()) {
            String[] stackLabels = set.getStackLabels();
            if (stackLabels != null && stackLabels.length > 0) {
                for (int i = 0; i < stackLabels.length; i++) {
                    labels.add(stackLabels[i]);
                    colors.add(set.getColor(i));
                }
            } else if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = getData().getBarWidth() / 2;
        float phase = getPhaseY();
        for (BarDataSet set : getData().getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                float positive = 0f;
                float negative = 0f;
                float[] vals = entry.getYVals();
                for (int i = 0; i < vals.length; i++) {
                    float from;
                    float to;
                    if (vals[i] >= 0f) {
                        from = positive;
                        positive += vals[i];
                        to = positive;
                    } else {
                        from = negative;
                        negative += vals[i];
                        to = negative;
                    }
                    barPaint.setColor(set.getColor(i));
                    canvas.drawRect(pixelX(entry.getX() - halfWidth), pixelY(Math.max(from, to) * phase),
                            pixelX(entry.getX() + halfWidth), pixelY(Math.min(from, to) * phase), barPaint);
                }
            }
        }
    }
}
