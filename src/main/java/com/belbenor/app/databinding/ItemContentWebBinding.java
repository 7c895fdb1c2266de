/*
 * Binds a layout whose one mapped view is a WebView from com.tencent.smtt.sdk, with
 * ItemContentWebVModel as its variable type, though no model value ever reaches the view. The
 * constructor maps the root and clears its tag, then calls invalidateAll, which sets a dirty bit
 * and requests a rebind. executeBindings then only clears mDirtyFlags. Bit 0x1 records model
 * notifications and bit 0x2 records a full invalidation.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.item.common.ItemContentWebVModel;

public class ItemContentWebBinding extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x2 alone.
     */
    private long mDirtyFlags = -1L;

    public ItemContentWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped. Slot 0 is the root, which is cast to the WebView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemContentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.tencent.smtt.sdk.WebView) bindings[0]
        );
        this.webView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemContentWebVModel) object, fieldId);
        }
        return false;
    }


    private boolean onModelChanged(ItemContentWebVModel lastModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) mark the model dirty. A notification for a
            // single property returns false, so no rebind follows.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    public void setViewModel(@Nullable ItemContentWebVModel viewModel) {
        // the layout binds nothing from the view model
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read from the model, so a pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, which tells the caller that
        // this layout does not use that variable.
        if (1 == variableId) {
            setViewModel((ItemContentWebVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
