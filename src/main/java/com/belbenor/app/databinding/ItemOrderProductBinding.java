/*
 * Abstract binding holding an ItemOrderProductVModel. Of the views passed to the constructor, the
 * image view and the title text view are exposed as public final fields. This class binds no
 * values to them itself.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderProductVModel;

public abstract class ItemOrderProductBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    @Bindable
    protected ItemOrderProductVModel mViewModel;

    protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout layout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
