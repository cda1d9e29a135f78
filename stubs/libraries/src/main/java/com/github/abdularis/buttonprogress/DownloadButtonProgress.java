// Stand-in for the progress button library's DownloadButtonProgress: a round button with progress states.
package com.github.abdularis.buttonprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A round button, 56dp unless the layout sizes it, in one of four states:
 * <ul>
 * <li>idle: the idle icon on the idle background colour;</li>
 * <li>indeterminate: a white arc turning round inside the circle;</li>
 * <li>determinate: a white arc growing with the current progress, out of 100;</li>
 * <li>finished: a white tick.</li>
 * </ul>
 * While cancelable, the two progress states also show a cross. A click calls every added listener:
 * onIdleButtonClick when idle, onFinishButtonClick when finished, and in a progress state
 * onCancelButtonClick after going back to idle, only while cancelable.
 */
public class DownloadButtonProgress extends View {

    public interface OnClickListener {

        void onIdleButtonClick(View view);

        void onCancelButtonClick(View view);

        void onFinishButtonClick(View view);
    }

    private static final int STATE_IDLE = 1;
    private static final int STATE_INDETERMINATE = 2;
    private static final int STATE_DETERMINATE = 3;
    private static final int STATE_FINISHED = 4;
    private static final int MAX_PROGRESS = 100;
    private static final int DEFAULT_SIZE_DP = 56;

    private final List<OnClickListener> clickListeners = new ArrayList<>();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float density;

    private int state = STATE_IDLE;
    private boolean cancelable = true;
    private int currentProgress;
    private Drawable idleIcon;
    private int idleBgColor = Color.rgb(33, 150, 243);
    private float indeterminateAngle;
    private ValueAnimator indeterminateAnimator;

    public DownloadButtonProgress(Context context) {
        this(context, null);
    }

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        // Custom layout attributes in attrs are not read in this stub, so the state, colours and
        // icons keep the defaults above until a setter runs, unlike the library's button, which
        // reads them from XML.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(3f * density);
        setClickable(true);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick();
            }
        });
    }

    public void addOnClickListener(OnClickListener listener) {
        clickListeners.add(listener);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        invalidate();
    }

    public void setIdleIcon(Drawable idleIcon) {
        this.idleIcon = idleIcon;
        invalidate();
    }

    public void setIdleBgColor(int idleBgColor) {
        this.idleBgColor = idleBgColor;
        invalidate();
    }

    public void setIdle() {
        changeState(STATE_IDLE);
    }

    public void setIndeterminate() {
        changeState(STATE_INDETERMINATE);
    }

    public void setDeterminate() {
        changeState(STATE_DETERMINATE);
    }

    /**
     * Progress out of 100, kept between 0 and 100.
     */
    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = Math.max(0, Math.min(MAX_PROGRESS, currentProgress));
        invalidate();
    }

    public void setFinish() {
        changeState(STATE_FINISHED);
    }

    private void changeState(int newState) {
        state = newState;
        if (state == STATE_INDETERMINATE)
            startIndeterminateAnimation();
        else
            stopIndeterminateAnimation();
        invalidate();
    }

    private void onButtonClick() {
        List<OnClickListener> listeners = new ArrayList<>(clickListeners);
        if (state == STATE_IDLE) {
            for (OnClickListener listener : listeners) listener.onIdleButtonClick(this);
        } else if (state == STATE_FINISHED) {
            for (OnClickListener listener : listeners) listener.onFinishButtonClick(this);
        } else if (cancelable) {
            setIdle();
            for (OnClickListener listener : listeners) listener.onCancelButtonClick(this);
        }
    }

    private void startIndeterminateAnimation() {
        if (indeterminateAnimator != null || !ViewCompat.isAttachedToWindow(this))
            return;
        indeterminateAnimator = ValueAnimator.ofFloat(0f, 360f);
        indeterminateAnimator.setDuration(1000);
        indeterminateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        indeterminateAnimator.setInterpolator(new LinearInterpolator());
        indeterminateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                indeterminateAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        indeterminateAnimator.start();
    }

    private void stopIndeterminateAnimation() {
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
            indeterminateAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (state == STATE_INDETERMINATE)
            startIndeterminateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopIndeterminateAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Every state is drawn on the idle colour in this stub, whereas the library keeps separate
        // background colours for the indeterminate, determinate and finished states.
        backgroundPaint.setColor(idleBgColor);
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        float ringRadius = radius * 0.7f;
        arcRect.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        float mark = radius * 0.3f;
        switch (state) {
            case STATE_IDLE:
                if (idleIcon != null) {
                    int half = Math.round(Math.min(radius, 12f * density));
                    idleIcon.setBounds(Math.round(centerX) - half, Math.round(centerY) - half,
                            Math.round(centerX) + half, Math.round(centerY) + half);
                    idleIcon.draw(canvas);
                }
                break;
            case STATE_INDETERMINATE:
                canvas.drawArc(arcRect, indeterminateAngle - 90f, 90f, false, strokePaint);
                break;
            case STATE_DETERMINATE:
                canvas.drawArc(arcRect, -90f, 360f * currentProgress / MAX_PROGRESS, false, strokePaint);
                break;
            case STATE_FINISHED:
                canvas.drawLine(centerX - mark, centerY, centerX - mark / 3, centerY + mark * 2 / 3, strokePaint);
                canvas.drawLine(centerX - mark / 3, centerY + mark * 2 / 3, centerX + mark, centerY - mark * 2 / 3, strokePaint);
                break;
        }
        if (cancelable && (state == STATE_INDETERMINATE || state == STATE_DETERMINATE)) {
            float cross = mark * 0.6f;
            canvas.drawLine(centerX - cross, centerY - cross, centerX + cross, centerY + cross, strokePaint);
            canvas.drawLine(centerX - cross, centerY + cross, centerX + cross, centerY - cross, strokePaint);
        }
    }
}
