package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel;

public abstract class ItemRecommendHeaderBinding extends ViewDataBinding {

    @Bindable
    protected ItemRecommendHeaderVModel model;


    protected ItemRecommendHeaderBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }


}
