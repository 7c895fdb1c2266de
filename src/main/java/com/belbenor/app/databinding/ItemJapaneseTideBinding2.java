/*
 * Binds an item layout that holds an included recycler layout and a clickable text view to an item
 * view model, and pushes the model's click action and show flag into that text view. onFieldChange
 * maps each observed object's local field id to a bit in mDirtyFlags, and setters and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits and
 * updates only the views those bits guard. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are all forwarded to the included binding, so it stays in step.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;

import app.ui.binding.IncludeRecyclerBinding;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemJapaneseTideBinding2 extends ItemJapaneseTideBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    // one bit per observed object; the highest bit requests a full rebind
    private long mDirtyFlags = -1L;

    static {
        // The root (slot 0) includes include_recycler, and mapBindings stores that binding in slot
        // 2 of the four-slot bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"include_recycler"},
                new int[]{2},
                new int[]{R.layout.include_recycler});
        // tv_japanese_tide has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_japanese_tide, 3);
    }

    public ItemJapaneseTideBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of four views or bindings,
        // indexed by the slots above; the private constructor then unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ItemJapaneseTideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field ids this binding observes: 0 for the included binding and
        // 1 for the view model, matching onFieldChange.
        super(bindingComponent, root, 2
                , (IncludeRecyclerBinding) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used so that mapBindings could find this view, which leaves
        // the view's tag free afterwards.
        this.rootLayout.setTag(null);
        this.tideText.setTag(null);
        setRootTag(root);
        // Forces the first bind; without it the views are not written until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing replaces any partial bits with the full-rebind bit 0x4,
            // which the mask in executeBindings includes.
            mDirtyFlags = 0x4;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item only counts as settled when the included layout also has nothing pending.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingChanged((IncludeRecyclerBinding) object, fieldId);
            case 1:
                return onViewModelChanged((com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observed object changed and sets bit 0x1. executeBindings never
     * tests that bit, so such a change only leads to a pass that re-executes the included binding.
     * Other field ids return false.
     */
    private boolean onBindingChanged(IncludeRecyclerBinding Binding, int fieldId) {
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

    private boolean onViewModelChanged(com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel ViewModel, int fieldId) {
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

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel ViewModel) {
        // Moves the observer for local field 1 from the previous model to this one, so change
        // events from the old model stop reaching this binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so bits set by another thread during this
        // pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel viewModel = this.mViewModel;

        boolean viewModelShowViewAll_1 = false;
        View.OnClickListener viewModelActionViewAll = null;

        // 0x6 is the view-model bit or the full-rebind bit. Example: after setViewModel the flags
        // are 0x2, so this block runs; after only a header change they are 0x1 and it is skipped.
        if ((dirtyFlags & 0x6) != 0) {
            // With a null model the listener stays null and the flag stays false, so the click
            // handler is removed and setVisible receives false.
            if (viewModel != null) {
                viewModelActionViewAll = viewModel.actionViewAll();
                viewModelShowViewAll_1 = viewModel.getShowViewAll();
            }


            if ((dirtyFlags & 0x6) != 0) {
                this.tideText.setOnClickListener(viewModelActionViewAll);
                ViewBindingAdapter2.setVisible(this.tideText,
                        viewModelShowViewAll_1);
            }
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
