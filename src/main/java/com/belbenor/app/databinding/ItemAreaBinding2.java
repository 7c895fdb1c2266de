/*
 * Binds an area list row. The view model's countryChineseName and countryCode observable strings
 * are shown in two text views, and its actionChooseCountry listener is set on the root layout.
 * setModel, set() on either observed field and invalidateAll each set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask overlaps them. The bits are 0x1 for the name field, 0x2 for the code field, 0x4 for
 * the model and 0x8 for a full refresh.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAreaBinding2 extends ItemAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id, so mapBindings finds all three views through their layout tags
     * alone.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ItemAreaBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array by index: 0 is the root layout, and 1 and 2
        // are the text views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemAreaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable slots this binding uses: 0 for the name
        // field, 1 for the code field and 2 for the model.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each view, now that the references are held in
        // fields.
        this.rootLayout.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvAreaCode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks a full refresh so the first pass fills every view.
        invalidateAll();
    }

    // public methods
    public void setModel(@Nullable com.belbenor.app.viewmodel.item.ItemAreaVModel model) {
        // Moves slot 2's listener to the new model, or drops it when model is null, so a later
        // whole-object change on the model reaches onModelChanged.
        updateRegistration(2, model);
        this.mViewModel = model;
        synchronized (this) {
            // Bit 0x4 is part of all three masks in executeBindings, so a new model refreshes both
            // texts and the click listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is part of every mask and already forces
            // every view to refresh.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // protected methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change flagged while views are
            // being updated stays in the field and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountryChineseNameGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountryCodeGet = null;
        com.belbenor.app.viewmodel.item.ItemAreaVModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryChineseName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        android.view.View.OnClickListener viewModelActionChooseCountry = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is name field, model or full refresh. Example: only the code field changed, so
            // the flags are 0x2. Then 0x2 & 0xd is 0, so the name is neither reread nor reset,
            // while 0x2 & 0xe is 0x2, so the code is.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryChineseName
                    viewModelCountryChineseName = viewModel.getCountryChineseName();
                }
                // Re-points slot 0 at the current field, or removes it when the model or field is
                // null, so later set() calls on that field come back as bit 0x1.
                updateRegistration(0, viewModelCountryChineseName);
                if (viewModelCountryChineseName != null) {
                    // read viewModel.countryChineseName.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountryChineseNameGet = viewModelCountryChineseName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }
                // Same as slot 0, but for the code field, reporting as bit 0x2.
                updateRegistration(1, viewModelCountryCode);
                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountryCodeGet = viewModelCountryCode.get();
                }
            }
            // The listener is not observable, so only a new model or a full refresh (0xc) rereads
            // it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::actionChooseCountry
                    viewModelActionChooseCountry = viewModel.actionChooseCountry();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model this sets a null listener, removing the previous one.
            this.rootLayout.setOnClickListener(viewModelActionChooseCountry);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The code field goes to tvAreaCode and the Chinese name goes to tvAreaName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, androidxDatabindingViewDataBindingSafeUnboxViewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or field leaves the text null, so the view is cleared rather than
            // keeping the previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, androidxDatabindingViewDataBindingSafeUnboxViewModelCountryChineseNameGet);
        }
    }

    // private methods
    private boolean onCountryNameChanged(androidx.databinding.ObservableField<java.lang.String> modelCountryName, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set(), so only that marks the name
        // dirty. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.ItemAreaVModel modelObj, int fieldId) {
        // Only a change reported for the whole model (fieldId 0) counts; a notification for a
        // single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountryCodeChanged(androidx.databinding.ObservableField<java.lang.String> modelCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and it decides the cast; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onCountryNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountryCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onModelChanged((com.belbenor.app.viewmodel.item.ItemAreaVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id is refused with false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.ItemAreaVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
