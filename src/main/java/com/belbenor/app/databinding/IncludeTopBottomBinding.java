/*
 * Abstract binding for a layout made of two includes: a BannerViewModelBinding on top and a
 * ContentIncludeBinding at the bottom. It has no views of its own and no variables. The
 * constructor stores both includes and registers each as a contained binding, so they are treated
 * as part of this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BannerViewModelBinding;
import app.ui.binding.ContentIncludeBinding;

public abstract class IncludeTopBottomBinding extends ViewDataBinding {

        @NonNull
 public final ContentIncludeBinding includeBottom;
        @NonNull
 public final BannerViewModelBinding includeTop;

    protected IncludeTopBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentIncludeBinding includeBottom
        , BannerViewModelBinding includeTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.includeBottom = includeBottom;
            // Each include is registered only after its field holds the instance.
            setContainedBinding(this.includeBottom);
            this.includeTop = includeTop;
            setContainedBinding(this.includeTop);
    }

}
