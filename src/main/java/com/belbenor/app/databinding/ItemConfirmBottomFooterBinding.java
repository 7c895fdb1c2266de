/*
 * Binds a two-button footer to an ItemConfirmBottomFooterVModel, which supplies the left text and
 * its colour, the right text, and a click action for each button. Views are found only by
 * position, with no includes and no id lookups. A model change or a full invalidation sets bits in
 * mDirtyFlags. executeBindings then snapshots and clears those bits, reads every model value once
 * and applies the values to both buttons.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.ItemConfirmBottomFooterVModel;

public class ItemConfirmBottomFooterBinding extends DialogConfirmBottomFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView rightButton;
    private final android.widget.TextView leftButton;
    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemConfirmBottomFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the left button and 2 the right button, as
        // the private constructor assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemConfirmBottomFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftButton = (android.widget.TextView) bindings[1];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.TextView) bindings[2];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; for any other id nothing is set and false is returned.
        if (1 == variableId) {
            setViewModel((ItemConfirmBottomFooterVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemConfirmBottomFooterVModel ViewModel) {
        // Local field 0 ties the model's change notices to onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        // This base keeps the model in model, not mViewModel as in the other bindings.
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((ItemConfirmBottomFooterVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(ItemConfirmBottomFooterVModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty and requests a rebind; other property ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a change arriving during binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelGetColor = 0;
        java.lang.String viewModelRightText = null;
        android.view.View.OnClickListener viewModelActionLeft = null;
        android.view.View.OnClickListener viewModelActionRight = null;
        java.lang.String viewModelRightTextViewModelLeftText = null;
        // 0x3 covers both bits, so either a new model or a full invalidation rebinds every button
        // attribute below; for example, flags 0x2 give 0x2 & 0x3 = 2, which is not zero.
        final long viewModelFlag = 0x3L;

        // read the view model values only when it has changed
        if ((dirtyFlags & viewModelFlag) != 0 && model != null) {
            viewModelActionLeft = model.actionLeft();
            viewModelGetColor = model.getColor();
            viewModelActionRight = model.actionRight();
            // Despite its name, this local holds the left text and is applied to the left button.
            viewModelRightTextViewModelLeftText = model.getLeftText();
            viewModelRightText = model.getRightText();
        }

        // model!.getColor
        if ((dirtyFlags & viewModelFlag) != 0) {
            // With no model the colour stays 0, a fully transparent colour int, and both listeners
            // and both texts are set to null.
            this.leftButton.setTextColor(viewModelGetColor);
        }
        // model!.actionLeft
        if ((dirtyFlags & viewModelFlag) != 0) {
            this.leftButton.setOnClickListener(viewModelActionLeft);
        }
        // model!.actionRight
        if ((dirtyFlags & viewModelFlag) != 0) {
            this.rightButton.setOnClickListener(viewModelActionRight);
        }
        // model!.leftText
        if ((dirtyFlags & viewModelFlag) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.leftButton, viewModelRightTextViewModelLeftText);
        }
        // model!.rightText
        if ((dirtyFlags & viewModelFlag) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, viewModelRightText);
        }
    }

}
