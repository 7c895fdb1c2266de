/*
 * Abstract binding for a brand detail header item. It keeps an included ItemJapaneseTideBinding
 * and a title TextView, and holds a bindable ItemPlaceHolderBrandDetailHeaderVModel for
 * subclasses.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderBrandDetailHeaderVModel;

public abstract class ItemPlaceHolderBrandDetailHeaderBinding extends ViewDataBinding {

    @Bindable
    protected ItemPlaceHolderBrandDetailHeaderVModel viewModel;
    public final ItemJapaneseTideBinding headerBinding;
    public final TextView titleTextView;

    protected ItemPlaceHolderBrandDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemJapaneseTideBinding headerBinding, ImageView logoImageView, ImageView logoRequestImageView, TextView titleTextView, View holder, View spaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Linked as contained, so the included layout's rebinds are driven through this header
        // binding.
        setContainedBinding(this.headerBinding);
        this.titleTextView = titleTextView;
    }
}
