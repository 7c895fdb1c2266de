/*
 * onViewAttached creates the web view, hangs it in webContainer, hides both loading views, applies
 * settings through initWebView and loads url. The WebLoadListener callbacks then show and hide the
 * loading views as the page loads, and onDestroy detaches and destroys the web view. Every view
 * access checks isAttach first, so a callback while no view is bound changes nothing.
 */
package framework.core.widget.header.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belbenor.app.R;
import com.tencent.smtt.sdk.WebView;

import app.page.web.WebLoadListener;
import app.ui.base.BindingView;
import app.ui.binding.IncludeWebviewBinding;
import core.databinding.BaseViewModel;
import ui.helper.WebViewHelper;

/**
 * Web page in an X5 web view. The web view is made with the context given here (callers give the
 * application context so it holds no activity), put into the layout and loads the url once bound.
 * While a page loads, a centre loading view and a horizontal progress bar can show.
 */
public class WebViewModel extends BaseViewModel<BindingView<IncludeWebviewBinding>> implements WebLoadListener {

    private final Context webContext;
    private final String url;
    private WebView webView;
    private boolean showCenterLoading = true;
    private boolean showHorizontalBar = true;

    public WebViewModel(Context context, String url) {
        this.webContext = context;
        this.url = url;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_webview;
    }

    @Override
    public void onViewAttached(View view) {
        webView = new WebView(webContext);
        getView().getBinding().webContainer.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hides both loading views before anything loads; onWebLoadStart shows them again.
        showLoading(false);
        // Settings and this listener go on before loadUrl, so the first load's callbacks already
        // reach this model.
        initWebView();
        webView.loadUrl(url);
    }

    /**
     * Sets the web view up; a subclass may add to it (a javascript bridge) after calling super.
     */
    protected void initWebView() {
        WebViewHelper.applyDefaultSettings(webView);
        WebViewHelper.configureWebView(webView, this);
    }

    /**
     * @return the web view, null until the view model is bound
     */
    public WebView getWebView() {
        return webView;
    }

    public void setShowCenterLoading(boolean show) {
        showCenterLoading = show;
    }

    public WebViewModel setShowHorizontalBar(boolean show) {
        showHorizontalBar = show;
        return this;
    }

    /**
     * A view shows only while loading and while its flag is set: with showCenterLoading false, the
     * centre view stays GONE even during a load.
     */
    private void showLoading(boolean loading) {
        if (!isAttach()) {
            return;
        }
        IncludeWebviewBinding binding = getView().getBinding();
        binding.loadingView.setVisibility(loading && showCenterLoading ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(loading && showHorizontalBar ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWebLoadStart(WebView view, String url, Bitmap favicon) {
        if (isAttach()) {
            // Resets the bar so that a new page does not start at the last page's progress.
            getView().getBinding().progressBar.setProgress(0);
        }
        showLoading(true);
    }

    @Override
    public void onWebLoadFinished(WebView view, String url) {
        showLoading(false);
    }

    @Override
    public void onWebLoadProgress(WebView view, int newProgress) {
        if (isAttach()) {
            getView().getBinding().progressBar.setProgress(newProgress);
        }
        // Hides the loading views at full progress as well as in onWebLoadFinished.
        if (newProgress >= 100) {
            showLoading(false);
        }
    }

    @Override
    public void onWebLoadError(WebView view, int errorCode, String description, String failingUrl) {
        showLoading(false);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Detached from its parent before destroy. Nulling the field makes getWebView return
            // null and makes a second onDestroy skip this block.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
