/*
 * Concrete binding for the choose-country page, built on SideBarLayoutBinding. It maps a frame
 * root, an included include_hf_recycler layout and the side bar and hint views into a four-entry
 * array, then hands the include and both side bar views to the parent. It binds nothing of its
 * own: executeBindings only clears its flags and runs the inherited titleBarBinding. Change
 * callbacks from its two listener slots still set dirty bits and request rebinds, so a pass runs
 * even though no view here is updated.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.RelativeBaseBinding;

public class PageChooseCountryBinding extends SideBarLayoutBinding  {

    /**
     * Records the include at array index 1 under the root, tagged include_hf_recycler.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                        new String[] {"include_hf_recycler"},
                        new int[] {1},
                        new int[] {com.belbenor.app.R.layout.include_hf_recycler});
        // The side bar (sb_view) and its hint (side_hint) are found by id at indices 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belbenor.app.R.id.sb_view, 2);
        sViewsWithIds.put(com.belbenor.app.R.id.side_hint, 3);
    }

    public PageChooseCountryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: root 0, include 1, side bar 2, hint 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageChooseCountryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 listener slots, 0 for the include and 1 for the page model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeBaseBinding) bindings[1]
                , (com.guguo.sidebar.SideBarView) bindings[2]
                , (com.guguo.sidebar.SideBarHintView) bindings[3]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs the title bar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit mapped to null and serves only as the full-refresh marker;
                // executeBindings clears it without testing it.
                mDirtyFlags = 0x4L;
        }
        // Cascades the refresh into the inherited title bar binding, which keeps its own flags.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this page or the title bar binding has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is routed to setModel; other ids return false.
            if (1 == variableId) {
                setModel((com.belbenor.app.viewmodel.page.PageChooseCountryVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner on to the title bar binding as well.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.page.PageChooseCountryVModel Model) {
        // the model is not bound to any view of this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from either handler makes the base class schedule a rebind, even though
        // executeBindings reads none of the bits.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((RelativeBaseBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.belbenor.app.viewmodel.page.PageChooseCountryVModel) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(RelativeBaseBinding Include, int fieldId) {
        switch (fieldId) {
            // field id 0 means that any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(com.belbenor.app.viewmodel.page.PageChooseCountryVModel ViewModel, int fieldId) {
        // As in onIncludeChanged, only the catch-all id 0 marks the page dirty.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock drops every pending bit; the pass then only delegates to the
            // title bar binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
