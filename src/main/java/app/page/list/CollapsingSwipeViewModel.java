/*
 * Builds a screen whose toolbar collapses over an app bar header, with pull-to-refresh that only
 * works while the app bar is fully open. onAttach fills the toolbar, app bar header, content and
 * footer through hooks. It registers this object as the app bar's offset listener and as the
 * refresh listener, then starts an optional loading overlay, kept in loadingView for hideLoading.
 * onOffsetChanged turns refresh on and off as the app bar moves. Every use of the refresh layout
 * goes through getSwipeRefreshLayout, so a subclass that overrides it to return null switches
 * refresh off everywhere.
 */
package app.page.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbenor.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.base.ui.viewmodel.state.ListLayoutState;
import app.page.contract.ViewModelHost;
import app.ui.base.BindingView;
import app.ui.binding.ToolbarBindingBase;
import core.databinding.ViewModelBinder;

/**
 * A screen with a collapsing toolbar over an app bar header, the content below it, a footer, a
 * loading view over it all until {@link #hideLoading()}, and pull-to-refresh. A subclass fills the
 * parts through the init hooks, which run when the screen is attached, and follows the app bar
 * through {@link #onOffsetChanged(AppBarLayout, int)}.
 */
public abstract class CollapsingSwipeViewModel<V extends BindingView<? extends ToolbarBindingBase>> extends ListLayoutState<V>
        implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach from getIPageLoadingView; null means there is no overlay to stop in
     * hideLoading.
     */
    private ViewModelHost<?> loadingView;

    @Override
    public int getItemLayoutId() {
        return R.layout.include_collapsing_swipe;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        ToolbarBindingBase binding = getView().getBinding();
        initToolbar(binding.collapsingToolbar, binding.toolbar);
        initAppBarHeader(getAppBarHeaderContainer());
        initContent(getContentContainer());
        // The footer hook gets the body layout itself, not a container of its own.
        initFooter(binding.bodyLayout);
        // From here on every move of the app bar calls onOffsetChanged, which gates
        // pull-to-refresh.
        binding.appBar.addOnOffsetChangedListener(this);
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        // Null is allowed for a subclass that overrides getSwipeRefreshLayout to have no refresh.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        loadingView = getIPageLoadingView();
        if (loadingView != null) {
            binding.loadingFrame.setVisibility(View.VISIBLE);
            ViewModelBinder.bind(binding.loadingFrame, this, loadingView.getViewModel());
            loadingView.onStartLoading();
        }
    }

    /**
     * Fills the toolbar that stays when the app bar collapses.
     */
    public void initToolbar(CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar) {
    }

    /**
     * Fills the header of the app bar, which collapses when the content scrolls.
     */
    public void initAppBarHeader(ViewGroup container) {
    }

    public void initContent(ViewGroup container) {
    }

    public void initFooter(ViewGroup container) {
    }

    /**
     * @return the loading view shown until {@link #hideLoading()}, null for none
     */
    public ViewModelHost<?> getIPageLoadingView() {
        return null;
    }

    /**
     * The app bar moved; verticalOffset is 0 when it is fully expanded, and only then can the
     * screen be pulled to refresh.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            // Example: fully open gives 0 and enables refresh; scrolled 40 px up gives -40 and
            // disables it, so a pull during a collapse moves the app bar instead of refreshing.
            swipeRefreshLayout.setEnabled(verticalOffset == 0);
        }
    }

    /**
     * The screen was pulled down; a subclass loads it again.
     */
    @Override
    public void onRefresh() {
    }

    public void hideLoading() {
        // Without an attached view there is no binding, so the call does nothing.
        if (!isAttach()) {
            return;
        }
        if (loadingView != null) {
            loadingView.onStopLoading();
        }
        getView().getBinding().loadingFrame.setVisibility(View.GONE);
    }

    /**
     * @return the pull-to-refresh layout; a subclass that does not refresh returns null
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return getView().getBinding().swipeRefreshLayout;
    }

    public AppBarLayout getAppBarLayout() {
        return getView().getBinding().appBar;
    }

    /**
     * The view with id lly_appbar_header; the binding names it footerLayout.
     */
    public ViewGroup getAppBarHeaderContainer() {
        return getView().getBinding().footerLayout;
    }

    /**
     * The view with id fly_content; the binding names it errorFrame.
     */
    public ViewGroup getContentContainer() {
        return getView().getBinding().errorFrame;
    }

    /**
     * Takes the shadow off the app bar.
     */
    public void disableAppBarElevation() {
        AppBarLayout appBar = getAppBarLayout();
        // The state list animator is cleared first because it can set the elevation again when the
        // view's state changes; setting only the elevation would then not last.
        appBar.setStateListAnimator(null);
        appBar.setElevation(0f);
    }
}
