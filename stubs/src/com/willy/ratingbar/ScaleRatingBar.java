// Stands in for SimpleRatingBar's ScaleRatingBar (com.github.ome450901:SimpleRatingBar), which no registry here serves.
package com.willy.ratingbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/** A rating bar whose newly reached star grows and settles back when the user changes the rating. */
public class ScaleRatingBar extends BaseRatingBar {

    private int animatedStar = -1;
    private float animatedScale = 1f;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void onRatingChanged(float rating, boolean fromUser) {
        if (!fromUser || rating < 1) return;
        animatedStar = (int) Math.ceil(rating) - 1;
        ValueAnimator animator = ValueAnimator.ofFloat(1.2f, 1f);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            animatedScale = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    float getStarScale(int index) {
        return index == animatedStar ? animatedScale : 1f;
    }
}
