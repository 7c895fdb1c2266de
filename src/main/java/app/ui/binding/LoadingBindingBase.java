/*
 * Abstract base that holds the bindable CommonLoadingItem field written by LoadingBinding, and
 * passes the binding component, root view and local slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.CommonLoadingItem;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class LoadingBindingBase extends ViewDataBinding {
    @Bindable
    protected CommonLoadingItem viewModel;

    protected LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialProgressBar loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
