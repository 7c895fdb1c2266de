package app.ui.base;

import androidx.databinding.ViewDataBinding;

import app.ui.navigator.Navigator;

/**
 * <pre>
 *     desc   : base fragment view
 * </pre>
 */
public interface NavigatorFragmentView<T extends ViewDataBinding> extends BaseView<T> {

    /**
     * get navigator fragment
     *
     * @return navigator
     */
    Navigator getNavigator();
}
