/*
 * Binds the web screen, whose root LinearLayout holds an included header and an included web view
 * layout. It updates no views of its own. executeBindings clears its flags and runs both included
 * bindings, firstInclude then secondInclude. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to both includes. Change callbacks record 0x1 for the view
 * model, 0x2 for the header and 0x4 for the web view include, and 0x8 marks full invalidation.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.WebVModel;

import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

/**
 * 浏览界面数据绑定类
 */
public class WebBinding extends PairIncludeAltBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending bits, read and cleared under the lock on this; any nonzero value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1 holds include_header and slot 2 holds include_webview, both inside the root at
        // slot 0; no views are found by id.
        sIncludes.setIncludes(0, new String[] { "include_header", "include_webview" }, new int[] { 1, 2 }, new int[] { R.layout.include_header, R.layout.include_webview});
        sViewsWithIds = null;
    }

    public WebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, (3), sIncludes, sViewsWithIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding from slot 1 and the web view binding from slot 2 are handed to the
        // base class, which holds them in its include fields.
        super(bindingComponent, root, (3)
            , ((LinearBaseBinding) bindings[1])
            , ((IncludeWebviewBinding) bindings[2])
            );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // Both includes are invalidated together with this binding, so a full rebind reaches their
        // views.
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only after this binding's own flags are found clear.
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((WebVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebVModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes observe with the same lifecycle owner as this screen.
        firstInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, 1 the header and 2 the web view include; each handler
        // sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WebVModel) object, fieldId);
            case 1 :
                return onChangeHeader((LinearBaseBinding) object, fieldId);
            case 2 :
                return onChangeWebInclude((IncludeWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WebVModel ViewModel, int fieldId) {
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
    private boolean onChangeHeader(LinearBaseBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWebInclude(IncludeWebviewBinding WebInclude, int fieldId) {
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
            // The bits are cleared without being tested because no view of this layout depends on
            // them directly.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstInclude);
        executeBindingsOn(secondInclude);
    }

}
