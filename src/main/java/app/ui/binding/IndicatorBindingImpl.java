/*
 * Binds a layout whose root is a single IndicatorView, through ContentIncludeBinding. It accepts a
 * view model variable but keeps no value from it. Each pass of executeBindings therefore only
 * clears the dirty flags, and the IndicatorView stays as inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import app.page.list.IndicatorViewModel;

import com.galvafen.banner.view.IndicatorView;

public class IndicatorBindingImpl extends ContentIncludeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: mapBindings fills one slot, the root IndicatorView at
        // index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IndicatorView) bindings[0]
            );
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it only makes hasPendingBindings report true
                // until the next pass clears it.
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

    /**
     * For BR.viewModel the value is cast to IndicatorViewModel, so a wrong type throws
     * ClassCastException; the call then returns true even though nothing is stored, and other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((IndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(IndicatorViewModel Model) {
        // nothing in the layout reads this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((IndicatorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change from a model registered under local id 0 sets bit 0x1 and asks for a
     * rebind; field-specific ids are ignored.
     */
    private boolean onChangeModel(IndicatorViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no expressions to apply, a pass just resets the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
