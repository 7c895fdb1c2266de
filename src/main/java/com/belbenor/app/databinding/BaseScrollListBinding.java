/*
 * Binds a layout whose root FrameLayout holds a content LinearLayout and a loading FrameLayout;
 * both are found by id and handed to the superclass. Pending work is tracked in the dirtyFlags bit
 * mask under this object's lock. invalidateAll sets the mask, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.base.viewmodel.BaseScrollListVModel;

public class BaseScrollListBinding extends FrameLinearBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 1 is the content layout, slot
     * 2 is the loading layout, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.ll_content, 1);
        viewsWithIds.put(R.id.fl_loading, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;


    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1;
    public BaseScrollListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 sizes the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private BaseScrollListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root after it has been captured; setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false, which tells the
        // caller this layout does not take that variable.
        if (1 == variableId) {
            setModel((BaseScrollListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable BaseScrollListVModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((BaseScrollListVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and asks for a rebind by returning true; any other field id is
     * ignored.
     */
    private boolean onModelChanged(BaseScrollListVModel Model, int fieldId) {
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
        synchronized(this) {
            // Clearing dirtyFlags is the whole rebind, and no view is touched here.
            this.dirtyFlags = 0;
        }
    }
}
