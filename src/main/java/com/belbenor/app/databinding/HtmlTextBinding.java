/*
 * Wraps a layout whose only exposed view is an HtmlTextView from the htmltextview library; there
 * is no view model variable, so outside code reaches the view only through htmlText.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
        * Page view (render view) DataBinding Object
 * 纯粹的视图封装，仅保留view对象
 */
public abstract class HtmlTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView htmlText;

    protected HtmlTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.sufficientlysecure.htmltextview.HtmlTextView htmlText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlText = htmlText;
    }
}
