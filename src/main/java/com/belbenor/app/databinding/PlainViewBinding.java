package com.belbenor.app.databinding;

import android.view.View;

/**
        * Page view (render view) DataBinding Object
 * 纯粹的视图封装
 */
public abstract class PlainViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Base for layouts that only pass through the view and field count, with no views or
     * variables.
     */
    protected PlainViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
