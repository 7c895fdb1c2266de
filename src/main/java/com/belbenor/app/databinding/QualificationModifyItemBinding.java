/*
 * Binds a qualification-modify item: the root linear layout plus a text view whose text and click
 * handler come from the view model. The model sits in observable slot 0. Bit 0x1 marks a model
 * change and bit 0x2 a full rebind, and executeBindings refreshes the tip only when either is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QualificationModifyItemBinding extends ItemQualificationModifyBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final android.widget.LinearLayout tipContainer;
    @NonNull
    private final android.widget.TextView tipText;

    private long dirtyFlags = -1L;

    public QualificationModifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private QualificationModifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This parent constructor takes no view arguments; both views are held in this class's own
        // final fields.
        super(bindingComponent, root, 1);
        this.tipContainer = (android.widget.LinearLayout) bindings[0];
        this.tipContainer.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit and, together with the view-model bit 1, makes up the
                // 0x3 mask used by executeBindings.
                dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.qualification.ItemQualificationModifyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.qualification.ItemQualificationModifyVModel ViewModel) {
        // Slot 0 watches the model itself; a null model unregisters it and the next pass sets null
        // text and no click listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.qualification.ItemQualificationModifyVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.qualification.ItemQualificationModifyVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetTip = null;
        android.view.View.OnClickListener viewModelActionBtn = null;
        com.belbenor.app.viewmodel.item.qualification.ItemQualificationModifyVModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionBtn()
                    viewModelActionBtn = viewModel.actionBtn();
                    // read viewModel.getTip()
                    viewModelGetTip = viewModel.getTip();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and click listener are set in the same pass, so they always come from the same
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelGetTip);
            this.tipText.setOnClickListener(viewModelActionBtn);
        }
    }
}
