/*
 * Base binding for a search header item that exposes the search input EditText, so callers can
 * read or watch the query, plus a bindable header view model for a subclass to bind.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.search.ItemSearchHeaderVModel;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchContent;

    @Bindable
    protected ItemSearchHeaderVModel mViewModel;

    protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
    }
}
