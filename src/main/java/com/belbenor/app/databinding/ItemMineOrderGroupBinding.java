/*
 * Binds a group of five included order-menu layouts and an all-orders text to an
 * ItemMineOrderGroupVModel. The static block declares the five includes inside the view at index
 * 2, which fill binding slots 3 to 7, and the constructor hands those child bindings to the
 * superclass. The only model value used is actionAllOrder, which becomes the click listener of
 * allOrderText. executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * pass the call on to all five child bindings. Dirty bits 0x1 to 0x20 follow observable slots 0 to
 * 5, and 0x40 marks a full invalidation.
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
import com.belbenor.app.viewmodel.item.mine.ItemMineOrderGroupVModel;

public class ItemMineOrderGroupBinding extends MineOrderGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: 0 is the root, 1 the text, 2 the menu container, and 3 to 7 the
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 2 is the parent of the includes. Each include names item_mine_order_menu and takes
        // the next slot, from 3 to 7.
        sIncludes.setIncludes(2
                , new String[]{"item_mine_order_menu", "item_mine_order_menu", "item_mine_order_menu", "item_mine_order_menu", "item_mine_order_menu"}
                , new int[]{3, 4, 5, 6, 7},
                new int[]{com.belbenor.app.R.layout.item_mine_order_menu,
                        com.belbenor.app.R.layout.item_mine_order_menu,
                        com.belbenor.app.R.layout.item_mine_order_menu,
                        com.belbenor.app.R.layout.item_mine_order_menu,
                        com.belbenor.app.R.layout.item_mine_order_menu
                }

        );
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView allOrderText;
    @NonNull
    private final android.widget.LinearLayout menuLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll resets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemMineOrderGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMineOrderGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids: 0 to 3 and 5 for included bindings, and 4 for the model, matching
        // onFieldChange. The included bindings are passed in slot order 7, 6, 3, 4, 5.
        super(bindingComponent, root, 6
                , (com.belbenor.app.databinding.ItemMineOrderMenuBinding) bindings[7]
                , (com.belbenor.app.databinding.ItemMineOrderMenuBinding) bindings[6]
                , (com.belbenor.app.databinding.ItemMineOrderMenuBinding) bindings[3]
                , (com.belbenor.app.databinding.ItemMineOrderMenuBinding) bindings[4]
                , (com.belbenor.app.databinding.ItemMineOrderMenuBinding) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allOrderText = (android.widget.TextView) bindings[1];
        this.allOrderText.setTag(null);
        this.menuLayout = (android.widget.LinearLayout) bindings[2];
        this.menuLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMenuZeroChanged((com.belbenor.app.databinding.ItemMineOrderMenuBinding) object, fieldId);
            case 1:
                return onMenuOneChanged((com.belbenor.app.databinding.ItemMineOrderMenuBinding) object, fieldId);
            case 2:
                return onMenuTwoChanged((com.belbenor.app.databinding.ItemMineOrderMenuBinding) object, fieldId);
            case 3:
                return onMenuThreeChanged((com.belbenor.app.databinding.ItemMineOrderMenuBinding) object, fieldId);
            case 4:
                // Local id 4 is the model, placed between menu ids 3 and 5. Its bit 0x10 is the
                // only observable bit that executeBindings tests.
                return onModelChanged((ItemMineOrderGroupVModel) object, fieldId);
            case 5:
                return onMenuFiveChanged((com.belbenor.app.databinding.ItemMineOrderMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onMenuZeroChanged(com.belbenor.app.databinding.ItemMineOrderMenuBinding lastMenuChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // The bits set by included bindings (0x1, 0x2, 0x4, 0x8, 0x20) lie outside the
                    // 0x50 mask. They only make hasPendingBindings report true, because the
                    // children refresh themselves through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMenuOneChanged(com.belbenor.app.databinding.ItemMineOrderMenuBinding lastMenuChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMenuTwoChanged(com.belbenor.app.databinding.ItemMineOrderMenuBinding lastMenuChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMenuThreeChanged(com.belbenor.app.databinding.ItemMineOrderMenuBinding lastMenuChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModelChanged(ItemMineOrderGroupVModel lastModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMenuFiveChanged(com.belbenor.app.databinding.ItemMineOrderMenuBinding lastMenuChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }


    public void setViewModel(@Nullable ItemMineOrderGroupVModel viewModel) {
        // Local id 4 must match the onFieldChange case that routes to onModelChanged, or model
        // notifications would go to the wrong handler.
        updateRegistration(4, viewModel);
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Id 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes arriving mid-pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callBackAllOrder = null;
        ItemMineOrderGroupVModel viewModel = model;

        // 0x50 is the model bit 0x10 plus the invalidation bit 0x40. For example, right after the
        // constructor the flags are 0x40, so 0x40 & 0x50 is non-zero and the listener is set. It
        // is set to null if no model is bound yet.
        if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    // read model.actionAllOrder()
                    callBackAllOrder = viewModel.actionAllOrder();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.allOrderText.setOnClickListener(callBackAllOrder);
        }
        // Each child runs its own pending bindings here on every pass, whatever the parent's flags
        // were, so a parent pass also flushes pending child updates.
        executeBindingsOn(waitingItem);
        executeBindingsOn(payingItem);
        executeBindingsOn(receivingItem);
        executeBindingsOn(reviewItem);
        executeBindingsOn(shippingItem);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full refresh of the group reaches the views of
        // every menu item.
        waitingItem.invalidateAll();
        payingItem.invalidateAll();
        receivingItem.invalidateAll();
        reviewItem.invalidateAll();
        shippingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The group counts as pending while any child is pending. The children are checked in a
        // fixed order, and the first true result ends the checks.
        if (waitingItem.hasPendingBindings()) {
            return true;
        }
        if (payingItem.hasPendingBindings()) {
            return true;
        }
        if (receivingItem.hasPendingBindings()) {
            return true;
        }
        if (reviewItem.hasPendingBindings()) {
            return true;
        }
        if (shippingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so lifecycle-aware expressions in the included
        // layouts follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        waitingItem.setLifecycleOwner(lifecycleOwner);
        payingItem.setLifecycleOwner(lifecycleOwner);
        receivingItem.setLifecycleOwner(lifecycleOwner);
        reviewItem.setLifecycleOwner(lifecycleOwner);
        shippingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((ItemMineOrderGroupVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
