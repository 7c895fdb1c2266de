/*
 * Keeps a brand-header row's LinearLayout and TextView in step with an ItemBrandHeaderVModel. The
 * text observable sets the TextView's text, and the two margin observables set the row's top and
 * bottom margins. Setting the view model, or any of its observables changing, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, re-registers listeners on the observables it
 * read, and writes the values to the views. The bits are 0x1 text, 0x2 marginBottom, 0x4
 * marginTop, 0x8 the view model itself, and 0x10 a full invalidation.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;

public class ItemBrandHeaderBindingImpl extends ItemBrandHeaderBinding  {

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
    private final android.widget.LinearLayout llRoot;

    @NonNull
    private final android.widget.TextView tvText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10. Bit 1L
     * << n marks local field id n from the list below, so marginTop (id 2) is 0x4.
     */
    private long mDirtyFlags = -1L;
    // 1 = vModel.marginBottom
    // 2 = vModel.marginTop
    // 3 = vModel
    // 0 = vModel.text
    public ItemBrandHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of binding slots mapBindings fills: slot 0 becomes llRoot and slot 1
        // becomes tvText.
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBrandHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local field ids, 0 through 3, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view by its tag, so the tag is cleared once the view is held in a
        // field.
        this.llRoot.setTag(null);
        this.tvText = (android.widget.TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        // Runs after both views are assigned, so the first pass binds every value: it sets 0x10
        // and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x10 alone matches every mask in
                // executeBindings (0x1f, 0x19 and 0x1e), so earlier bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not handled here.
        if (1 == variableId) {
            setVModel((com.belbenor.app.viewmodel.item.classify.ItemBrandHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.belbenor.app.viewmodel.item.classify.ItemBrandHeaderVModel VModel) {
        // Registers the view model under local id 3 so that whole-object changes reach
        // onVModelChanged. Passing null drops the previous registration.
        updateRegistration(3, VModel);
        this.mItemBrandHeaderVModel = VModel;
        synchronized(this) {
            // 0x8 is part of both the 0x19 and 0x1e masks, so a new view model re-reads the text
            // and both margins.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler below sets bit 1L <<
        // id, so id 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMarginBottomChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onMarginTopChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onVModelChanged((com.belbenor.app.viewmodel.item.classify.ItemBrandHeaderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        // Only a change reported as BR._all marks the text dirty. A property-specific id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarginBottomChanged(androidx.databinding.ObservableInt radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarginTopChanged(androidx.databinding.ObservableInt radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelChanged(com.belbenor.app.viewmodel.item.classify.ItemBrandHeaderVModel VModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fetch value properties
        androidx.databinding.ObservableInt vModelMarginBottom = null;
        java.lang.String vModelTextGet = null;
        int vModelMarginBottomGet = 0;
        com.belbenor.app.viewmodel.item.classify.ItemBrandHeaderVModel vModel = this.mItemBrandHeaderVModel;
        androidx.databinding.ObservableField<java.lang.String> vModelText = null;
        androidx.databinding.ObservableInt vModelMarginTop = null;
        int vModelMarginTopGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers text, the view model and a full invalidation. For example, dirty 0x4
            // (marginTop only) gives 0x4 & 0x19 = 0, so the text is neither re-read nor re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vModel != null) {
                        // read vModel.text
                        vModelText = vModel.getText();
                    }
                    // Re-registering follows whichever observable the view model currently
                    // returns. If vModel is null, this unregisters slot 0 and the text stays null.
                    updateRegistration(0, vModelText);


                    if (vModelText != null) {
                        // read vModel.text.get()
                        vModelTextGet = vModelText.get();
                    }
            }
            // Both margin blocks share the mask 0x1e, so a change to either margin re-reads both,
            // because setMargins needs top and bottom together. A null view model or a null
            // observable leaves the value at 0.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vModel != null) {
                        // read vModel.marginBottom
                        vModelMarginBottom = vModel.getMarginBottom();
                    }
                    updateRegistration(1, vModelMarginBottom);


                    if (vModelMarginBottom != null) {
                        // read vModel.marginBottom.get()
                        vModelMarginBottomGet = vModelMarginBottom.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vModel != null) {
                        // read vModel.marginTop
                        vModelMarginTop = vModel.getMarginTop();
                    }
                    updateRegistration(2, vModelMarginTop);


                    if (vModelMarginTop != null) {
                        // read vModel.marginTop.get()
                        vModelMarginTopGet = vModelMarginTop.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Left and right are always passed as 0, and top and bottom come from the view model.
            // For example, marginTop 8 and marginBottom 16 give the arguments (llRoot, 0, 8, 0,
            // 16).
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setMargins(this.llRoot, 0, vModelMarginTopGet, 0, vModelMarginBottomGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, vModelTextGet);
        }
    }
}
