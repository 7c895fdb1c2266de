package framework.mvvm.viewmodel.recycler.adapter.callback;

/**
 * Told when the adapter starts and finishes applying a list refresh, and when its load-more
 * footer asks for the next page.
 */
public interface AdapterNotifyCallback {

    /**
     * The adapter is about to apply the changed items.
     */
    void onAdapterNotifyStart();

    /**
     * The changed items are applied.
     */
    void onAdapterNotifyComplete();

    /**
     * The load-more footer came into view and more pages remain.
     */
    void onLoadMore();
}
