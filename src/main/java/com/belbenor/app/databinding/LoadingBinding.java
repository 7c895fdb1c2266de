/*
 * Binds a loading layout whose root FrameLayout holds an AVLoadingIndicatorView. It keeps the
 * usual dirty-mask cycle but applies nothing to any view, so no model value ever reaches the
 * indicator through this class. invalidateAll sets the mask, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.loading.LoadingAviVModel;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingBinding extends LoadingIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The indicator has an id but no binding expression, so it is mapped to slot 1; slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avi, 1);
    }

    // views
    @NonNull
    private final FrameLayout frameLayout;

    public LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root FrameLayout and the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local observable slot is declared, id 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (AVLoadingIndicatorView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending, and hasPendingBindings stays true until a pass runs
        // executeBindings.
        invalidateAll();
    }

    /**
     * Nothing is stored or registered, so a model passed here or through setVariable has no effect
     * and slot 0 is never filled by this class.
     */
    public void setModel(@Nullable LoadingAviVModel vModel) {
        // the model is not bound to any view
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
     * Assigns 0x2, the bit the flag mapping lists for a full pass, replacing any earlier bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((LoadingAviVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and executeBindings clears it without reading it.
     */
    private boolean onModelChanged(LoadingAviVModel Model, int fieldId) {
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
        // Clearing the mask is the entire pass, which lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is accepted and forwarded to setModel, so this returns true even though nothing
        // gets bound.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((LoadingAviVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
