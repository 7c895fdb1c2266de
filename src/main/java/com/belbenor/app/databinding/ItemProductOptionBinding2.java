/*
 * Binds a product-option row to an ItemProductOptionVModel, with two labels. nameText shows the
 * model's plain leftText, and the local titleText shows the observable rightText. Each label has
 * its own dirty mask, so a rightText change updates only titleText. setModel and the two change
 * callbacks set bits in mDirtyFlags, and executeBindings applies them.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductOptionBinding2 extends ItemProductOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemProductOptionBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
        // Three slots: the root at 0, the superclass's nameText at 1 and the local titleText at 2.
        this(root, view, mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductOptionBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // Two observable slots: the model at local id 0 and rightText at local id 1.
        super(root, view, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in both the 0x7 and 0x5 masks.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.product.ItemProductOptionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductOptionVModel Model) {
        // Slot 0 and bit 0x1 belong to the model. This matches case 0 in onFieldChange.
        updateRegistration(0, Model);
        this.mViewModel = Model;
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
                return onModelChanged((com.belbenor.app.viewmodel.item.product.ItemProductOptionVModel) object, fieldId);
            case 1 :
                return onRightTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks rightText dirty. Other ids return false and cause no rebind.
     */
    private boolean onRightTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.product.ItemProductOptionVModel Model, int fieldId) {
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
        java.lang.String modelLeftText = null;
        java.lang.String modelRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRightText = null;
        com.belbenor.app.viewmodel.item.product.ItemProductOptionVModel model = this.mViewModel;

        // 0x7 covers the model, rightText and a full rebind. A rightText change sets 0x2, and 0x2
        // & 0x7 is non-zero, so it is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.rightText
                modelRightText = model.getRightText();
            }
            // Follows whichever rightText field the current model returns. Null drops the slot's
            // registration.
            updateRegistration(1, modelRightText);


            if (modelRightText != null) {
                // read model.rightText.get()
                modelRightTextGet = modelRightText.get();
            }
        }
        // 0x5 leaves out the rightText bit 0x2, so a rightText change does not re-read leftText.
        // For example, flags of 0x2 give 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.leftText
                modelLeftText = model.getLeftText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null field value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelRightTextGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // leftText is not observed. It refreshes only on a new model, a model notification
            // with fieldId 0, or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelLeftText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightText
        flag 2 (0x4L): null
    flag mapping end*/
}
