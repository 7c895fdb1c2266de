/*
 * Common abstract base for secondary include bindings; the constructor passes the binding
 * component, root view and local field count unchanged to ViewDataBinding.
 */
package framework.library.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a secondary include of a page.
 */
public abstract class SecondaryIncludeBinding extends ViewDataBinding {

    protected SecondaryIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
