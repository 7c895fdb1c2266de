/*
 * Concrete binding for an empty-page layout built on ItemImageOnlyBinding. It maps a
 * ConstraintLayout to slot 0 and the image with id iv_icon to slot 1, and accepts a
 * PageDynamicEmptyVModel through setVariable. The model is neither stored nor observed, and
 * executeBindings only clears the dirty flags, so a binding pass never changes a view.
 * hasPendingBindings is true from construction until that first pass runs.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.page.PageDynamicEmptyVModel;

public class PageDynamicEmptyBinding extends ItemImageOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_icon is found by id, into slot 1. mapBindings sizes the array at 2, leaving slot
        // 0 for the ConstraintLayout.
        sViewsWithIds.put(R.id.iv_icon, 1);
    }

    public PageDynamicEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageDynamicEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x2, so hasPendingBindings turns true. It then queues a pass
            // that only clears that bit.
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
        // Returns true for id 1 even though setViewModel keeps nothing, so callers treat the
        // variable as accepted. A wrong type still fails on the cast.
        if (1 == variableId) {
            setViewModel((PageDynamicEmptyVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout binds nothing from the view model
    public void setViewModel(@Nullable PageDynamicEmptyVModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((PageDynamicEmptyVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(PageDynamicEmptyVModel viewModel, int fieldId) {
        // Only whole-object notifications set bit 0x1, and a named property id returns false. A
        // set bit only marks a pass pending, because executeBindings applies nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. Nothing is read from any model and no view is
        // written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
