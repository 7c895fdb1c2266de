/*
 * Declares only the bindable ItemChooseOptionVModel for an option item; no view fields are
 * exposed, so binding views is left to a concrete subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemChooseOptionVModel;

public abstract class ItemChooseOptionBinding extends ViewDataBinding {

    @Bindable
    protected ItemChooseOptionVModel model;


    protected ItemChooseOptionBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }


}
