/*
 * Abstract binding base with no views of its own. It holds a bindable TextViewModel in
 * mContentViewModel and forwards its constructor arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.TextViewModel;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    @Bindable
    protected TextViewModel mContentViewModel;

    protected EmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
