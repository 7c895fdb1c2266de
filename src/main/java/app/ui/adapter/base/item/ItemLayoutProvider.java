package app.ui.adapter.base.item;

import androidx.annotation.LayoutRes;

/**
 * Supplies the layout a view model, a loading view or a list item is inflated from.
 */
public interface ItemLayoutProvider {

    /**
     * @return layout resource id
     */
    @LayoutRes
    int getItemLayoutId();
}
