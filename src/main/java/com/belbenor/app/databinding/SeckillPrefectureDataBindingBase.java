package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding;
import app.ui.binding.LinearBaseBinding;
import framework.library.ui.binding.IncludeResuseViewPagerBinding;

/**
 * Base of the seckill page's binding: the included header, tab bar and pager.
 */
public abstract class SeckillPrefectureDataBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearBaseBinding headerLayout;
    @NonNull
    public final IncludeTabHorizontalLayoutViewModelBinding tabLayout;
    @NonNull
    public final IncludeResuseViewPagerBinding pagerLayout;

    protected SeckillPrefectureDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearBaseBinding headerLayout
        , IncludeTabHorizontalLayoutViewModelBinding tabLayout
        , IncludeResuseViewPagerBinding pagerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        setContainedBinding(this.headerLayout);
        this.tabLayout = tabLayout;
        setContainedBinding(this.tabLayout);
        this.pagerLayout = pagerLayout;
        setContainedBinding(this.pagerLayout);
    }
}
