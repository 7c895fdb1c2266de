/*
 * ViewPager whose user swiping can be turned off without affecting page changes made from code.
 * One flag gates both touch entry points. When the flag is false, the pager neither intercepts
 * gestures from its children nor handles touches itself.
 */
package com.galvafen.tab.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be switched off; pages can still be changed from code.
 */
public class ControlScrollViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false stops the pager from following the finger; setCurrentItem keeps working.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the && skips super entirely, so the pager's own drag handling never sees
        // the event and children keep the gesture.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
