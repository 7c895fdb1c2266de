/*
 * Concrete binding for the special detail layout that maps a frame root, two includes and the
 * loading frame into a four-entry array and binds no views itself. Each pass clears its own dirty
 * bits, then runs the web include followed by the header include. Three listener slots feed change
 * callbacks that set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8, but executeBindings tests
 * none of them; a set bit only causes a pass to run.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.IncludeWebviewBinding;

public class SpecialDetailBindingImpl extends SpecialDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        // Records two includes under view 0: include_webview at index 1 and
        // item_special_detail_header at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                        new String[] {"include_webview", "item_special_detail_header"},
                        new int[] {1, 2},
                        new int[] {com.belbenor.app.R.layout.include_webview,
                                com.belbenor.app.R.layout.item_special_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_loading is found by id at index 3.
        sViewsWithIds.put(com.belbenor.app.R.id.fl_loading, 3);
    }

    public SpecialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpecialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 listener slots: 0 model, 1 web include, 2 header include. The arguments
        // follow the parent constructor's order, so index 3 comes first.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[3]
                , (com.belbenor.app.databinding.ItemSpecialDetailHeaderBinding) bindings[2]
                , (IncludeWebviewBinding) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, then invalidates both includes, since each keeps
                // its own flags.
                mDirtyFlags = 0x8L;
        }
        webHeader.invalidateAll();
        itemSpecialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then the web include, then the header include; the first one
        // with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (webHeader.hasPendingBindings()) {
            return true;
        }
        if (itemSpecialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1 is accepted; it goes to setModel, which stores nothing.
            if (1 == variableId) {
                setModel((com.belbenor.app.viewmodel.activity.SpecialDetailVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so their lifecycle-aware bindings follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.webHeader.setLifecycleOwner(lifecycleOwner);
        this.itemSpecialHeader.setLifecycleOwner(lifecycleOwner);
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.activity.SpecialDetailVModel Model) {
        // the model is not bound to any view of this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result, returned only for field id 0, makes the base class schedule a rebind
        // pass.
        switch (localFieldId) {
            case 0 :
                return onViewModel((com.belbenor.app.viewmodel.activity.SpecialDetailVModel) object, fieldId);
            case 1 :
                return onWebViewLayout((IncludeWebviewBinding) object, fieldId);
            case 2 :
                return onHeaderLayout((com.belbenor.app.databinding.ItemSpecialDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onWebViewLayout(IncludeWebviewBinding WebViewLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 means that any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModel(com.belbenor.app.viewmodel.activity.SpecialDetailVModel ViewModel, int fieldId) {
        // Bit 0x1 marks the model; no step in executeBindings reads it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderLayout(com.belbenor.app.databinding.ItemSpecialDetailHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before delegating; the web include runs before the header include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(webHeader);
        executeBindingsOn(itemSpecialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): webHeader
        flag 2 (0x4L): itemSpecialHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
