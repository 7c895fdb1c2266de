/*
 * Binding base for an image preview item: it exposes an ImageViewTouch from the imagezoom library
 * as imageView and keeps a protected bindable ItemPreviewImageVModel slot that a subclass reads
 * when it binds.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemPreviewImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final it.sephiroth.android.library.imagezoom.ImageViewTouch imageView;
    @Bindable protected com.belbenor.app.viewmodel.item.ItemPreviewImageVModel mViewModel;

    protected ItemPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , it.sephiroth.android.library.imagezoom.ImageViewTouch imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
