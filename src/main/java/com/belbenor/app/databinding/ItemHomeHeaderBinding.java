/*
 * Abstract binding for a home header item. It keeps a FrameLayout, an included banner binding and
 * an included content binding, and holds a bindable ItemHomeHeaderVModel for subclasses to apply.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeHeaderVModel;

import app.ui.binding.BannerViewModelBinding;
import app.ui.binding.ContentIncludeBinding;

public abstract class ItemHomeHeaderBinding extends ViewDataBinding {

    @Bindable
    protected ItemHomeHeaderVModel viewModel;
    public final FrameLayout frameLayout;
    public final BannerViewModelBinding headerBinding;
    public final ContentIncludeBinding contentBinding;

    protected ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, BannerViewModelBinding headerBinding, ContentIncludeBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerBinding = headerBinding;
        // Both included bindings are linked to this one as their container. Rebind requests from
        // the banner or content layout are therefore routed through this header binding.
        setContainedBinding(this.headerBinding);
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
    }
}
