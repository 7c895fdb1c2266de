/*
 * Binds a list item made of a root ConstraintLayout, a selectable collect icon and an included
 * card layout to an ItemCollectTideJapanVModel. setModel and the observable callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. The icon's selected state comes from the
 * model's select helper property and its click listener from the model's actionSelected. The
 * included card binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.base.ItemBaseSelectVModel;
import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectTideJapanVModel;

import io.galvafen.rx.RxProperty;
import io.galvafen.rx.select.SelectHelper;

public class ItemCollectTideJapanBinding2 extends ItemCollectTideJapanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIndexes;
    @NonNull
    private final ConstraintLayout rootLayout;
    // State variables
    private long dirtyFlags = -1L;

    static {
        // Three binding slots in total; the layout in slot 0 (the root) includes
        // item_tide_japan_card, whose binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
                , new String[]{"item_tide_japan_card"}
                , new int[]{2}
                , new int[]{R.layout.item_tide_japan_card});
        // No views are bound by id alone, so no extra index map is needed.
        sparseIndexes = null;
    }

    public ItemCollectTideJapanBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array indexed by slot: 0 is the
        // root layout, 1 the collect ImageView, 2 the included card binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIndexes));
    }

    private ItemCollectTideJapanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids this binding can register (0 to 3), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ItemTideJapanCardBinding) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tag used to find this view while mapping, now that the view is captured.
        this.ivCollect.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, which replaces the initial all-ones dirtyFlags with just the
        // 0x10 bit that both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts, because its bindings run from this
        // binding's executeBindings.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone satisfies both masks in executeBindings,
            // so every view is refreshed on the next pass.
            dirtyFlags = 0x10L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the model) is accepted; any other id returns false, so the caller
        // learns this layout has no such variable.
        if (1 == variableId) {
            setModel((ItemCollectTideJapanVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its dirty bit: 0 is the selected value (0x1), 1 the model
        // (0x2), 2 the selected RxProperty (0x4), 3 the included binding (0x8). Each handler marks
        // dirty only for BR._all and returns false for any other field id.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedValue((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeModel((ItemCollectTideJapanVModel) object, fieldId);
            case 2:
                return onChangeSelectedProperty((RxProperty<Boolean>) object, fieldId);
            case 3:
                return onChangeIncludedBinding((ItemTideJapanCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedValue(ObservableField<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(ItemCollectTideJapanVModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedProperty(RxProperty<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludedBinding(ItemTideJapanCardBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setModel(@Nullable ItemCollectTideJapanVModel Model) {
        // Registering under local id 1 makes a later BR._all change on the model set bit 0x2
        // through onChangeModel; passing a different model moves the listener to it.
        updateRegistration(1, Model);
        this.mViewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The 1 here is the model's binding variable id, which is separate from local registration
        // id 1 above.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBaseSelectVModel model = this.mViewModel;
        android.view.View.OnClickListener modelActionSelectedAppUiDialogDialogBtnVModelJava = null;
        boolean selectedValueGet = false;
        java.lang.Boolean selectedValue = null;
        SelectHelper selectHelper = null;
        io.galvafen.rx.RxProperty<java.lang.Boolean> selectedProperty = null;

        // Mask 0x17 covers full invalidate, model, selected property and selected value. For
        // example, setting the property's value sets only 0x4, so this block re-reads the
        // selection while the 0x12 click-listener block is skipped.
        if ((dirtyFlags & 0x17L) != 0) {
                        if (model != null) {
                            // read model.selectHelper
                            selectHelper = model.getSelectHelper();
                        }


                        if (selectHelper != null) {
                            // read model.selectHelper.selected
                            selectedProperty = selectHelper.getSelected();
                        }
                        // The RxProperty itself is registered (0x4): setting its value re-reads it.
                        updateRegistration(2, selectedProperty);


                        if (selectedProperty != null) {
                            // read model.selectHelper.selected.getValue()
                            selectedValue = selectedProperty.getValue();
                        }
                        // A null model, helper or property leaves selectedValue null, and
                        // safeUnbox turns that into false, so the icon shows as unselected.
                        selectedValueGet = androidx.databinding.ViewDataBinding.safeUnbox(selectedValue);
            // The click listener depends only on the model itself, so it is re-read only for a new
            // model or a full invalidate.
            if ((dirtyFlags & 0x12L) != 0) {
                        if (model != null) {
                            // read model::actionSelected
                            modelActionSelectedAppUiDialogDialogBtnVModelJava = model.actionSelected();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            ViewBindingAdapter2.setSelected(this.ivCollect, selectedValueGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivCollect.setOnClickListener(modelActionSelectedAppUiDialogDialogBtnVModelJava);
        }
        // The included card binds after this binding's own views, in the same pass.
        executeBindingsOn(includeLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included card binding uses the same lifecycle as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

}
