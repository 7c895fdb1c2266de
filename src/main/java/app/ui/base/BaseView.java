package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * <pre>
 *      desc   : base view
 * <pre>
 */
public interface BaseView<T extends ViewDataBinding> extends BindingView<T> {

    /**
     * get activity
     */
    androidx.fragment.app.FragmentActivity getActivity();

    /**
     * Extra arguments for this view, kept alongside the hosting activity.
     */
    Bundle getBundle();

}
