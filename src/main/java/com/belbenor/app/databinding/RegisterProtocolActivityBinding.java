/*
 * Binds a layout made of an included header, an included web view layout and a divider line, with
 * a RegisterProtocolVModel as its variable. Each of the three observed fields has its own dirty
 * bit. executeBindings binds no value of its own, though: it clears the bits and runs the two
 * included bindings. Invalidation, pending-work checks and the lifecycle owner are all passed on
 * to both included bindings.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.auth.RegisterProtocolVModel;

import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

public class RegisterProtocolActivityBinding extends RegisterProtocolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root in slot 0 includes the header into slot 1 and the web view layout
        // into slot 2, and slot 3 is the line found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header", "include_webview"}, new int[]{1, 2},
                new int[]{R.layout.include_header, R.layout.include_webview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 3);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 view model, 0x2 header, 0x4 footer, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RegisterProtocolActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegisterProtocolActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the ids handled in onFieldChange: 0 for the view model, 1 for
        // the header and 2 for the footer.
        super(bindingComponent, root, 3,
                (app.ui.binding.LinearBaseBinding) bindings[1],
                (app.ui.binding.IncludeWebviewBinding) bindings[2],
                (android.view.View) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, dropping earlier bits, then invalidates both
            // included bindings so they redo all their work too.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((RegisterProtocolVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterProtocolVModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding, so any LiveData
        // they observe follows the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((RegisterProtocolVModel) object, fieldId);
            case 1:
                return onIncludedHeaderChange((app.ui.binding.LinearBaseBinding) object, fieldId);
            case 2:
                return onIncludedFooterChange((app.ui.binding.IncludeWebviewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(RegisterProtocolVModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view model bit and returns true; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIncludedHeaderChange(LinearBaseBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIncludedFooterChange(IncludeWebviewBinding IncludedFooter, int fieldId) {
        // Same pattern as the header: fieldId 0 sets bit 0x4 and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view of this layout takes a
            // value from them; clearing them stops hasPendingBindings from reporting stale work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
        // Runs whatever each included binding has pending, so one executeBindings pass on this
        // binding also refreshes the header and web view layouts.
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

}
