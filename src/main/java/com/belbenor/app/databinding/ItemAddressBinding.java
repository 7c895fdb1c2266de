/*
 * Holds the address, name and phone text views of an address list item, together with the bindable
 * ItemAddressVModel that a concrete subclass reads when binding them.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemAddressVModel;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @Bindable
    protected ItemAddressVModel model;


    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;


    /**
     * Text views are assigned by position: the first argument is the address, the second the name,
     * and the third the phone.
     */
    protected ItemAddressBinding(Object obj, View v, int id, TextView textView, TextView textView2, TextView textView3, View view, View view2) {
        super(obj, v, id);
        this.addressText = textView;
        this.nameText = textView2;
        this.phoneText = textView3;
    }


}
