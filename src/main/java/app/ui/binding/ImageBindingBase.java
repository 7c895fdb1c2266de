/*
 * Abstract base that holds the bindable ImageViewModel field used by ImageBinding and passes the
 * slot count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.ImageViewModel;

public abstract class ImageBindingBase extends ViewDataBinding {
    @Bindable
    protected ImageViewModel viewModel;

    protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
