/*
 * Binds a crop screen in which a header and a crop view, both found by id, go to the superclass.
 * The cancel and crop text views get click listeners supplied by a CropImageVModel. setModel
 * registers the model for changes, stores it in viewModel, sets dirty bit 0x1 and schedules a
 * rebind; a change notice from the model sets the same bit through onFieldChange. executeBindings
 * then snapshots and clears the flags under the lock. When bit 0x1 or the full-refresh bit 0x2 is
 * set, it re-reads both listeners from the model and attaches them.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.person.CropImageVModel;

public class CropImageBinding2 extends CropImageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.cl_crop_header, 3);
        viewsWithIds.put(R.id.crop_view, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView cancelButton;
    @androidx.annotation.NonNull
    private final android.widget.TextView cropButton;


    private long dirtyFlags = -1;
    public CropImageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0, the cancel and crop buttons at 1 and 2, the header at 3 and
        // the crop view at 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CropImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lyft.android.scissors2.CropView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.cropButton = (android.widget.TextView) bindings[2];
        this.cropButton.setTag(null);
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
        if (1 == variableId) {
            setModel((CropImageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable CropImageVModel Model) {
        // Local field 0 is the model itself. Registering it routes the model's change events into
        // onFieldChange with localFieldId 0, and passing null drops the previous registration.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id setVariable accepts, so observers of this binding hear
        // that the model was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((CropImageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(CropImageVModel Model, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CropImageVModel Model = viewModel;
        View.OnClickListener modelActionCancel = null;
        View.OnClickListener modelOnCrop = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both listeners stay null, so the buttons' click listeners are
            // cleared rather than keeping those of a previous model.
            if (Model != null) {
                modelActionCancel = Model.actionCancel();
                modelOnCrop = Model.onCrop();
            }
        }
        // Mask 0x3 covers a model change (0x1) and invalidateAll (0x2). For example, right after
        // the constructor dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the listeners are
        // attached on the first bind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(modelActionCancel);
            this.cropButton.setOnClickListener(modelOnCrop);
        }
    }
}
