/*
 * Abstract binding base for a logistics info row that exposes the icon image and the logistics
 * text view and holds a bindable logistics view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderLogisticsInfoBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.TextView logisticsText;
    @Bindable
    protected com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsInfoVModel mViewModel;

    /**
     * The three view parameters have distinct types (ImageView, LinearLayout, TextView), so
     * passing them in the wrong order fails to compile rather than putting a view in the wrong
     * field.
     */
    protected ItemOrderLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView logisticsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.logisticsText = logisticsText;
    }
}
