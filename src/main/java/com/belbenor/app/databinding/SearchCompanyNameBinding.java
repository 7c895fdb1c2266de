/*
 * Keeps the name text view of a company-name search result and a protected bindable
 * ItemSearchCompanyNameVModel; the constructor forwards the binding arguments and stores that one
 * view.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.search.ItemSearchCompanyNameVModel;

public abstract class SearchCompanyNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @Bindable
    protected ItemSearchCompanyNameVModel mCompanyNameViewModel;

    protected SearchCompanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView nameText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

}
