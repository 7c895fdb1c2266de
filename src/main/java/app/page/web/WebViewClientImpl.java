/*
 * Loads every link the user follows into the same web view. It forwards page start, finish and
 * error callbacks to an optional listener, after the base client has handled each one.
 */
package app.page.web;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps links inside the web view and reports the start, end and errors of page loads to the
 * listener; the listener may be null, in which case they are ignored.
 */
public class WebViewClientImpl extends WebViewClient {
    /**
     * May be null; each callback checks it before forwarding.
     */
    private final WebLoadListener listener;

    public WebViewClientImpl(WebLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The link is loaded into this same view, and returning true marks it as handled here.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onWebLoadStart(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onWebLoadFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null) {
            listener.onWebLoadError(view, errorCode, description, failingUrl);
        }
    }
}
