/*
 * Applies a loading brand-detail view model to its layout. Calling setModel, or an observed model
 * change, sets dirty bits and requests a rebind. executeBindings then reads the model's top margin
 * and back action, applies them to two bound views, and finally binds the included recycler
 * layout. Dirty bits are read and cleared under a lock on this instance. The include's
 * invalidation, pending check and lifecycle owner are kept in step with the parent.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.binding.IncludeRecyclerBinding;

public class LoadingBrandDetailBindingImpl extends LoadingBrandDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    // dirty bits: 0x1 header include, 0x2 model, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // There are six binding slots; the include_recycler layout sits inside the view at slot 1,
        // and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[]{"include_recycler"},
            new int[]{4},
            new int[] {R.layout.include_recycler});
        // Views without binding tags are found by id; view_left_bg fills slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_left_bg, 5);
    }


    public LoadingBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the six-slot array from tags, includes and ids
        // before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoadingBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the header include and slot 1 the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeRecyclerBinding) bindings[4]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tags used by mapBindings are cleared once the views have been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial -1L; 0x4 on its own falls
                // inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, since its bindings are executed at the end of
        // executeBindings.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false, so the caller knows
        // it was not applied.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.loading.LoadingBrandDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.loading.LoadingBrandDetailVModel Model) {
        // Local field 1 now observes this model and drops the previous one; a null model leaves
        // the field unobserved.
        updateRegistration(1, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the include's observers follow the same lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the numbers used in updateRegistration; an unknown id
                // reports no change.
                return onChangeHeaderInclude((IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.belbenor.app.viewmodel.loading.LoadingBrandDetailVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(IncludeRecyclerBinding headerInclude, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the include dirty; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so an include change leads only to
                    // executeBindingsOn at the end, not to re-reading the model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.loading.LoadingBrandDetailVModel Model, int fieldId) {
        // As with the include, a single-property change (any fieldId other than 0) is ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a change arriving mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMarginTop = 0;
        android.view.View.OnClickListener modelActionBack = null;
        com.belbenor.app.viewmodel.loading.LoadingBrandDetailVModel model = viewModel;

        // 0x6 covers a model change (0x2) and invalidate all (0x4); for example, dirty 0x1 gives
        // 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no model the defaults stay: a margin of 0 and a null listener, which
                // removes any back click handler.
                if (model != null) {
                    // read model.actionBack()
                    modelActionBack = model.actionBack();
                    // read model.marginTop
                    modelMarginTop = model.getMarginTop();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the top margin comes from the model; the other three are fixed at 0.
            ViewBindingAdapter2.setMargins(this.mboundView2, 0, modelMarginTop, 0, 0);
            this.mboundView3.setOnClickListener(modelActionBack);
        }
        // This runs last, so the include binds after the parent's own views.
        executeBindingsOn(headerInclude);
    }
}
