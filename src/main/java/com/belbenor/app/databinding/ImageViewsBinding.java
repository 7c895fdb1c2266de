/*
 * Abstract binding base that passes only the binding component, root view and local field count to
 * ViewDataBinding, and keeps no view fields of its own.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewsBinding extends ViewDataBinding {

    protected ImageViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.ImageView shadowImage
        , android.view.View titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
