/*
 * Binds a bottom-dialog header: the model's title goes into a text view, and the listener returned
 * by the model's actionClose goes onto the close area. Setting a model or a whole-model change
 * marks bit 0x1, invalidateAll marks 0x2, and executeBindings refreshes both views when either bit
 * is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBottomHeaderBinding extends BaseBottomDialogHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.RelativeLayout closeLayout;


    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/


    public DialogBottomHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (root, title text and close area) are indexed 0 to 2 by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBottomHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, the model at id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.closeLayout = (android.widget.RelativeLayout) bindings[2];
        this.closeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the mask 0x3 in executeBindings covers it, so the
                // first pass fills both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and the same number is passed to
        // notifyPropertyChanged in setModel.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel Model) {

        // Registers the model as local field 0 so that its whole-object change reaches
        // onChangeModel; null removes the registration.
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
                return onChangeModel((com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel Model, int fieldId) {
        // Only field id 0, the change of all properties, marks the model dirty; other property ids
        // are ignored.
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
        // Copy and clear under the lock, so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.dialog.base.BaseBottomDialogHeaderVModel model = mViewModel;
        java.lang.String modelTitle = null;
        android.view.View.OnClickListener modelActionClose = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model both values stay null, so the title is cleared and the close
            // area's click listener removed.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.actionClose
                modelActionClose = model.actionClose();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            // actionClose is called on every rebind, so the listener on the view is whatever the
            // model returns at that moment.
            this.closeLayout.setOnClickListener(modelActionClose);
        }
    }
}
