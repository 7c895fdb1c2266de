/*
 * Abstract binding base for an order menu entry that exposes its icon and root constraint layout
 * and holds the bindable menu view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineOrderMenuBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    protected com.belbenor.app.viewmodel.item.mine.ItemMineOrderMenuVModel mViewModel;

    /**
     * The icon comes first and the root layout second, and each is stored in the field of the same
     * name.
     */
    protected ItemMineOrderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}
