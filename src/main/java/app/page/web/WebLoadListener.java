package app.page.web;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

/**
 * 浏览器加载过程监听器
 */
public interface WebLoadListener {
    /**
     * Called when a page starts loading, with its url and favicon.
     */
    void onWebLoadStart(WebView view, String url, Bitmap favicon);

    /**
     * 页面加载完毕
     */
    void onWebLoadFinished(WebView view, String url);

    /**
     * 页面加载过程
     * @param newProgress 加载进度，从0-100
     */
    void onWebLoadProgress(WebView view, int newProgress);

    /**
     * 页面加载出错
     * @param errorCode 错误码
     * @param description 错误描述
     * @param failingUrl 错误的url
     */
    void onWebLoadError(WebView view, int errorCode,
                        String description, String failingUrl);
}
