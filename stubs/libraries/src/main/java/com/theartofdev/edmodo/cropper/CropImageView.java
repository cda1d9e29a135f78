// Stand-in for the image cropper library's CropImageView: an image with a movable crop window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the bitmap fitted and centred, dimmed outside the crop window, which is outlined as a
 * rectangle or an oval. Dragging inside the window moves it; dragging near its lower right corner
 * resizes it, square when the aspect ratio is fixed and never below the minimum result size
 * (unless the image itself is smaller). The window starts centred over 90% of the image.
 */
public class CropImageView extends View {

    public enum CropShape {
        RECTANGLE, OVAL
    }

    private static final float CORNER_TOUCH_DP = 32f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final float density;

    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixAspectRatio;
    private int minCropResultWidth;
    private int minCropResultHeight;

    /**
     * The crop window in bitmap pixels.
     */
    private final RectF cropRect = new RectF();
    private float imageScale = 1f;
    private float imageLeft;
    private float imageTop;

    private boolean resizing;
    private boolean moving;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(140, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f * density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        resetCropRect();
    }

    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        this.minCropResultWidth = minCropResultWidth;
        this.minCropResultHeight = minCropResultHeight;
        resetCropRect();
    }

    /**
     * The part of the bitmap under the window, scaled up to the minimum result size when smaller;
     * null without a bitmap.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null)
            return null;
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(cropRect.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(cropRect.height())));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        // The library uses the minimum result size only to limit the crop window and does not
        // scale the cropped image; this stub scales it up when the area is smaller, e.g. a 300x200
        // area with a 600x300 minimum gives scale max(2, 1.5) = 2 and comes back 600x400.
        float scale = Math.max((float) minCropResultWidth / width, (float) minCropResultHeight / height);
        if (scale > 1f)
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
        return cropped;
    }

    private void resetCropRect() {
        if (bitmap != null) {
            float width = bitmap.getWidth() * 0.9f;
            float height = bitmap.getHeight() * 0.9f;
            if (fixAspectRatio)
                width = height = Math.min(width, height);
            width = Math.min(bitmap.getWidth(), Math.max(width, minWidth()));
            height = Math.min(bitmap.getHeight(), Math.max(height, minHeight()));
            if (fixAspectRatio)
                width = height = Math.min(width, height);
            float left = (bitmap.getWidth() - width) / 2f;
            float top = (bitmap.getHeight() - height) / 2f;
            cropRect.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    private float minWidth() {
        return Math.min(bitmap.getWidth(), fixAspectRatio ? Math.max(minCropResultWidth, minCropResultHeight) : minCropResultWidth);
    }

    private float minHeight() {
        return Math.min(bitmap.getHeight(), fixAspectRatio ? Math.max(minCropResultWidth, minCropResultHeight) : minCropResultHeight);
    }

    /**
     * Only the dimmed outside and a plain border are drawn; the library's view also draws corner
     * handles, and guidelines while the window is touched.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0)
            return;
        imageScale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageLeft = (getWidth() - bitmap.getWidth() * imageScale) / 2f;
        imageTop = (getHeight() - bitmap.getHeight() * imageScale) / 2f;
        imageMatrix.setScale(imageScale, imageScale);
        imageMatrix.postTranslate(imageLeft, imageTop);
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);

        RectF window = new RectF(
                imageLeft + cropRect.left * imageScale, imageTop + cropRect.top * imageScale,
                imageLeft + cropRect.right * imageScale, imageTop + cropRect.bottom * imageScale);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropShape == CropShape.OVAL)
            outside.addOval(window, Path.Direction.CW);
        else
            outside.addRect(window, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        if (cropShape == CropShape.OVAL)
            canvas.drawOval(window, borderPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageScale <= 0f)
            return super.onTouchEvent(event);
        float x = (event.getX() - imageLeft) / imageScale;
        float y = (event.getY() - imageTop) / imageScale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float cornerReach = CORNER_TOUCH_DP * density / imageScale;
                // Only the lower right corner resizes and the inside moves the window; in the
                // library's view every corner and edge can be dragged.
                resizing = Math.abs(x - cropRect.right) <= cornerReach && Math.abs(y - cropRect.bottom) <= cornerReach;
                moving = !resizing && cropRect.contains(x, y);
                lastX = x;
                lastY = y;
                return resizing || moving;
            case MotionEvent.ACTION_MOVE:
                if (moving) {
                    float dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, x - lastX));
                    float dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else if (resizing) {
                    float width = Math.max(minWidth(), Math.min(bitmap.getWidth() - cropRect.left, x - cropRect.left));
                    float height = Math.max(minHeight(), Math.min(bitmap.getHeight() - cropRect.top, y - cropRect.top));
                    if (fixAspectRatio) {
                        float side = Math.min(Math.max(width, height),
                                Math.min(bitmap.getWidth() - cropRect.left, bitmap.getHeight() - cropRect.top));
                        width = height = side;
                    }
                    cropRect.right = cropRect.left + width;
                    cropRect.bottom = cropRect.top + height;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moving = false;
                resizing = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
