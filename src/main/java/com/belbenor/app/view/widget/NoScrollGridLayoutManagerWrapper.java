/*
 * Grid layout manager that reports it can scroll on neither axis. A RecyclerView using it
 * therefore ignores scroll gestures and flings, and any rows past the visible area cannot be
 * reached by scrolling this list.
 */
package com.belbenor.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper;

import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 携带Wrapper的不能滚动的GridLayout
 */

public final class NoScrollGridLayoutManagerWrapper extends GridLayoutManagerWrapper {
    /**
     * Four-argument signature that RecyclerView uses when a layout manager is declared by class
     * name in XML layout attributes.
     */
    public NoScrollGridLayoutManagerWrapper(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // False stops RecyclerView from scrolling vertically.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        // False blocks horizontal scrolling as well.
        return false;
    }
}
