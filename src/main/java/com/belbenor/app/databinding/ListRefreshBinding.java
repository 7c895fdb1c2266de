/*
 * Base binding for a pull-to-refresh list screen that combines three included layouts, a
 * LoadingGifBinding, an IncludeRecyclerBinding and a ScrollPagerBaseBinding, with the llList
 * container and the SwipeRefreshLayout. It declares no view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.IncludeRecyclerBinding;
import app.ui.binding.ScrollPagerBaseBinding;

public abstract class ListRefreshBinding extends ViewDataBinding {

    @NonNull
    public final LoadingGifBinding navBarInclude;

    @NonNull
    public final IncludeRecyclerBinding listHeaderInclude;

    @NonNull
    public final ScrollPagerBaseBinding emptyInclude;

    @NonNull
    public final android.widget.LinearLayout llList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingGifBinding navBarInclude
        , IncludeRecyclerBinding listHeaderInclude
        , ScrollPagerBaseBinding emptyInclude
        , android.widget.LinearLayout llList
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBarInclude = navBarInclude;
        // Registering each include as a child right after assigning it makes that include's rebind
        // requests go through this binding instead of being scheduled independently.
        setContainedBinding(this.navBarInclude);
        this.listHeaderInclude = listHeaderInclude;
        setContainedBinding(this.listHeaderInclude);
        this.emptyInclude = emptyInclude;
        setContainedBinding(this.emptyInclude);
        this.llList = llList;
        this.refreshLayout = refreshLayout;
    }

}
