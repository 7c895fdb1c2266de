/*
 * Base binding for a default post picture item that holds only a bindable view model and no view
 * fields, so a subclass binds all of its content.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemPostPicDefaultVModel;

public abstract class ItemPostPicDefaultBinding extends ViewDataBinding {

    @Bindable
    protected ItemPostPicDefaultVModel mViewModel;

    protected ItemPostPicDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
