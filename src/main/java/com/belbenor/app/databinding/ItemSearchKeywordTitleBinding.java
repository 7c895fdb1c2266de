/*
 * Binding base for a search keyword title item; no view references are exposed, only a protected
 * bindable ItemSearchKeywordTitleVModel slot that a subclass binds from.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemSearchKeywordTitleBinding extends androidx.databinding.ViewDataBinding {
    @Bindable protected com.belbenor.app.viewmodel.item.search.ItemSearchKeywordTitleVModel mViewModel;

    protected ItemSearchKeywordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
