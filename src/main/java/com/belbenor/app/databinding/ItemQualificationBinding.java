/*
 * Binds an ItemQualificationVModel to a card item by putting the model's status string into
 * tvItemQualificationState. Two observables are tracked: the model under local id 1 and its status
 * field under id 0, each with its own dirtyFlags bit. executeBindings re-reads the status field
 * and re-registers it whenever either bit or the initial-pass bit 0x4 is set, so swapping models
 * and setting a new status both refresh the text.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;

public class ItemQualificationBinding extends QualificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The identify and time text views have no binding expressions and are located by id into
        // slots 2 and 3; the remaining superclass view comes from slot 1.
        viewIds.put(R.id.tv_item_qualification_identify, 2);
        viewIds.put(R.id.tv_item_qualification_time, 3);
    }

    private final CardView cardView;

    public ItemQualificationBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the card at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, includedLayouts, viewIds));
    }

    private ItemQualificationBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // 2 local field ids: 0 for the status field and 1 for the model, matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvItemQualificationState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the initial-pass flag and is part of the 0x7 mask, so the first pass sets the
            // status text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.qualification.ItemQualificationVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.qualification.ItemQualificationVModel ViewModel) {
        // The model is observed under id 1, while its status field is observed under id 0 during
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids come from updateRegistration: 0 is the status field and 1 is the model.
                // Returning true makes the base class schedule a rebind.
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((com.belbenor.app.viewmodel.item.qualification.ItemQualificationVModel) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> status,
                                    int fieldId) {
        // A new status value notifies with BR._all and sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(com.belbenor.app.viewmodel.item.qualification.ItemQualificationVModel viewModel,
                                       int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a status change during the pass sets a new bit
            // for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String statusGet = null;
        androidx.databinding.ObservableField<java.lang.String> status = null;
        com.belbenor.app.viewmodel.item.qualification.ItemQualificationVModel viewModel = this.viewModel;

        // 0x7 is status (0x1), model (0x2) and initial pass (0x4); any one of them re-reads the
        // status. For example, after a status set dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    status = viewModel.getStatus();
                }
                // Moves the status listener to the current model's field; with a null model or
                // null status this unregisters id 0.
                updateRegistration(0, status);


                if (status != null) {
                    // read viewModel.status.get()
                    statusGet = status.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null status gives a null statusGet, which is passed to setText as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemQualificationState, statusGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
