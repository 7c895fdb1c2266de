/*
 * Concrete binding for a loading placeholder built around one ShimmerLayout. The constructor maps
 * the single bound view, clears its tag and calls invalidateAll, which sets the invalidate-all
 * flag and schedules a rebind. A view model can be passed through setVariable, yet executeBindings
 * writes nothing to the views and only clears the dirty flags, so each rebind just ends the
 * pending state.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingSpecialDetailBinding extends BaseLoadingBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LoadingSpecialDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one bound view slot; with no includes and no extra view ids,
        // slot 0 is the shimmer layout handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingSpecialDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
        // The tag only served to locate the view during mapping, so it is cleared once the view is
        // held.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so the all-ones starting value of mDirtyFlags
                // is replaced by just flag 1 at construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the flags this returns
            // false until the next invalidation or change notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller learns
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.loading.LoadingSpecialDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.loading.LoadingSpecialDetailVModel ViewModel) {
        // nothing in this layout is bound to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.belbenor.app.viewmodel.loading.LoadingSpecialDetailVModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.belbenor.app.viewmodel.loading.LoadingSpecialDetailVModel ViewModelObj, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty; notices under any other property id are
            // ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the lock keeps it from racing with the flag updates made in
            // onViewModelChanged; nothing else is bound, so clearing is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
