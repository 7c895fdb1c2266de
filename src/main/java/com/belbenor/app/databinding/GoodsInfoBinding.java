/*
 * Gives subclasses a single image view for a goods item and a protected bindable ItemGoodsVModel;
 * the constructor forwards the binding arguments to ViewDataBinding and stores the image view.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.information.ItemGoodsVModel;

public abstract class GoodsInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView goodsImageView;

    @Bindable
    protected ItemGoodsVModel mGoodsViewModel;

    protected GoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView goodsImageView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImageView = goodsImageView;
    }

}
