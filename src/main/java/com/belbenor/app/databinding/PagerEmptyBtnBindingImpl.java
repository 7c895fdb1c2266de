/*
 * Binds an empty-page view model to a container, a tip text and an action button. Calling
 * setModel, or an observed model change, sets dirty bits. executeBindings then sets both texts
 * from resource ids and wires the button's click listener. The bits are copied and cleared under
 * the instance lock.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.text.TextBindingAdapters;

public class PagerEmptyBtnBindingImpl extends PagerEmptyBtnCommonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView tipText;
    private final android.widget.TextView actionButton;
    // dirty bits: 0x1 model, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // There are no includes and no id-only views; every bound view carries a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }


    public PagerEmptyBtnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the tip text at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PagerEmptyBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used to observe the model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first bind runs even with no model set.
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel Model) {
        // Observation moves to the new model; a null model leaves nothing observed.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable id 1, the one setVariable handles.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel Model, int fieldId) {
        // Only the all-properties id 0 marks the model dirty; a single-property change returns
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps any change made during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        int modelTipRes = 0;
        int modelBtnRes = 0;
        android.view.View.OnClickListener modelActionGoPost = null;
        com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel model = viewModel;

        // 0x3 is a model change or invalidate all; both bits mean the same work here, so this test
        // matches the apply step below.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model both resource ids stay 0 and the listener stays null, so the
                // button's click handler is cleared.
                if (model != null) {
                    // read model.actionGoPost()
                    modelActionGoPost = model.actionGoPost();
                    // read model.tipRes
                    modelTipRes = model.getTipRes();
                    // read model.btnRes
                    modelBtnRes = model.getBtnRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view model supplies resource ids rather than strings.
            TextBindingAdapters.setTextRes(this.tipText, modelTipRes);
            TextBindingAdapters.setTextRes(this.actionButton, modelBtnRes);
            this.actionButton.setOnClickListener(modelActionGoPost);
        }
    }
}
