/*
 * Draws a scanning overlay sized from the view at each draw. It is a centred square of two thirds
 * of the shorter side, with the rest dimmed by four rectangles, L-shaped marks at its corners, and
 * a thin line whose height inside the square follows an animator. onResume starts the animator,
 * which stores its fraction and redraws. onPause and detaching cancel it, after which the line is
 * no longer drawn.
 */
package io.galvafen.scanner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The scanning frame drawn over the camera preview: the area outside a centred square is dimmed,
 * the square has corner marks, and a line sweeps down it while scanning.
 */
public class ScanView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private ValueAnimator lineAnimator;
    private float lineFraction = 0f;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Partly transparent black, so the preview shows through outside the square.
        maskPaint.setColor(0x99000000);
        cornerPaint.setColor(Color.WHITE);
        linePaint.setColor(Color.WHITE);
    }

    /**
     * Starts the sweeping line.
     */
    public void onResume() {
        if (lineAnimator == null) {
            lineAnimator = ValueAnimator.ofFloat(0f, 1f);
            lineAnimator.setDuration(2000);
            lineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            lineAnimator.setInterpolator(new LinearInterpolator());
            lineAnimator.addUpdateListener(animation -> {
                lineFraction = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // Restarts a cancelled animator but leaves a running one alone, so repeated calls do not
        // reset the sweep.
        if (!lineAnimator.isStarted()) lineAnimator.start();
    }

    /**
     * Stops the sweeping line.
     */
    public void onPause() {
        if (lineAnimator != null) lineAnimator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator, which would otherwise keep invalidating a view that is no
        // longer shown.
        onPause();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // On a 1080 by 1920 view: side 720, left 180, top 600, so the square spans 180 to 900
        // across and 600 to 1320 down.
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        // Top band, then left and right of the square, then bottom band; the bands touch without
        // overlapping, so the dimming is even.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float density = getResources().getDisplayMetrics().density;
        // At density 3 the marks are 48 px long and 9 px thick.
        int corner = (int) (16 * density);
        int thick = (int) (3 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, cornerPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, cornerPaint);

        if (lineAnimator != null && lineAnimator.isRunning()) {
            // At fraction 1 the line sits where the bottom marks begin; with side 720 and thick 9
            // it travels 711 px.
            float y = frame.top + (side - thick) * lineFraction;
            canvas.drawRect(frame.left + thick, y, frame.right - thick, y + density, linePaint);
        }
    }
}
