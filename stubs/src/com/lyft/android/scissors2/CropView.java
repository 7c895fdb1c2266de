// Stands in for scissors2's CropView (com.lyft:scissors2), an image cropping view that no registry here serves.
package com.lyft.android.scissors2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a bitmap behind a centred viewport and lets the user move it (one finger) and zoom it
 * (two fingers); the image always covers the viewport. {@link #crop()} returns what the viewport
 * shows. The viewport has the ratio {@code cropviewViewportRatio} (width / height) given in the
 * layout, or the image's own ratio when none is given.
 */
public class CropView extends ImageView {

    private static final float MAX_ZOOM = 10f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Matrix matrix = new Matrix();
    private final RectF viewport = new RectF();
    private final Path overlay = new Path();
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    private float viewportRatio;
    private float minScale = 1f;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(0xC8000000);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("cropviewViewportRatio".equals(attrs.getAttributeName(i))) {
                    viewportRatio = attrs.getAttributeFloatValue(i, 0f);
                }
            }
        }
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        resetTransform();
        invalidate();
    }

    public CropViewExtensions extensions() {
        return new CropViewExtensions(this);
    }

    /** The part of the image inside the viewport, at the viewport's size; null without an image. */
    public Bitmap crop() {
        if (bitmap == null || viewport.isEmpty()) return null;
        Bitmap dst = Bitmap.createBitmap((int) viewport.width(), (int) viewport.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        canvas.translate(-viewport.left, -viewport.top);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        return dst;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetTransform();
    }

    private void resetTransform() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            viewport.setEmpty();
            return;
        }
        float ratio = viewportRatio > 0 ? viewportRatio : bitmap.getWidth() / (float) bitmap.getHeight();
        float vw = width;
        float vh = vw / ratio;
        if (vh > height) {
            vh = height;
            vw = vh * ratio;
        }
        float left = getPaddingLeft() + (width - vw) / 2f;
        float top = getPaddingTop() + (height - vh) / 2f;
        viewport.set(left, top, left + vw, top + vh);
        overlay.reset();
        overlay.setFillType(Path.FillType.EVEN_ODD);
        overlay.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        overlay.addRect(viewport, Path.Direction.CW);

        minScale = Math.max(vw / bitmap.getWidth(), vh / bitmap.getHeight());
        scale = minScale;
        offsetX = viewport.centerX() - bitmap.getWidth() * scale / 2f;
        offsetY = viewport.centerY() - bitmap.getHeight() * scale / 2f;
        applyTransform();
    }

    private void zoom(float factor, float focusX, float focusY) {
        float newScale = Math.max(minScale, Math.min(scale * factor, minScale * MAX_ZOOM));
        float applied = newScale / scale;
        offsetX = focusX - (focusX - offsetX) * applied;
        offsetY = focusY - (focusY - offsetY) * applied;
        scale = newScale;
        applyTransform();
    }

    /** Keeps the image over the whole viewport, then updates the matrix. */
    private void applyTransform() {
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        offsetX = Math.min(viewport.left, Math.max(offsetX, viewport.right - w));
        offsetY = Math.min(viewport.top, Math.max(offsetY, viewport.bottom - h));
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || viewport.isEmpty()) return;
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        canvas.drawPath(overlay, overlayPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || viewport.isEmpty()) return false;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    applyTransform();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
