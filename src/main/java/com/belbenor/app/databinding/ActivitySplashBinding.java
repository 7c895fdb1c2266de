/*
 * Binds the splash layout, whose only captured view is slot 0, and runs the usual dirty-flag
 * cycle. Construction marks everything dirty and asks for a rebind, and executeBindings then only
 * clears the flags because no view reads the model. setVariable takes only variable id 1, cast to
 * SplashVModel, and passes it to setModel, which neither stores nor registers it. onChangeModel
 * can still raise bit 0x1 if a field-0 change arrives through local field 0.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivitySplashBinding extends PlainViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.view.View root;

    public ActivitySplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a one-slot array; no included layouts or
        // id-mapped views are declared, so slot 0 is the only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.root = (android.view.View) bindings[0];
        // Clears the tag the layout used so mapBindings could find this view, now that the view is
        // held in a field.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation flag in the mapping below, and drops
                // any pending model bit; hasPendingBindings then reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id returns false so the caller knows the variable
        // does not belong to this layout. Passing an object that is not a SplashVModel with id 1
        // throws ClassCastException.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.activity.SplashVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.activity.SplashVModel viewModel) {
        // nothing in this layout is bound to the model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.activity.SplashVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.activity.SplashVModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
