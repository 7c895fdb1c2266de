/*
 * Implemented by a list page and handed to RecyclerAdapter through setViewBindingHost; each getter
 * returns the ViewGroup where that kind of view goes.
 */
package common.ui.container.layout;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * A list page that offers containers around its recycler: status, header, footer and the floating
 * header and footer, plus the binding that holds the recycler.
 */
public interface ViewBindingHost {

    ViewGroup getStatusContainer();

    ViewGroup getHeaderContainer();

    ViewGroup getFooterContainer();

    ViewGroup getFloatHeaderContainer();

    ViewGroup getFloatFooterContainer();

    ViewDataBinding getRecyclerRootView();
}
