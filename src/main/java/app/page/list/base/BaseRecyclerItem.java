/*
 * Builds a list page in one fixed pass when it attaches. The four container hooks run first. Then
 * the recycler model is created, bound into the recycler root and configured, its adapter is wired
 * to this page, and the status hook runs last. The status area depends on three pieces of shared
 * state: the current loading view, the empty view model, and a flag that says whether that empty
 * view has been bound yet. A subclass calls setPageLoadingView when a load begins and
 * toggleEmptyView when it ends, and the empty view is bound lazily, the first time toggleEmptyView
 * finds no rows. The recycler accessors read a field that is set in onAttach, so they depend on it
 * having run.
 */
package app.page.list.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.app.helper.page.PageHelperProvider;

import app.base.ui.viewmodel.state.ListLayoutState;
import app.page.contract.ViewModelHost;
import app.page.list.RecyclerViewModel;
import app.ui.base.BindingView;
import common.ui.container.layout.ViewBindingHost;
import core.databinding.BaseViewModel;
import core.databinding.RecyclerAdapter;
import core.databinding.ViewModelBinder;
import framework.mvvm.viewmodel.recycler.adapter.callback.AdapterNotifyCallback;
import framework.mvvm.viewmodel.recycler.adapter.listener.AdapterListener;
import io.galvafen.viewmodel.ui.widget.MaxHeightRecyclerView;

/**
 * A list page: a recycler with a header, a footer, floating header and footer, and a status area
 * over the list that shows a loading view until the first data arrives and an empty view when the
 * list stays empty. The layout supplies the containers ({@link ViewBindingHost}); a subclass fills
 * them through the init hooks, which run when the page is attached, and loads its rows into
 * {@link #getAdapter()}. When the page keeps a pager ({@link PageHelperProvider}), the adapter's
 * load-more footer asks it for the next page through {@link #onLoadMore()}.
 *
 * @param <B> binding of the page layout
 * @param <V> the page's view
 */
public abstract class BaseRecyclerItem<B extends ViewDataBinding, V extends BindingView<B>> extends ListLayoutState<V>
        implements ViewBindingHost, AdapterNotifyCallback {

    /**
     * Set only in onAttach, from initRecyclerViewModel(). Before the first attach, getAdapter()
     * and getRecyclerView() throw a NullPointerException and getRecyclerViewModel() returns null.
     */
    private RecyclerViewModel<BaseViewModel<BindingView<?>>, ViewDataBinding> recyclerViewModel;
    /**
     * The loading view last passed to setPageLoadingView, kept so that a replacement or
     * toggleEmptyView can stop it. It stays set after it has been stopped.
     */
    private ViewModelHost<?> pageLoadingView;
    /**
     * Bound into the status container only when toggleEmptyView first sees an empty list, so a
     * page whose list always has rows never binds it.
     */
    private BaseViewModel<?> pageEmptyViewModel;
    /**
     * True once pageEmptyViewModel has been bound. setPageEmptyViewModel reads it to decide
     * whether there is a root view to remove, then clears it so the next empty list binds the new
     * view model.
     */
    private boolean emptyViewBound;

    @Override
    public void onAttach() {
        super.onAttach();
        // These hooks run before the recycler model exists, so on the first attach getAdapter()
        // and getRecyclerView() cannot be used from inside them.
        initHeader(getHeaderContainer());
        initFooter(getFooterContainer());
        initFloatHeader(getFloatHeaderContainer());
        initFloatFooter(getFloatFooterContainer());
        recyclerViewModel = initRecyclerViewModel();
        // The model is bound with this page as its host before initRecyclerView runs, so that hook
        // sees a bound RecyclerView.
        ViewModelBinder.bind(getRecyclerRootView(), this, recyclerViewModel);
        initRecyclerView();
        RecyclerAdapter<ViewDataBinding> adapter = getAdapter();
        adapter.setViewBindingHost(this);
        // Only a page that also implements PageHelperProvider gets a load-more listener. The
        // listener receives this page twice: as the pager provider and as this class's
        // AdapterNotifyCallback.
        if (this instanceof PageHelperProvider) {
            adapter.setAdapterListener(new AdapterListener((PageHelperProvider) this, this));
        }
        // Applied after initRecyclerView, so this colour replaces any background that hook set on
        // the RecyclerView.
        getRecyclerView().setBackgroundColor(getBackgroundColor());
        // Runs last, once the adapter exists, so the status hook may use it or call
        // setPageLoadingView and setPageEmptyViewModel.
        initPageStatus(getStatusContainer());
    }

    /**
     * Fills the header container, above the list.
     */
    public void initHeader(ViewGroup container) {
    }

    /**
     * Fills the footer container, below the list.
     */
    public void initFooter(ViewGroup container) {
    }

    /**
     * Fills the container that floats over the top of the list.
     */
    public void initFloatHeader(ViewGroup container) {
    }

    /**
     * Fills the container that floats over the bottom of the list.
     */
    public void initFloatFooter(ViewGroup container) {
    }

    /**
     * Sets the views of the status area, usually with {@link #setPageLoadingView(ViewModelHost)}
     * and {@link #setPageEmptyViewModel(BaseViewModel)}.
     */
    public void initPageStatus(ViewGroup container) {
    }

    /**
     * @return the recycler of the page; by default a vertical list filling the page
     */
    public RecyclerViewModel<BaseViewModel<BindingView<?>>, ViewDataBinding> initRecyclerViewModel() {
        // A vertical linear list with a MATCH_PARENT height, so it fills whatever height the
        // recycler root gives it.
        RecyclerViewModel<BaseViewModel<BindingView<?>>, ViewDataBinding> viewModel =
                RecyclerViewModel.linerLayout(getContext(), RecyclerView.VERTICAL);
        viewModel.setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return viewModel;
    }

    /**
     * Configures the bound RecyclerView of {@link #initRecyclerViewModel()}.
     */
    public void initRecyclerView() {
    }

    /**
     * @return colour value behind the rows
     */
    public int getBackgroundColor() {
        // 0 as an ARGB colour is fully transparent, so by default whatever lies behind the
        // RecyclerView shows through. An override must return a colour value, not a resource id.
        return 0;
    }

    public RecyclerViewModel<BaseViewModel<BindingView<?>>, ViewDataBinding> getRecyclerViewModel() {
        return recyclerViewModel;
    }

    public RecyclerAdapter<ViewDataBinding> getAdapter() {
        return recyclerViewModel.getAdapter();
    }

    public MaxHeightRecyclerView getRecyclerView() {
        return recyclerViewModel.getRecyclerView();
    }

    /**
     * Shows the loading view in the status area until {@link #toggleEmptyView()}.
     */
    public void setPageLoadingView(ViewModelHost<?> loadingView) {
        // The previous loading view is stopped only while its view model is still attached; a
        // detached one is not stopped again.
        if (pageLoadingView != null && pageLoadingView.getViewModel().isAttach()) {
            pageLoadingView.onStopLoading();
        }
        pageLoadingView = loadingView;
        ViewGroup container = getStatusContainer();
        // Made visible here because toggleEmptyView may have set the container GONE after an
        // earlier load.
        container.setVisibility(View.VISIBLE);
        ViewModelBinder.bind(container, this, loadingView.getViewModel());
        // Loading starts only after the bind, once the loading view's view model is in the
        // container.
        loadingView.onStartLoading();
    }

    /**
     * @param emptyViewModel shown in the status area while the list has no rows
     */
    public void setPageEmptyViewModel(BaseViewModel<?> emptyViewModel) {
        // An empty view that was never bound has no root in the container, so removal is tried
        // only when emptyViewBound is set. A root without a ViewGroup parent is left alone.
        if (pageEmptyViewModel != null && emptyViewBound) {
            View root = pageEmptyViewModel.getRootView();
            if (root != null && root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
        }
        pageEmptyViewModel = emptyViewModel;
        // Cleared so that the new view model is bound on the next toggleEmptyView call that finds
        // no rows.
        emptyViewBound = false;
    }

    /**
     * Called when a load ends: the loading view goes, and the empty view shows if the list has no
     * rows, or goes if it has.
     */
    public void toggleEmptyView() {
        // Does nothing while the page is not attached, so a load that finishes after detach leaves
        // the views untouched.
        if (!isAttach()) {
            return;
        }
        if (pageLoadingView != null) {
            // Stopped on every call, even if an earlier call already stopped it.
            pageLoadingView.onStopLoading();
        }
        // Emptiness is read from the adapter's row count at this moment, so rows must be added
        // before this method is called.
        boolean empty = getAdapter().size() == 0;
        if (pageEmptyViewModel != null) {
            // The empty view is bound at most once per view model. The first call that sees 0 rows
            // binds it, and later calls only change its visibility.
            if (empty && !emptyViewBound) {
                ViewModelBinder.bind(getStatusContainer(), this, pageEmptyViewModel);
                emptyViewBound = true;
            }
            if (emptyViewBound) {
                // Visibility follows the current row count. For example, a list that had 0 rows
                // and now has 3 hides the bound empty view with GONE.
                pageEmptyViewModel.getRootView().setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        }
        // The container shows only when the list is empty and an empty view model is set. With
        // rows, or with no empty view model, it goes GONE, which also hides the loading view bound
        // inside it.
        getStatusContainer().setVisibility(empty && pageEmptyViewModel != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Adapter notify hooks, empty here for subclasses to override.
     */
    @Override
    public void onAdapterNotifyStart() {
    }

    @Override
    public void onAdapterNotifyComplete() {
    }

    /**
     * The load-more footer asks for the next page.
     */
    @Override
    public void onLoadMore() {
    }
}
