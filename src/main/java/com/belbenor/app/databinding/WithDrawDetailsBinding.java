/*
 * Binds a withdrawal details screen: a root LinearLayout containing an included header layout and
 * a content FrameLayout found by id. The included header has its own binding, reached through the
 * superclass field includedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that binding, so the header stays in step with this one. The
 * dirtyFlags mask tracks only this binding's own state: 0x1 for the model, 0x2 for the header and
 * 0x4 for a full refresh.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.withdrawal.WithDrawDetailsVModel;

public class WithDrawDetailsBinding extends FrameIncludeBinding2  {

    /**
     * Three slots: the root at 0, include_header in slot 1 under the root, and the content frame
     * in slot 2 through the id table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        includes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.belbenor.app.R.layout.include_header});
        viewsWithIds.put(R.id.fl_content, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;


    private long dirtyFlags = -1;
    public WithDrawDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WithDrawDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the model as 0 and the header binding as 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (app.ui.binding.LinearBaseBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the header too means a full refresh of this screen also reapplies the
        // included header's values.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((WithDrawDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable WithDrawDetailsVModel Model) {
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((WithDrawDetailsVModel) object, fieldId);
            case 1 :
                return onHeaderChanged((app.ui.binding.LinearBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(WithDrawDetailsVModel Model, int fieldId) {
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
    private boolean onHeaderChanged(app.ui.binding.LinearBaseBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run as part of this rebind, so it is updated in the same
        // pass as its parent.
        executeBindingsOn(includedBinding);
    }
}
