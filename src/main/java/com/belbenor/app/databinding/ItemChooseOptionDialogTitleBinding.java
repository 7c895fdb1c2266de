/*
 * Abstract binding for the title row of an option-choosing dialog, holding title and subtitle
 * TextViews and a bindable ItemChooseOptionDialogTitleVModel. The constructor forwards the base
 * arguments and assigns both views.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel;

/**
 * Subclasses set mViewModel and write its values into the two text views during binding.
 */
public abstract class ItemChooseOptionDialogTitleBinding extends ViewDataBinding {
    @NonNull public final TextView tvOptionTitle;
    @NonNull public final TextView tvOptionSubtitle;

    @Bindable protected ItemChooseOptionDialogTitleVModel mViewModel;

    protected ItemChooseOptionDialogTitleBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView tvOptionTitle, TextView tvOptionSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOptionTitle = tvOptionTitle;
        this.tvOptionSubtitle = tvOptionSubtitle;
    }
}
