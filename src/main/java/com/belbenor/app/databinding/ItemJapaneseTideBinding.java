/*
 * Abstract binding holding an ItemJapaneseTideVModel, the tide text view and an included header
 * binding. The header is registered as contained, so its rebinds run through this binding, and the
 * tideText argument is kept as a public final field for direct access.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel;
import app.ui.binding.IncludeRecyclerBinding;

public abstract class ItemJapaneseTideBinding extends ViewDataBinding {

    public final IncludeRecyclerBinding includedHeader;
    public final TextView tideText;
    @Bindable
    protected ItemJapaneseTideVModel mViewModel;

    protected ItemJapaneseTideBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerBinding includedHeader, TextView tideExt, TextView tideText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        setContainedBinding(this.includedHeader);
        this.tideText = tideText;
    }
}
