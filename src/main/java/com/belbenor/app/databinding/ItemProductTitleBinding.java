/*
 * Abstract binding for the product title item. It exposes the title row LinearLayout, the title
 * TextView, and the top and bottom views around it, plus the bindable ItemProductTitleVModel. The
 * constructor only stores these references; it registers no included bindings.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductTitleVModel;

public abstract class ItemProductTitleBinding extends ViewDataBinding {

        @NonNull
 public final LinearLayout llLayoutTitle;
        @NonNull
 public final TextView tvTitle;
        /**
         * Typed as a plain View, so only generic View operations are available on it without a
         * cast.
         */
        @NonNull
 public final View viewBottom;
        @NonNull
 public final View viewTop;

        @Bindable
 protected ItemProductTitleVModel mItemProductTitleVModel;

    protected ItemProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLayoutTitle
        , TextView tvTitle
        , View viewBottom
        , View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.llLayoutTitle = llLayoutTitle;
            this.tvTitle = tvTitle;
            this.viewBottom = viewBottom;
            this.viewTop = viewTop;
    }

}
