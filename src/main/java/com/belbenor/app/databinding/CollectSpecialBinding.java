/*
 * Exposes an icon view and an included ItemSpecialBinding for a collected-special list item,
 * alongside a protected bindable ItemCollectSpecialVModel that subclasses fill in.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectSpecialVModel;

public abstract class CollectSpecialBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @Bindable
    protected ItemCollectSpecialVModel mCollectViewModel;

    @NonNull
    public final ItemSpecialBinding includedBinding;

    protected CollectSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ItemSpecialBinding includedBinding, ImageView iconView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Makes the included binding a child of this one so both rebind in the same pass; it reads
        // the field, so it stays after the assignment.
        setContainedBinding(this.includedBinding);
        this.iconView = iconView;
    }

}
