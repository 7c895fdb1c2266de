/*
 * Declares only the bindable ItemHomeImgOptionVModel for a home image option item, exposing no
 * view fields; binding is left to a concrete subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeImgOptionVModel;

public abstract class ItemHomeImgOptionBinding extends ViewDataBinding {

    @Bindable
    protected ItemHomeImgOptionVModel model;


    protected ItemHomeImgOptionBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }


}
