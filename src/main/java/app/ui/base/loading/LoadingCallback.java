/*
 * Loading lifecycle hooks for start, stop and destroy, on top of supplying an item layout id.
 */
package app.ui.base.loading;

import app.ui.adapter.base.item.ItemLayoutProvider;

public interface LoadingCallback extends ItemLayoutProvider {

    /**
     * start loading
     */
    void onStartLoading();

    /**
     * stop loading
     */
    void onStopLoading();

    /**
     * view destroy
     */
    void onDestroy();

}
