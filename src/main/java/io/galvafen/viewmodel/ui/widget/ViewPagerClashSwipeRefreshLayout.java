/*
 * Tracks each gesture from its down event: it records where the finger started, then compares
 * horizontal and vertical travel on every move. Once the gesture is flagged sideways, every later
 * move returns false without asking the superclass. The flag clears on up, cancel or the next
 * down.
 */
package io.galvafen.viewmodel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves a sideways drag to the ViewPager inside it: once a drag moves more
 * sideways than down, the gesture is not taken for a pull-to-refresh until the finger goes up.
 */
public class ViewPagerClashSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Distance in pixels, scaled for screen density, that a finger must travel before its movement
     * counts as a drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean draggingSideways;

    public ViewPagerClashSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ViewPagerClashSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down still falls through to the superclass, so it can track the gesture in case
                // it turns into a refresh pull.
                startX = ev.getX();
                startY = ev.getY();
                draggingSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggingSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example with a slop of 16: dx 20 and dy 5 marks the gesture sideways. dx 10 and
                // dy 2 is still under the slop, so the superclass decides.
                if (dx > touchSlop && dx > dy) {
                    draggingSideways = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingSideways = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
