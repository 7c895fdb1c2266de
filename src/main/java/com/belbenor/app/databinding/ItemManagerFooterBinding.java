/*
 * Binding base for a footer item that exposes its single TextView as footerText and keeps a
 * protected bindable ItemManagerFooterVModel slot; the constructor passes the shared arguments to
 * ViewDataBinding first, then stores the view.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemManagerFooterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView footerText;
    @Bindable protected com.belbenor.app.viewmodel.item.common.ItemManagerFooterVModel mViewModel;

    protected ItemManagerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }

}
