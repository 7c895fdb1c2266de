/*
 * Keeps no view fields and only carries the bindable ItemKeywordVModel for a keyword item.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.search.ItemKeywordVModel;

public abstract class ItemKeywordBindingBase extends ViewDataBinding {

    @Bindable
    protected ItemKeywordVModel viewModel;

    protected ItemKeywordBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
