/*
 * Base binding for an information content item; it exposes no view fields, only a nullable
 * bindable model slot, and leaves all view lookup and binding to a concrete subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.information.ItemInformationContentVModel;

public abstract class ItemInformationContentBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ItemInformationContentVModel model;

    protected ItemInformationContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
