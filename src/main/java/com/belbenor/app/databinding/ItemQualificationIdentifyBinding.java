/*
 * Abstract binding base for a qualification identity row that exposes its icon and three text
 * views (title, subtitle and status) and holds a bindable view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQualificationIdentifyBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView statusText;
    @Bindable
    protected com.belbenor.app.viewmodel.item.qualification.ItemQualificationIdentifyVModel mViewModel;

    /**
     * The three TextView parameters share one type, so the compiler cannot catch a swapped order;
     * titleText, subtitleText and statusText are assigned strictly by position.
     */
    protected ItemQualificationIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatImageView statusDrawable
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
