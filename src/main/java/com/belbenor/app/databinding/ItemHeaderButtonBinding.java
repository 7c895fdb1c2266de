/*
 * Abstract binding base for a header button item that exposes the root constraint layout and its
 * icon as final fields and holds the item view model as a bindable variable.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderButtonBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconImage;
    @Bindable
    protected com.belbenor.app.viewmodel.item.information.ItemHeaderButtonViewModel mViewModel;

    /**
     * The arguments are stored by position, so rootLayout must be passed before iconImage, as
     * declared.
     */
    protected ItemHeaderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }
}
