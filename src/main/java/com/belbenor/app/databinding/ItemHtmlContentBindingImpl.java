/*
 * Binds a layout whose only view, an HtmlTextView that the superclass exposes as htmlText, is the
 * one captured binding slot. The model variable is accepted through setVariable id 1, but setModel
 * neither stores nor registers it. executeBindings only clears the dirty flags, so nothing in the
 * view is assigned here.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemHtmlContentBindingImpl extends HtmlTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHtmlContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHtmlContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the HtmlTextView, passed to the superclass, which keeps it as htmlText.
        super(bindingComponent, root, 1
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[0]
        );
        // The tag is cleared through htmlText because the superclass holds the only reference to
        // the view.
        this.htmlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; setting it makes hasPendingBindings
                // report true until the next pass clears it.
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
        // Id 1 is the model variable; any other id returns false, and an object of the wrong type
        // with id 1 throws ClassCastException.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.common.ItemHtmlContentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.common.ItemHtmlContentVModel viewModel) {
        // nothing in this layout is bound to the model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.item.common.ItemHtmlContentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.common.ItemHtmlContentVModel object, int fieldId) {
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
            // With no expressions in the layout, a pass only resets the flags to zero.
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
