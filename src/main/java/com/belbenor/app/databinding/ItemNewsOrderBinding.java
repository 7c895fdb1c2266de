/*
 * Abstract binding holding an ItemNewsOrderVModel plus public final references to an image view
 * and a title text view, both assigned once from the constructor arguments. This class binds no
 * values to them itself.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.news.ItemNewsOrderVModel;

public abstract class ItemNewsOrderBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    @Bindable
    protected ItemNewsOrderVModel mViewModel;

    protected ItemNewsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
