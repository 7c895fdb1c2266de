/*
 * Abstract base for empty-page bindings: holds the empty-state ImageView supplied by the subclass
 * constructor and a bindable PageEmptyCommonVModel field for subclasses to set.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.page.empty.PageEmptyCommonVModel;

public abstract class PageEmptyCommonBinding extends ViewDataBinding {

    public final ImageView emptyImage;

    protected PageEmptyCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
    }

    @Bindable
    protected PageEmptyCommonVModel viewModel;
}
