/*
 * Measures a RecyclerView with its height spec rewritten to AT_MOST the configured maximum. The
 * list wraps its content while short, stops growing at the limit, and scrolls beyond it.
 */
package io.galvafen.viewmodel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its items up to a maximum height and scrolls beyond it; a maximum
 * of 0 or less means no limit.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The value is in pixels, because it is compared directly with measure-spec sizes. Layout is
     * requested only when the value actually changes.
     */
    public void setMaxHeight(int maxHeight) {
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightSpec);
            int size = View.MeasureSpec.getSize(heightSpec);
            // An exact height smaller than the maximum stays exact; anything else is capped.
            if (mode != View.MeasureSpec.EXACTLY || size > maxHeight) {
                // UNSPECIFIED carries no usable size, so the maximum alone sets the bound. Example
                // with maximum 500: EXACTLY 800 and AT_MOST 800 both become AT_MOST 500, and
                // AT_MOST 300 becomes AT_MOST 300.
                int limit = mode == View.MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
                heightSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
