/*
 * Lays out a screen in five slots plus a loading overlay, and hands each slot to a hook once the
 * view is attached. onAttach reads the binding and calls the hooks in a fixed order: header, app
 * bar header, app bar content, content, footer. It then asks getIPageLoadingView for an overlay;
 * when one is given it is shown, bound and started, and kept so hideLoading can stop it later. The
 * two observable flags are state the layout reads for shadows: the header shadow starts off and is
 * switched on by enableAppBarElevation, and the footer one starts on.
 */
package app.page.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import com.belbenor.app.R;

import app.page.contract.ViewModelHost;
import app.ui.base.BindingView;
import app.ui.binding.CollapseHeaderBaseBinding;
import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;

/**
 * A screen with a fixed header, an app bar that scrolls away above the content (its header part
 * collapses, its content part stays), the content, a footer, and a loading view over it all until
 * {@link #hideLoading()}. A subclass fills the parts through the init hooks, which run when the
 * screen is attached.
 */
public abstract class CollapseHeaderViewModel<V extends BindingView<? extends CollapseHeaderBaseBinding>> extends BaseViewModel<V> {

    /**
     * Starts false and only enableAppBarElevation changes it; nothing in this class sets it back
     * to false.
     */
    private final ObservableBoolean isEnableHeaderElevation = new ObservableBoolean(false);
    private final ObservableBoolean isEnableFooterElevation = new ObservableBoolean(true);
    /**
     * Kept from onAttach so hideLoading stops the same host that was started; stays null when the
     * subclass gives no loading view.
     */
    private ViewModelHost<?> loadingView;

    @Override
    public int getItemLayoutId() {
        return R.layout.include_collapse_header;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        CollapseHeaderBaseBinding binding = getView().getBinding();
        // The hooks run in this order, so a later hook may rely on the containers filled by
        // earlier ones.
        initHeader(binding.headerContainer);
        initAppBarHeader(binding.appBarHeader);
        initAppBarContent(binding.appBarContent);
        initContent(binding.contentContainer);
        initFooter(binding.footerContainer);
        // Asked only after all slots are filled, so the overlay is bound over finished content;
        // with null the loading container keeps the visibility the layout gives it.
        loadingView = getIPageLoadingView();
        if (loadingView != null) {
            binding.loadingContainer.setVisibility(View.VISIBLE);
            ViewModelBinder.bind(binding.loadingContainer, this, loadingView.getViewModel());
            loadingView.onStartLoading();
        }
    }

    /**
     * Fills the fixed header, above the app bar.
     */
    public void initHeader(ViewGroup container) {
    }

    /**
     * Fills the part of the app bar that collapses when the content scrolls.
     */
    public void initAppBarHeader(ViewGroup container) {
    }

    /**
     * Fills the part of the app bar that stays when it collapses.
     */
    public void initAppBarContent(ViewGroup container) {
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

    public void hideLoading() {
        // Before attach or after detach there is no binding to hide, so the call does nothing and
        // the loading host is not stopped either.
        if (!isAttach()) {
            return;
        }
        if (loadingView != null) {
            loadingView.onStopLoading();
        }
        // Hidden even when no loading view was given, so a second call, or a call without an
        // overlay, has no further effect.
        getView().getBinding().loadingContainer.setVisibility(View.GONE);
    }

    /**
     * Gives the fixed header its shadow over the app bar and content.
     */
    public void enableAppBarElevation() {
        isEnableHeaderElevation.set(true);
    }

    public ViewGroup getHeaderContainer() {
        return getView().getBinding().headerContainer;
    }

    public ViewGroup getContentContainer() {
        return getView().getBinding().contentContainer;
    }

    public ObservableBoolean getIsEnableHeaderElevation() {
        return isEnableHeaderElevation;
    }

    public ObservableBoolean getIsEnableFooterElevation() {
        return isEnableFooterElevation;
    }
}
