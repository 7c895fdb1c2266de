/*
 * Prepares an SDK WebView in two independent steps. applyDefaultSettings turns on scripting, DOM
 * and database storage, a 50 MB app cache and wide-viewport overview loading with zoom off.
 * configureWebView sets the scrollbars and attaches progress and page clients that both report to
 * the given load listener.
 */
package ui.helper;

import android.os.Build;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.page.web.WebLoadListener;
import app.page.web.WebProgressClient;
import app.page.web.WebViewClientImpl;

public class WebViewHelper {

    public static void applyDefaultSettings(WebView webView) {
        final WebSettings webSettings = webView.getSettings();
        // 设置支持javaScript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        // 重写布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        // 重写 viewport 标签
        webSettings.setUseWideViewPort(true);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.supportMultipleWindows();
        // 允许 DOM 存储
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        // 允许 Web 数据库
        webSettings.setDatabaseEnabled(true);
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 设置缓存
        webSettings.setAppCacheMaxSize(50 * 1024 * 1024);
        webSettings.setAppCacheEnabled(true); //App 缓存
        // Mixed-content mode is only set from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21)
            webSettings.setMixedContentMode(0);  //-- 同时支持安全和不安全的混合内容
    }


    public static void configureWebView(WebView webView, WebLoadListener loadListener) {
        if (webView == null) {
            return;
        }
        // Scrollbars are first disabled, then the style and fading are set again below, so the
        // inset style and enabled fading are what remain.
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(0);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(true);

        // Both clients share one listener, so it hears progress and page-load events in one place.
        webView.setWebChromeClient(new WebProgressClient(loadListener));
        webView.setWebViewClient(new WebViewClientImpl(loadListener));

        // The X5 extension may be null, so its scrollbars are hidden only when it is present.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
        }

        // 使用系统 WebView
        if (!(webView.getView() instanceof android.webkit.WebView)) {
            return;
        }
        // The inner view is cast, and its scrollbars turned off, only when it is a system WebView.
        android.webkit.WebView view = ((android.webkit.WebView) webView.getView());
        view.setHorizontalScrollBarEnabled(false);
        view.setVerticalScrollBarEnabled(false);
        view.setScrollBarStyle(0);
    }
}
