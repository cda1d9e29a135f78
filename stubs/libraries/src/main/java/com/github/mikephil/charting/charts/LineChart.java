// Stand-in for the chart library's LineChart: draws each line series, curved or straight, filled or not.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Each series is a line through its entries in list order, in the set's first colour, with a dot
 * at every entry. A filled set also paints the area between its line and zero, translucent.
 */
public class LineChart extends Chart<LineData> {

    private static final float CUBIC_INTENSITY = 0.2f;
    private static final int FILL_ALPHA = 85;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float phase = getPhaseY();
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getEntries();
            int count = entries.size();
            if (count == 0)
                continue;
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                xs[i] = pixelX(entries.get(i).getX());
                ys[i] = pixelY(entries.get(i).getY() * phase);
            }

            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int beforePrevious = Math.max(i - 2, 0);
                    int previous = i - 1;
                    int next = Math.min(i + 1, count - 1);
                    line.cubicTo(
                            xs[previous] + (xs[i] - xs[beforePrevious]) * CUBIC_INTENSITY,
                            ys[previous] + (ys[i] - ys[beforePrevious]) * CUBIC_INTENSITY,
                            xs[i] - (xs[next] - xs[previous]) * CUBIC_INTENSITY,
                            ys[i] - (ys[next] - ys[previous]) * CUBIC_INTENSITY,
                            xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }

            int color = set.getColor(0);
            if (set.isDrawFilledEnabled()) {
                float zero = pixelY(0f);
                Path fill = new Path(line);
                fill.lineTo(xs[count - 1], zero);
                fill.lineTo(xs[0], zero);
                fill.close();
                // The area takes the line's colour here. The library fills with its own default
                // fill colour unless one is set on the data set.
                fillPaint.setColor(color);
                fillPaint.setAlpha(FILL_ALPHA);
                canvas.drawPath(fill, fillPaint);
            }

            linePaint.setColor(color);
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, linePaint);

            dotPaint.setColor(color);
            // The dot radius here follows the line width, at least 2 dp. The library draws circles
            // with their own radius, 8 dp by default, with a hole in the middle.
            float radius = Math.max(set.getLineWidth(), 2f) * density;
            for (int i = 0; i < count; i++)
                canvas.drawCircle(xs[i], ys[i], radius, dotPaint);
        }
    }
}
