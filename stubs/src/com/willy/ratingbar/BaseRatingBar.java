// Stands in for SimpleRatingBar's BaseRatingBar (com.github.ome450901:SimpleRatingBar), which no registry here serves.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars, filled up to the rating in whole steps; the layout may give the first
 * rating as {@code srb_rating}. Touching or dragging across the stars sets the rating, unless the
 * bar is an indicator; tapping the current rating again clears it to the minimum when clearing is
 * enabled.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Always five stars, each 20 dp with 4 dp padding; the library takes the count from
     * srb_numStars or setNumStars, and the star size from its own attributes.
     */
    private static final int NUM_STARS = 5;
    private static final int STAR_SIZE_DP = 20;
    private static final int STAR_PADDING_DP = 4;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    private float rating;
    private float minimumStars;
    private boolean isIndicator;
    private boolean clearRatingEnabled = true;
    private float ratingOnDown;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stars are drawn as plain shapes in these fixed colours, where the library draws the
        // srb_drawableFilled and srb_drawableEmpty drawables, or its own default ones.
        filledPaint.setColor(0xFFFFC107);
        emptyPaint.setColor(Color.LTGRAY);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Only srb_rating is read from the layout; srb_stepSize, srb_isIndicator,
                // srb_clearRatingEnabled and the library's other attributes are ignored in this
                // stub.
                if ("srb_rating".equals(attrs.getAttributeName(i))) {
                    rating = Math.max(0, Math.min(attrs.getAttributeFloatValue(i, 0f), NUM_STARS));
                }
            }
        }
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getRating() {
        return rating;
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    /** The lowest rating touch can give; a lower rating is raised to it. */
    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0, Math.min(minimumStars, NUM_STARS));
        if (rating < this.minimumStars) setRating(this.minimumStars, false);
    }

    public boolean isClearRatingEnabled() {
        return clearRatingEnabled;
    }

    public void setClearRatingEnabled(boolean clearRatingEnabled) {
        this.clearRatingEnabled = clearRatingEnabled;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    void setRating(float rating, boolean fromUser) {
        float value = Math.max(minimumStars, Math.min(rating, NUM_STARS));
        if (value == this.rating) return;
        this.rating = value;
        invalidate();
        onRatingChanged(value, fromUser);
        if (listener != null) listener.onRatingChange(this, value, fromUser);
    }

    /** Called after each change, before the listener. */
    void onRatingChanged(float rating, boolean fromUser) {
    }

    private float starSize() {
        return STAR_SIZE_DP * getResources().getDisplayMetrics().density;
    }

    private float starPadding() {
        return STAR_PADDING_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (NUM_STARS * (starSize() + 2 * starPadding())) + getPaddingLeft() + getPaddingRight();
        int height = (int) (starSize() + 2 * starPadding()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float size = Math.min(cell - 2 * starPadding(), getHeight() - getPaddingTop() - getPaddingBottom() - 2 * starPadding());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            canvas.save();
            canvas.translate(cx, cy);
            drawStar(canvas, size, i, getStarScale(i));
            canvas.restore();
        }
    }

    /** The scale the star at {@code index} is drawn at. */
    float getStarScale(int index) {
        return 1f;
    }

    private void drawStar(Canvas canvas, float size, int index, float scale) {
        star.reset();
        float outer = size / 2f * scale;
        float inner = outer * 0.45f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = (float) (r * Math.cos(angle));
            float y = (float) (r * Math.sin(angle));
            if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
        // A fractional rating fills the star it falls in completely, whereas the library can draw
        // that star partly filled.
        canvas.drawPath(star, index < rating ? filledPaint : emptyPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) return false;
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float touched = (float) Math.ceil((event.getX() - getPaddingLeft()) / cell);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ratingOnDown = rating;
                setRating(touched, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setRating(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
                if (clearRatingEnabled && ratingOnDown == touched) {
                    setRating(minimumStars, true);
                } else {
                    setRating(touched, true);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
