package app.ui.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * <pre>
 *     desc   : 界面信息封装
 * </pre>
 */
public interface BindingView<T extends ViewDataBinding> {

    /**
     * get {@link T extends ViewDataBinding}
     *
     * @return {@link T extends ViewDataBinding}
     */
    T getBinding();

    /**
     * get context
     *
     * @return Context
     */
    Context getContext();
}
