/*
 * Binds one brand row in a selection list to an ItemBrandSelectVModel. The brand name goes into
 * brandNameText, the selected flag drives both brandNameText and selectedIcon, and the name text
 * gets the view model's click listener. Observable changes arrive in onFieldChange, which sets one
 * bit in mDirtyFlags and returns true so the base class schedules executeBindings. executeBindings
 * then refreshes only the views whose bits are set: 0x1 selected, 0x2 view model, 0x4 brand name
 * and 0x8 full invalidation. Until setViewModel supplies a view model, every value binds as false
 * or null.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemBrandSelectVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

/**
 * 品牌选择列表项
 */
public class BrandSelectItemBinding extends ItemBrandSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits shared by the setters, the change callbacks and executeBindings, always
     * read and written under the lock on this. invalidateAll in the constructor replaces the -1
     * start value.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView brandNameText;

    @NonNull
    private final ImageView selectedIcon;

    public BrandSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array indexed by tag: the root at 0,
        // the name text at 1 and the icon at 2. This layout has no includes and no views found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, (3), sIncludes, sViewsWithIds));
    }

    private BrandSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (3)
            );
        // The casts follow the tag order from mapBindings, and each setTag(null) clears a lookup
        // tag once its view has been captured.
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.brandNameText = ((TextView) bindings[1]);
        this.brandNameText.setTag(null);
        this.selectedIcon = ((ImageView) bindings[2]);
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-invalidation bit 0x8 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this row accepts; any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            setViewModel((ItemBrandSelectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemBrandSelectVModel viewModel) {
        // Moves the local field 1 listener to the new view model before storing it in the
        // inherited model field.
        updateRegistration(1, viewModel);
        this.model = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in all three masks, so a new view model refreshes the name, the
            // selection and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the selected ObservableBoolean,
        // 1 the view model and 2 the brand name field.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ItemBrandSelectVModel) object, fieldId);
            case 2 :
                return onChangeBrandName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty; a change reported for any other property id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ItemBrandSelectVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBrandName(androidx.databinding.ObservableField<String> BrandName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectedGet = false;
        java.lang.String modelBrandNameGet = null;
        com.belbenor.app.viewmodel.item.ItemBrandSelectVModel viewModel = model;
        androidx.databinding.ObservableBoolean selected = null;
        android.view.View.OnClickListener viewModelActionClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> brandName = null;

        // Mask 0xb covers selected, view model and full invalidation; with a null view model the
        // flag falls back to false.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    selected = viewModel.getSelected();
                }
                // Keeps the listener on whichever ObservableBoolean the current view model
                // returns, so a later toggle sets bit 0x1 and reruns only the selection update.
                updateRegistration(0, selected);


                if (selected != null) {
                    // read viewModel.selected.get()
                    modelSelectedGet = selected.get();
                }
        }
        // Mask 0xa skips the listener lookup when only selected or the brand name changed, since
        // neither alters the click action.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionClick()
                    viewModelActionClickAndroidViewViewOnClickListener = viewModel.actionClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.brandName
                    brandName = viewModel.getBrandName();
                }
                // Re-registers local field 2 on the current brand name field in the same way; a
                // null view model leaves the text null.
                updateRegistration(2, brandName);


                if (brandName != null) {
                    // read viewModel.brandName.get()
                    modelBrandNameGet = brandName.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter2.setSelected(this.brandNameText, modelSelectedGet);
            ViewBindingAdapter2.setVisible(this.selectedIcon, modelSelectedGet);
        }
        // Example: a brand name update alone sets 0x4. 0x4 & 0xe is nonzero, but 0x4 & 0xb and 0x4
        // & 0xa are zero, so only setText runs.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, modelBrandNameGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the name text rather than on the root layout, and a null view
            // model removes it.
            this.brandNameText.setOnClickListener(viewModelActionClickAndroidViewViewOnClickListener);
        }
    }

}
