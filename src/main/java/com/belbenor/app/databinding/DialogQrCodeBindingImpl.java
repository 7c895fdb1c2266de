/*
 * Binds the QR code dialog layout to a QrCodeCDialogVModel: the close icon and the save text get
 * their click listeners from the model's actionDismiss and actionSave. setModel registers the
 * model as local field 0, stores it, sets dirty bit 0x1 and requests a rebind, and a field-0
 * change reported by the model sets the same bit. executeBindings takes a snapshot of the flags
 * under the lock, clears them, then reads both listeners and applies them. The QR image view is
 * only handed to the superclass and is not bound here.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belbenor.app.R;

public class DialogQrCodeBindingImpl extends QrCodeDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The QR image view is located by its resource id and placed in binding slot 3, the slot
        // passed to the superclass constructor.
        sViewsWithIds.put(R.id.iv_qrcode, 3);
    }
    // views
    private final android.widget.LinearLayout llContainer;
    private final androidx.appcompat.widget.AppCompatImageView ivClose;
    private final android.widget.TextView tvSave;

    public DialogQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the container, 1 the close icon, 2 the save text, 3 the QR image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivClose = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivClose.setTag(null);
        this.tvSave = (android.widget.TextView) bindings[2];
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it lies within mask 0x3 in executeBindings, so both
                // listeners are applied even before any model is set.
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
            setModel((com.belbenor.app.viewmodel.dialog.qrcode.QrCodeCDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.dialog.qrcode.QrCodeCDialogVModel viewModel) {
        // Registers the model under local field 0, which onFieldChange routes to onChangeModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.dialog.qrcode.QrCodeCDialogVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.dialog.qrcode.QrCodeCDialogVModel object, int fieldId) {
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
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.dialog.qrcode.QrCodeCDialogVModel model = mViewModel;
        android.view.View.OnClickListener modelActionDismissAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelActionSaveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both listeners stay null, and the assignments below then
                // remove any click handlers set earlier.
                if (model != null) {
                    // read model.actionDismiss()
                    modelActionDismissAndroidViewViewOnClickListener = model.actionDismiss();
                    // read model.actionSave()
                    modelActionSaveAndroidViewViewOnClickListener = model.actionSave();
                }
        }
        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(modelActionDismissAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(modelActionSaveAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
