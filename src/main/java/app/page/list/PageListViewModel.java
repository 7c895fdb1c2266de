/*
 * Maps the slots a recycler list page needs onto the views of one swipe-and-recycler layout, and
 * wires pull-to-refresh to onRefresh. onAttach registers this object as the refresh listener after
 * the base attach. A subclass reloads in onRefresh and ends the load by calling toggleEmptyView,
 * whose override here also stops the refresh spinner.
 */
package app.page.list;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbenor.app.R;

import app.page.list.base.BaseRecyclerItem;
import app.ui.base.BindingView;
import app.ui.binding.HfSwipeRecyclerBinding;

/**
 * A list page that is refreshed by pulling it down: {@link #onRefresh()} runs, and the refresh
 * indicator goes once the load ends with {@link #toggleEmptyView()}.
 */
public abstract class PageListViewModel<V extends BindingView<HfSwipeRecyclerBinding>>
        extends BaseRecyclerItem<HfSwipeRecyclerBinding, V> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public int getItemLayoutId() {
        return R.layout.include_hf_swipe_recycler;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Each attach sets this object as the listener again, replacing any listener set on the
        // layout before.
        getSwipeRefreshLayout().setOnRefreshListener(this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return getView().getBinding().swipeLayout;
    }

    /**
     * The list was pulled down; a subclass loads the first page again.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void toggleEmptyView() {
        super.toggleEmptyView();
        // Skipped when detached, as there is then no binding to read the swipe layout from.
        if (isAttach()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public ViewGroup getStatusContainer() {
        return getView().getBinding().stateContainer;
    }

    @Override
    public ViewGroup getHeaderContainer() {
        return getView().getBinding().headerLayout;
    }

    @Override
    public ViewGroup getFooterContainer() {
        return getView().getBinding().footerLayout;
    }

    /**
     * The view with id lly_header_float; the binding names it llyContentBottom.
     */
    @Override
    public ViewGroup getFloatHeaderContainer() {
        return getView().getBinding().llyContentBottom;
    }

    /**
     * The view with id lly_footer_float; the binding names it llyContentTop.
     */
    @Override
    public ViewGroup getFloatFooterContainer() {
        return getView().getBinding().llyContentTop;
    }

    @Override
    public ViewDataBinding getRecyclerRootView() {
        // The included recycler layout is returned as its binding rather than as a view.
        return getView().getBinding().includedRecycler;
    }
}
