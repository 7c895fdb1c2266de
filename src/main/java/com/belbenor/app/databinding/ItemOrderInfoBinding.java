/*
 * Abstract binding for the order info item. It keeps no view fields of its own and holds only the
 * bindable ItemOrderInfoVModel, which subclasses set.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderInfoVModel;

public abstract class ItemOrderInfoBinding extends ViewDataBinding {


        @Bindable
 protected ItemOrderInfoVModel mItemOrderInfoVModel;

    protected ItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mTvInfo
        , TextView mTvInfoTitle
        , TextView mTvNameText
        , View mViewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
