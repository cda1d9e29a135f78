// Stand-in for the chart library's chart base: axes, legend, description, data and the y animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a plot area with y grid lines and labels (left and right axes), x labels at every
 * granularity step through the axis formatter, the legend above or below, and the description in
 * the lower right corner. The y range always includes zero and is widened to round steps.
 * Subclasses draw the series inside the plot area through pixelX and pixelY.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int Y_LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    /**
     * No getter returns this left axis, though the library has getAxisLeft, so its settings always
     * keep their defaults.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    /**
     * Starts with no text, so no caption is drawn until one is set, unlike the library, whose
     * default description shows a placeholder label.
     */
    private Description description = new Description();
    private T data;

    /**
     * Fraction of every y value that is drawn; animateY runs it from 0 to 1.
     */
    private float phaseY = 1f;
    private ValueAnimator animator;

    protected final float density;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF contentRect = new RectF();
    private float xMin, xMax, yMin, yMax;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(10f * density);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(Math.max(1f, density / 2));
        formPaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description == null ? new Description() : description;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /**
     * Drops the data; the chart shows its no-data text until new data is set.
     */
    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Grows every value from zero to its full height over the duration, along the easing curve.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (animator != null)
            animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    protected float getPhaseY() {
        return phaseY;
    }

    protected RectF getContentRect() {
        return contentRect;
    }

    protected float pixelX(float x) {
        return contentRect.left + (x - xMin) / (xMax - xMin) * contentRect.width();
    }

    protected float pixelY(float y) {
        return contentRect.bottom - (y - yMin) / (yMax - yMin) * contentRect.height();
    }

    /**
     * Room left on both sides of the x range, in x units.
     */
    protected float getXRangePadding() {
        return 0f;
    }

    /**
     * Adds one label and its colour per legend key, in drawing order.
     */
    protected abstract void collectLegendEntries(List<String> labels, List<Integer> colors);

    protected abstract void drawData(Canvas canvas);

    /**
     * Only draws. Unlike the library's charts, the view handles no touch, so there is no tapping
     * to highlight, no pinch zoom and no dragging. It also never writes entry values beside bars
     * or points, which the library does by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = labelPaint.descent() - labelPaint.ascent();
        float offset = 4f * density;

        if (data == null || data.getEntryCount() == 0) {
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, labelPaint);
            return;
        }

        float dataXMin = data.getXMin();
        float dataXMax = data.getXMax();
        float padding = getXRangePadding();
        xMin = dataXMin - padding;
        xMax = dataXMax + padding;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        // The range here always takes in zero and is widened to whole label steps. The library
        // instead fits the axis to the data, adding a margin at the top and bottom.
        float low = Math.min(0f, data.getYMin());
        float high = Math.max(0f, data.getYMax());
        if (high <= low)
            high = low + 1f;
        float step = niceStep((high - low) / Y_LABEL_COUNT);
        yMin = (float) Math.floor(low / step) * step;
        yMax = (float) Math.ceil(high / step) * step;
        int yStepCount = Math.round((yMax - yMin) / step);

        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        float formSize = 8f * density;
        float legendLeft = getPaddingLeft() + offset;
        float legendWidth = getWidth() - getPaddingRight() - offset - legendLeft;
        List<Integer> rowStarts = new ArrayList<>();
        if (legend.isEnabled()) {
            float rowWidth = 0f;
            for (int i = 0; i < labels.size(); i++) {
                float itemWidth = formSize + offset + labelPaint.measureText(labels.get(i)) + 3 * offset;
                if (rowStarts.isEmpty() || (rowWidth + itemWidth > legendWidth && rowWidth > 0f)) {
                    rowStarts.add(i);
                    rowWidth = 0f;
                }
                rowWidth += itemWidth;
            }
        }
        float legendHeight = rowStarts.size() * (textHeight + offset);
        boolean legendOnTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        String descriptionText = description.getText();
        float descriptionHeight = descriptionText == null || descriptionText.isEmpty() ? 0f : textHeight + offset;
        boolean xLabelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabelHeight = xAxis.isEnabled() ? textHeight + offset : 0f;

        float yLabelWidth = 0f;
        for (int i = 0; i <= yStepCount; i++)
            yLabelWidth = Math.max(yLabelWidth, labelPaint.measureText(axisLeft.getFormattedLabel(yMin + i * step)));

        contentRect.set(
                getPaddingLeft() + offset + (axisLeft.isEnabled() ? yLabelWidth + offset : 0f),
                getPaddingTop() + offset + (legendOnTop ? legendHeight : 0f) + (xLabelsOnTop ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - offset - (axisRight.isEnabled() ? yLabelWidth + offset : 0f),
                getHeight() - getPaddingBottom() - offset - descriptionHeight
                        - (legendOnTop ? 0f : legendHeight) - (xLabelsOnTop ? 0f : xLabelHeight));
        if (contentRect.width() <= 0f || contentRect.height() <= 0f)
            return;

        // y grid lines and labels
        for (int i = 0; i <= yStepCount; i++) {
            float value = yMin + i * step;
            float y = pixelY(value);
            canvas.drawLine(contentRect.left, y, contentRect.right, y, gridPaint);
            float baseline = y + textHeight / 2 - labelPaint.descent();
            if (axisLeft.isEnabled()) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), contentRect.left - offset, baseline, labelPaint);
            }
            if (axisRight.isEnabled()) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(value), contentRect.right + offset, baseline, labelPaint);
            }
        }

        canvas.save();
        canvas.clipRect(contentRect);
        drawData(canvas);
        canvas.restore();

        // x axis line and labels; labels are thinned out when they would overlap
        if (xAxis.isEnabled()) {
            float axisY = xLabelsOnTop ? contentRect.top : contentRect.bottom;
            canvas.drawLine(contentRect.left, axisY, contentRect.right, axisY, gridPaint);
            float granularity = xAxis.getGranularity();
            float first = (float) Math.ceil(dataXMin / granularity) * granularity;
            int count = (int) Math.floor((dataXMax - first) / granularity) + 1;
            float maxLabelWidth = 0f;
            for (int i = 0; i < count; i++)
                maxLabelWidth = Math.max(maxLabelWidth, labelPaint.measureText(xAxis.getFormattedLabel(first + i * granularity)));
            int skip = 1;
            while (skip < count && ((count + skip - 1) / skip) * (maxLabelWidth + offset) > contentRect.width())
                skip++;
            float baseline = xLabelsOnTop ? contentRect.top - offset - labelPaint.descent()
                    : contentRect.bottom + offset - labelPaint.ascent();
            labelPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i += skip) {
                float value = first + i * granularity;
                canvas.drawText(xAxis.getFormattedLabel(value), pixelX(value), baseline, labelPaint);
            }
        }

        // legend
        if (!rowStarts.isEmpty()) {
            float rowTop = legendOnTop ? getPaddingTop() + offset
                    : getHeight() - getPaddingBottom() - offset - descriptionHeight - legendHeight;
            labelPaint.setTextAlign(Paint.Align.LEFT);
            for (int row = 0; row < rowStarts.size(); row++) {
                int end = row + 1 < rowStarts.size() ? rowStarts.get(row + 1) : labels.size();
                float x = legendLeft;
                float centerY = rowTop + row * (textHeight + offset) + textHeight / 2;
                for (int i = rowStarts.get(row); i < end; i++) {
                    formPaint.setColor(colors.get(i));
                    if (legend.getForm() == Legend.LegendForm.CIRCLE)
                        canvas.drawCircle(x + formSize / 2, centerY, formSize / 2, formPaint);
                    else
                        canvas.drawRect(x, centerY - formSize / 2, x + formSize, centerY + formSize / 2, formPaint);
                    x += formSize + offset;
                    canvas.drawText(labels.get(i), x, centerY + textHeight / 2 - labelPaint.descent(), labelPaint);
                    x += labelPaint.measureText(labels.get(i)) + 3 * offset;
                }
            }
        }

        if (descriptionHeight > 0f) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(descriptionText, getWidth() - getPaddingRight() - offset,
                    getHeight() - getPaddingBottom() - offset - labelPaint.descent(), labelPaint);
        }
    }

    /**
     * Rounds a raw step up to 1, 2 or 5 times a power of ten, e.g. 3.4 becomes 5 and 0.13 becomes
     * 0.2.
     */
    private static float niceStep(float rawStep) {
        if (rawStep <= 0f)
            return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawStep)));
        double normalized = rawStep / magnitude;
        double nice = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }
}
