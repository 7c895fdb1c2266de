/*
 * Binds a collected-product list item: a ConstraintLayout root, a check image and an included
 * item_product layout whose binding runs along with this one. setViewModel observes the
 * ItemCollectProductVModel in slot 2. executeBindings fetches the model's SelectHelper, observes
 * the helper's selected RxProperty in slot 3, and shows the unboxed boolean as the check image's
 * selected state. The check image's click listener comes from the view model's actionSelected and
 * is reset only when the view model changes or everything is invalidated. The product binding
 * follows this binding through invalidateAll, setLifecycleOwner and executeBindings.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

public class ItemCollectProductBinding2 extends ItemCollectProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The product include sits under the root at view index 0 and fills binding slot 2.
        sIncludes.setIncludes(0,
                new String[] {"item_product"},
                new int[] {2},
                new int[] {R.layout.item_product});
        // No view is looked up by plain id; the root, the check image and the include come from
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemCollectProductBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: root 0, check image 1 and the included product binding 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollectProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed slots, 0 to 3, that onFieldChange dispatches.
        super(bindingComponent, root, 4
                , (com.belbenor.app.databinding.ItemProductBinding) bindings[2]
                , (android.widget.ImageView) bindings[1]
                );
        this.checkImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, flag 4. It lies in both the 0x1d and 0x14 masks, so a full pass re-reads
            // the selection and resets the click listener.
            mDirtyFlags = 16L;
        }
        this.productBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the view model and slot 3 the selected property, as registered in this class.
        // Slot 0 maps to a Boolean field and slot 1 to the product binding, and unknown ids return
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeSelectedValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeItemProduct((com.belbenor.app.databinding.ItemProductBinding) object, fieldId);
        case 2 :
            return onChangeViewModel((com.belbenor.app.viewmodel.item.mine.collect.ItemCollectProductVModel) object, fieldId);
        case 3 :
            return onChangeSelectHelper((io.galvafen.rx.RxProperty<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedValue(androidx.databinding.ObservableField<java.lang.Boolean> SelectedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProduct(com.belbenor.app.databinding.ItemProductBinding ItemProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.mine.collect.ItemCollectProductVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectHelper(io.galvafen.rx.RxProperty<java.lang.Boolean> SelectHelper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.mine.collect.ItemCollectProductVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.mine.collect.ItemCollectProductVModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving mid-pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selectHelperValueJavaLangBooleanUnbox = false;
        android.view.View.OnClickListener viewModelActionSelected = null;
        io.galvafen.rx.select.SelectHelper viewModelSelectHelper = null;
        io.galvafen.rx.RxProperty<java.lang.Boolean> selectHelper = null;
        com.belbenor.app.viewmodel.item.mine.collect.ItemCollectProductVModel viewModel = this.viewModel;
        java.lang.Boolean selectHelperValueJavaLangBoolean = null;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10. A product-binding notice (0x2) alone skips the selection
        // work, because the product binding rebinds itself through executeBindingsOn.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                // read viewModel.selectHelper
                viewModelSelectHelper = viewModel.getSelectHelper();
            }
            if (viewModelSelectHelper != null) {
                selectHelper = viewModelSelectHelper.getSelected();
            }
            // viewModel.selectHelper.selected is registered under id 3, so setting its value
            // redraws the selection. getSelectHelper() itself is not observed and is read again
            // only when one of these flags is set.
            updateRegistration(3, selectHelper);
            // If there is no view model, no helper or no property value, the Boolean stays null.
            // safeUnbox turns it into false, so the check image shows as unselected.
            if (selectHelper != null) {
                // read viewModel.selectHelper.selected.getValue()
                selectHelperValueJavaLangBoolean = selectHelper.getValue();
            }

            // read viewModel.selectHelper.selected.getValue().booleanValue()
            selectHelperValueJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selectHelperValueJavaLangBoolean);

            // 0x14 is the view model bit or the full bit. A change to the selected value alone
            // (0x8) leaves the existing click listener in place.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionSelected()
                    viewModelActionSelected = viewModel.actionSelected();
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The selected state goes through ViewBindingAdapter2.setSelected, whenever the same
            // 0x1d mask that triggered the read is set.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setSelected(this.checkImage, selectHelperValueJavaLangBooleanUnbox);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.checkImage.setOnClickListener(viewModelActionSelected);
        }
        // The included product binding runs on every pass, whatever bits were set here.
        executeBindingsOn(productBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): selectHelper.value
        flag 1 (0x2L): itemProduct
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): selectHelper
        flag 4 (0x10L): null
    flag mapping end*/
}
