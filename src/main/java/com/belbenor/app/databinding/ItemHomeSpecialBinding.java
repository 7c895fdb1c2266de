/*
 * Holds the home special item's bindable view model and four image views, kept in order from first
 * to fourth.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeSpecialVModel;

public abstract class ItemHomeSpecialBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @Bindable
    protected ItemHomeSpecialVModel viewModel;

    /**
     * Images are stored in the order they are passed. The divider view is accepted with them but
     * kept in no field.
     */
    protected ItemHomeSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
    }

}
