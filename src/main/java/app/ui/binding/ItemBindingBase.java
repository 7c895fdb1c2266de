/*
 * Abstract binding that keeps the HeaderItem a header item layout shows; viewModel is null until a
 * subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.HeaderItem;

/**
 * Base of the header item layout's binding: the item it shows.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    @Bindable
    protected HeaderItem viewModel;

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
