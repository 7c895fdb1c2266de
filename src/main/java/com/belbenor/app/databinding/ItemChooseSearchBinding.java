/*
 * Abstract binding for a search input item. It exposes the AppCompatEditText as searchEditText and
 * holds a bindable ItemChooseSearchVModel. Subclasses set that model and apply it to the field.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemChooseSearchVModel;

public abstract class ItemChooseSearchBinding extends ViewDataBinding {

    @Bindable
    protected ItemChooseSearchVModel viewModel;
    public final AppCompatEditText searchEditText;

    protected ItemChooseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
    }
}
