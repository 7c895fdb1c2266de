/*
 * Holds the page helper provider and the callback it forwards to. The refresh notices need no
 * state; only load-more reads the page helper.
 */
package framework.mvvm.viewmodel.recycler.adapter.listener;

import com.belbenor.app.helper.page.PageHelperProvider;

import framework.mvvm.viewmodel.recycler.adapter.callback.AdapterNotifyCallback;

/**
 * Passes the adapter's refresh and load-more events to a paged list: the refresh start and end go
 * to the callback as they are, a load-more request only while the pager has pages left.
 */
public class AdapterListener {

    private final PageHelperProvider pageHelperProvider;
    private final AdapterNotifyCallback callback;

    public AdapterListener(PageHelperProvider pageHelperProvider, AdapterNotifyCallback callback) {
        this.pageHelperProvider = pageHelperProvider;
        this.callback = callback;
    }

    /**
     * The adapter is about to apply a refresh.
     */
    public void onNotifyStart() {
        callback.onAdapterNotifyStart();
    }

    /**
     * The adapter applied a refresh.
     */
    public void onNotifyComplete() {
        callback.onAdapterNotifyComplete();
    }

    /**
     * The load-more footer came into view.
     */
    public void onLoadMore() {
        // The page helper is fetched on every call, so the check uses the current paging state. On
        // the last page the request is dropped: a footer shown under the final page triggers no
        // load.
        if (!pageHelperProvider.getPageHelper().isLastPage()) {
            callback.onLoadMore();
        }
    }
}
