/*
 * Adds a data-binding view to the loading hooks: bindView inflates it under a parent, and
 * getViewBinding returns the current binding.
 */
package app.ui.base.loading;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public interface LoadingBinder<T extends ViewDataBinding> extends LoadingCallback {
    /**
     * get view binding
     */
    T getViewBinding();

    /**
     * bind view(include binding)
     */
    T bindView(Context context, ViewGroup rootView);

}
