/*
 * Declares the bindable ItemNewsContentVModel, held in mViewModel, for a news content item; no
 * view fields are exposed to callers.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.news.ItemNewsContentVModel;

public abstract class ItemNewsContentBinding extends ViewDataBinding {

    @Bindable
    protected ItemNewsContentVModel mViewModel;


    protected ItemNewsContentBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }


}
