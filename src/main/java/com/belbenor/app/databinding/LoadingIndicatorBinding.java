/*
 * Abstract binding for a loading indicator layout that exposes its single AVLoadingIndicatorView,
 * so callers can show, hide or drive the indicator through this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {

        @NonNull
 public final AVLoadingIndicatorView loadingIndicator;

    protected LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AVLoadingIndicatorView loadingIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            // The indicator is the only view reference this binding keeps.
            this.loadingIndicator = loadingIndicator;
    }

}
