/*
 * Binds a loading layout whose root is a shimmer view wrapping a content linear layout, and hands
 * both views to the parent binding. One dirty-flag word, guarded by the instance lock, tracks what
 * needs rebinding. invalidateAll sets the full-rebind bit 0x2, and a view-model change reported
 * through slot 0 would set 0x1. executeBindings only takes and clears the word, because no view
 * reads a bound value.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class LoadingHomeBinding extends com.belbenor.app.databinding.ShimmerLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The content layout is found by id rather than by tag and goes to slot 1 of the two-slot
        // array that mapBindings fills; the root shimmer view is slot 0.
        viewIdMap.put(R.id.ll_content, 1);
    }

    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long dirtyFlags = -1L;

    public LoadingHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private LoadingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; slot 0 is the one
        // onFieldChange routes to the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller can tell that
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.loading.LoadingHomeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.loading.LoadingHomeVModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belbenor.app.viewmodel.loading.LoadingHomeVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.loading.LoadingHomeVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during a
            // rebind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
