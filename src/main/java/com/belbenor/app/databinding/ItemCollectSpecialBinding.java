/*
 * Binds one collected-special list row: an icon's selected state and click handler come from the
 * row's view model, and a nested item_special layout is bound with it. Pending work is kept as
 * bits in dirtyFlags. Setting the view model, or a change reported by a watched object, ORs in a
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views whose mask overlaps them. The nested binding shares this row's lifecycle
 * owner, pending check and invalidation, and it runs at the end of each pass.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.base.ItemBaseSelectVModel;
import com.belbenor.app.viewmodel.item.mine.collect.ItemCollectSpecialVModel;

import io.galvafen.rx.RxProperty;
import io.galvafen.rx.select.SelectHelper;

public class ItemCollectSpecialBinding extends CollectSpecialBinding {
    /**
     * Root slot 0 holds the item_special layout in slot 2 of the bindings array, which the
     * constructor hands to the parent as the included binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 checked flag, 0x2 view model, 0x4 nested item, 0x8 selected property, 0x10 full
     * invalidation. It starts at -1 so all bits read as dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[]{"item_special"},
            new int[]{2},
            new int[]{R.layout.item_special}
        );
        sViewsWithIds = null;
    }

    public ItemCollectSpecialBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills three slots: 0 is the root layout, 1 is the icon and 2
        // is the included binding.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private ItemCollectSpecialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (ItemSpecialBinding) bindings[2], (ImageView) bindings[1]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this the first pass would find no work and leave the icon unbound.
        invalidateAll();
    }

    /**
     * Registers the model in slot 1 so its changes reach onItemChange. Bit 0x2 lies in both the
     * 0x1b and 0x12 masks, so a new model refreshes both the selected state and the click
     * listener.
     */
    public void setItemCollectSpecialVModel(ItemCollectSpecialVModel vModel) {
        updateRegistration(1, vModel);
        this.mCollectViewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 1 is taken. Any other id returns false so the caller knows the variable is not
        // part of this layout, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setItemCollectSpecialVModel((ItemCollectSpecialVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested layout observes with the same lifecycle as the row.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either its own bits or the nested binding still have work.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x10 lies in both masks, so this bit alone makes
            // the next pass refresh every view.
            dirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler sets its slot's bit
        // only for BR._all; any other field id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onCheckedChange((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onItemChange((ItemCollectSpecialVModel) object, fieldId);
            case 2:
                return onSpecialItemChange((ItemSpecialBinding) object, fieldId);
            case 3:
                return onSelectedPropertyChange((RxProperty<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedPropertyChange(RxProperty<Boolean> SelectedProperty, int fieldId) {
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

    private boolean onSpecialItemChange(ItemSpecialBinding SpecialItem, int fieldId) {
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

    private boolean onItemChange(ItemCollectSpecialVModel Item, int fieldId) {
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

    private boolean onCheckedChange(ObservableField<Boolean> Checked, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during the pass sets a fresh
        // bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        //collectViewModel
        ItemBaseSelectVModel collectViewModel = this.mCollectViewModel;
        //collectViewModelSelectedProperty
        RxProperty<Boolean> collectViewModelSelectedProperty = null;
        //collectViewModelSelectedPropertyValue
        Boolean collectViewModelSelectedPropertyValue = null;
        //collectViewModelSelectedPropertyValueGet
        boolean collectViewModelSelectedPropertyValueGet = false;
        //collectViewModelActionSelected
        View.OnClickListener collectViewModelActionSelected = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined. For example, if only the selected property
        // fired (0x8), this block runs but the inner 0x12 test fails, so the listener is left
        // alone.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (collectViewModel != null) {
                // read collectViewModel.getSelectHelper()
                SelectHelper collectViewModelSelectHelper = collectViewModel.getSelectHelper();
                if (collectViewModelSelectHelper != null) {
                    // read collectViewModel.getSelectHelper().getSelected()
                    collectViewModelSelectedProperty = collectViewModelSelectHelper.getSelected();
                }
            }
            // Re-registering slot 3 on each pass moves the observer to whatever property the
            // helper holds now. With no model or helper, null is registered.
            updateRegistration(3, collectViewModelSelectedProperty);

            // If the property is missing the value stays null, and safeUnbox below turns that into
            // false, so the icon is set unselected.
            if (collectViewModelSelectedProperty != null) {
                // read collectViewModel.getSelectHelper().getSelected().value
                collectViewModelSelectedPropertyValue = collectViewModelSelectedProperty.getValue();
            }

            //  read collectViewModel.getSelectHelper().getSelected().value.get()
            collectViewModelSelectedPropertyValueGet =
                ViewDataBinding.safeUnbox(collectViewModelSelectedPropertyValue);

            // 0x12 is 0x10 and 0x2 combined, because the listener depends only on which view model
            // is set.
            if ((dirtyFlags & 0x12L) != 0) {
                if (collectViewModel != null) {
                    // read collectViewModel.actionSelected()
                    collectViewModelActionSelected = collectViewModel.actionSelected();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // Views are written only after all reads finish, so each view is set once per pass
            // from one consistent snapshot.
            ViewBindingAdapter2
                .setSelected(this.iconView, collectViewModelSelectedPropertyValueGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With no view model this passes null, which removes the listener a reused row may
            // still carry.
            this.iconView.setOnClickListener(collectViewModelActionSelected);
        }
        // Runs the nested binding's pending work in the same pass as the row's.
        executeBindingsOn(includedBinding);
    }

}
