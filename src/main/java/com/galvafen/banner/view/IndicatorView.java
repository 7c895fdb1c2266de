/*
 * Draws a banner's page indicator as a centred horizontal row of ImageView dots. setup rebuilds
 * the row from a Builder and reapplies the remembered position, clamped to the new dot count.
 * setCurrentPosition then moves the selected state as pages change. Selection is the only state a
 * dot carries, so the current dot looks different only through its drawable's selected state.
 */
package com.galvafen.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of page dots for a banner: one dot per page, the dot of the current page is selected, so a
 * selector drawable shows it in its selected state.
 */
public class IndicatorView extends LinearLayout {

    /**
     * This is the last position given to setCurrentPosition, kept so that setup can restore it
     * after it rebuilds the dots.
     */
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Replaces the dots with builder.count dots of the builder's drawable, size and spacing.
     */
    public void setup(Builder builder) {
        removeAllViews();
        for (int i = 0; i < builder.count; i++) {
            ImageView dot = new ImageView(getContext());
            // drawableRes 0 means no drawable was given, and the dot then has no image.
            if (builder.drawableRes != 0) {
                dot.setImageResource(builder.drawableRes);
            }
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            // A width or height of 0 or less falls back to WRAP_CONTENT. For example, a Builder
            // width of 12 with height 0 gives dots 12 px wide and as tall as the drawable.
            LayoutParams params = new LayoutParams(
                    builder.width > 0 ? builder.width : LayoutParams.WRAP_CONTENT,
                    builder.height > 0 ? builder.height : LayoutParams.WRAP_CONTENT);
            // The spacing goes between dots, not before the first one.
            if (i > 0) {
                params.leftMargin = builder.spacing;
            }
            addView(dot, params);
        }
        // This clamps the position into 0..count-1. With 5 dots and position 7, dot 4 is selected.
        // With count 0, min(7, -1) is -1 and max(0, -1) is 0, and there is no dot to select.
        currentPosition = Math.max(0, Math.min(currentPosition, builder.count - 1));
        setCurrentPosition(currentPosition);
    }

    /**
     * Selects the dot at position and unselects the others; a position out of range selects none.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        // Every child is visited, so a dot selected earlier is cleared and only the dot at
        // position ends up selected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Describes the dots: how many, which drawable, their size in px and the px between them.
     */
    public static class Builder {
        /**
         * All fields default to 0, which setup reads as no dots, no drawable, wrap-content size
         * and no spacing.
         */
        private int count;
        private int drawableRes;
        private int width;
        private int height;
        private int spacing;

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setIndicatorDrawable(int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        public Builder setIndicatorWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setIndicatorHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setIndicatorSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }
    }
}
