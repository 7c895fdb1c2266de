/*
 * Binds an ItemFiltrateFooterMenuVModel's two click handlers to a footer row: actionReset() goes
 * to the TextView in slot 1 and actionConfirm() to the TextView in slot 2. The model exposes no
 * observable fields here, so only setting a new model, a model-wide notification, or invalidateAll
 * causes the listeners to be fetched again.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemFiltrateFooterMenuBindingImpl extends ItemFiltrateFooterMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemFiltrateFooterMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout and two TextViews, all found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFiltrateFooterMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, which watches the model itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, so 0x3 below matches it and the first pass sets both
                // listeners.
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
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.common.ItemFiltrateFooterMenuVModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.common.ItemFiltrateFooterMenuVModel Model) {
        // Moves the listener at id 0 to the new model so its notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mFiltrateFooterModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.item.common.ItemFiltrateFooterMenuVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.common.ItemFiltrateFooterMenuVModel Model, int fieldId) {
        // Only fieldId 0 sets the model bit; other ids return false.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelActionConfirmMModel = null;
        android.view.View.OnClickListener modelActionResetMModel1 = null;
        com.belbenor.app.viewmodel.item.common.ItemFiltrateFooterMenuVModel model = this.mFiltrateFooterModel;

        // 0x3 is the model bit or the all bit; both listeners are fetched together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read Model.actionConfirm()
                    modelActionConfirmMModel = model.actionConfirm();
                    // read Model.actionReset()
                    modelActionResetMModel1 = model.actionReset();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, both listeners are null.
            this.mboundView1.setOnClickListener(modelActionResetMModel1);
            this.mboundView2.setOnClickListener(modelActionConfirmMModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): all
    flag mapping end*/
}
