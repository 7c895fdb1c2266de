/*
 * Chrome client that passes page load progress to a WebLoadListener after the default handling.
 */
package app.page.web;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WebProgressClient extends WebChromeClient {
    private WebLoadListener listener;

    public WebProgressClient(WebLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // A null listener is allowed; progress then goes only to the base class.
        if(listener != null){
            listener.onWebLoadProgress(view, newProgress);
        }
    }
}
