/*
 * Abstract binding for a swipe-to-refresh content layout. It exposes the
 * ViewPagerClashSwipeRefreshLayout, a FrameLayout content container, a bottom LinearLayout, and an
 * included ScrollPagerBaseBinding. The constructor stores each reference and registers the scroll
 * include as a contained binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ScrollPagerBaseBinding;

import io.galvafen.viewmodel.ui.widget.ViewPagerClashSwipeRefreshLayout;

public abstract class SwipeRefreshContentBinding extends ViewDataBinding {

        @NonNull
 public final FrameLayout flContent;
        /**
         * An included layout's binding, not a view; its views are reached through this object.
         */
        @NonNull
 public final ScrollPagerBaseBinding includeScroll;
        @NonNull
 public final LinearLayout llBottomLayout;
        @NonNull
 public final ViewPagerClashSwipeRefreshLayout srlSwipeRefresh;

    protected SwipeRefreshContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , ScrollPagerBaseBinding includeScroll
        , LinearLayout llBottomLayout
        , ViewPagerClashSwipeRefreshLayout srlSwipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.flContent = flContent;
            this.includeScroll = includeScroll;
            // Only the scroll include is registered, right after assignment; the other fields are
            // plain views.
            setContainedBinding(this.includeScroll);
            this.llBottomLayout = llBottomLayout;
            this.srlSwipeRefresh = srlSwipeRefresh;
    }

}
