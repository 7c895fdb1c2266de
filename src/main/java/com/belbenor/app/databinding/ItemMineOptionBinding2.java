/*
 * Binds one row of an option list to an option model. The row shows an icon resource, a title
 * resource and a click handler on the whole row. The model is registered at local slot 0, and any
 * change to it sets bit 0x1. Invalidation sets bit 0x2, and either bit makes executeBindings read
 * all three values again and write them to the views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.ItemMineOptionVModel;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.text.TextBindingAdapters;

public class ItemMineOptionBinding2 extends ItemMineOptionBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemMineOptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root in slot 0, the icon in slot 1 and the title in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMineOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local observable slot holds the model, and the icon view is handed to the
        // superclass, which stores it as ivMineIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]);
        // The tag was only needed by mapBindings to find the icon, so it is cleared here like the
        // tags of the other views.
        this.ivMineIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings tests 0x3, so this bit or the
                // model bit 0x1 starts a full rebind.
                dirtyFlags = 0x2L;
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
                setMineOptionModel((ItemMineOptionVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMineOptionModel(@Nullable ItemMineOptionVModel MineOptionModel) {
        // Slot 0 matches case 0 in onFieldChange, so the model's own change notifications set 0x1
        // and schedule a rebind.
        updateRegistration(0, MineOptionModel);
        this.mItemMineOptionVModel = MineOptionModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ItemMineOptionVModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ItemMineOptionVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock so a change during this pass sets a
            // fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener modelActionClick = null;
        java.lang.Integer modelOptionRes = null;
        // The resource ids arrive as boxed Integers and may be null; the unboxed copies feed the
        // adapters.
        int modelOptionResSafeUnbox = 0;
        int modelIconResSafeUnbox = 0;
        java.lang.Integer modelIconRes = null;
        ItemMineOptionVModel itemMineOptionVModel = this.mItemMineOptionVModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the listener and both resource values stay null.
            if (itemMineOptionVModel != null) {
                // read itemMineOptionVModel.actionClick()
                modelActionClick = itemMineOptionVModel.actionClick();
                // read itemMineOptionVModel.getOptionRes()
                modelOptionRes = itemMineOptionVModel.getOptionRes();
                // read itemMineOptionVModel.getIconRes()
                modelIconRes = itemMineOptionVModel.getIconRes();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemMineOptionVModel.getOptionRes())
                modelOptionResSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelOptionRes);
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemMineOptionVModel.getIconRes())
                modelIconResSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setImageRes(this.ivMineIcon, modelIconResSafeUnbox);
            // The listener goes on the root layout, so a tap anywhere on the row triggers it, and
            // a null listener removes the previous one.
            this.rootLayout.setOnClickListener(modelActionClick);
            TextBindingAdapters.setTextRes(this.titleView, modelOptionResSafeUnbox);
        }
    }
}
