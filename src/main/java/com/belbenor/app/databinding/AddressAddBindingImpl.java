/*
 * Binds the address edit page: eleven child views and the included header come out of a
 * twelve-slot array, and the view model's two click listeners go on the region field and the save
 * text. Dirty bits record what changed: 0x1 for the view model, 0x2 for the header, 0x4 for
 * invalidateAll. executeBindings reapplies the listeners only when 0x1 or 0x4 is set, and it
 * always forwards to the included header binding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.BindingConstants;

/**
 * Binding of activity_address_add; the layout binds no
 * expression: the view model fills its views itself.
 */
public class AddressAddBindingImpl extends AddressAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; the root at slot 0 includes include_header, whose binding fills
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {8},
            new int[] {R.layout.include_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the view model and slot 1 the included header, matching
        // the first two dirty bits.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (app.ui.binding.LinearBaseBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used on the root and on views 1 to 11; slot 8 is skipped
        // because it holds a binding, not a view.
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the listeners to be reapplied; the included binding is invalidated
                // too, so its own views rebind.
                mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here as well.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.variableId == variableId) {
            setViewModel((com.belbenor.app.viewmodel.activity.address.AddressAddVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.activity.address.AddressAddVModel ViewModel) {
        // Moves the change listener from the old model to the new one in observed slot 0, so later
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mAddressAddViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0 or 1 sets a bit; for example, the header in slot 1
        // sets 1L << 1 = 0x2. Other property ids are ignored.
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.activity.address.AddressAddVModel viewModel = mAddressAddViewModel;
        View.OnClickListener viewModelActionGetJson = null;
        View.OnClickListener viewModelActionAddOrEdit = null;

        // Mask 0x5 covers the view model and invalidateAll bits. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x5 = 4, so the listeners are set; a header-only change (0x2) gives 0 and
        // leaves them alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model both listeners stay null and are removed from the views.
                if (viewModel != null) {
                    // read viewModel.actionGetJson()
                    viewModelActionGetJson = viewModel.actionGetJson();
                    // read viewModel.actionAddOrEdit()
                    viewModelActionAddOrEdit = viewModel.actionAddOrEdit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.tvAddressAddRegion.setOnClickListener(viewModelActionGetJson);
            this.saveText.setOnClickListener(viewModelActionAddOrEdit);
        }
        // Runs even when the mask test fails, so header changes are always applied.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): include include_header
        flag 2 (0x4L): null
    flag mapping end*/
}
