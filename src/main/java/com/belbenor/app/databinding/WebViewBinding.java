/*
 * Base binding whose only exposed view is a WebView; it has no model slot and no included
 * bindings, so the constructor just stores the view.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
