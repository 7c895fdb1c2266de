/*
 * Binds the shimmer loading placeholder, whose views carry no expressions. mapBindings only
 * locates the shimmer root and seven placeholder views so the parent class can hold them.
 * setVariable accepts the view model type under id 1, but nothing from it reaches the views, and
 * executeBindings just clears the dirty bits.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.R;

public class LoadingJapanTideBinding extends ItemLoadingShimmerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 come from view ids; slot 0 is the root, the only tagged view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.view_cover, 2);
        sViewsWithIds.put(R.id.view_rect1, 3);
        sViewsWithIds.put(R.id.view_rect2, 4);
        sViewsWithIds.put(R.id.view_avatar, 5);
        sViewsWithIds.put(R.id.view_rect3, 6);
        sViewsWithIds.put(R.id.view_rect4, 7);
    }

    /**
     * Bits: 0x1 the view model, 0x2 full refresh. The value only affects hasPendingBindings, since
     * executeBindings reads no bits.
     */
    private long mDirtyFlags = -1L;

    public LoadingJapanTideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoadingJapanTideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single local field id (0) handled by onFieldChange; the casts must match the
        // slot numbers from sViewsWithIds.
        super(bindingComponent, root, 1
                , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
        );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Returns true for id 1 even though setViewModel stores nothing, so callers treat the variable
     * as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expressions, so the view model is not kept.
    public void setViewModel(@Nullable com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.belbenor.app.viewmodel.loading.LoadingJapanTideVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits so hasPendingBindings reports false after a pass; there are no views to
     * update.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
