/*
 * Declares only the bindable ItemInformationHeaderVModel for an information header item, with no
 * view fields exposed; a concrete subclass does the binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.information.ItemInformationHeaderVModel;

public abstract class ItemInformationHeaderBinding extends ViewDataBinding {

    @Bindable
    protected ItemInformationHeaderVModel model;


    protected ItemInformationHeaderBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }


}
