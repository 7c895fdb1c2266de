/*
 * Collects a placeholder layout's views and hands them to the ItemPlainBinding superclass without
 * binding any data to them. The static block maps eight view ids to slots 1 to 8 of a nine-slot
 * mapBindings array, with slot 0 the root layout. The private constructor passes those slots to
 * the superclass constructor in the order it takes them. setViewModel keeps nothing and
 * executeBindings only clears dirtyFlags, so a rebind changes no view.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderHomeVModel;

public class ItemPlaceHolderHomeBinding extends ItemPlainBinding {

    /**
     * No included layouts, so only the id table below drives mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    // Dirty bits: 1 view model, 2 full rebind.
    private long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        // Each id is tied to a fixed slot; the constructor reads those slot numbers, so changing
        // one here means changing it there too.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_rect1, 1);
        sViewsWithIds.put(R.id.lly_seckill, 2);
        sViewsWithIds.put(R.id.iv_recommend_special, 3);
        sViewsWithIds.put(R.id.cly_recommend_special, 4);
        sViewsWithIds.put(R.id.view_center1, 5);
        sViewsWithIds.put(R.id.view_center2, 6);
        sViewsWithIds.put(R.id.iv_recommend_product, 7);
        sViewsWithIds.put(R.id.view_recommend, 8);
    }

    public ItemPlaceHolderHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemPlaceHolderHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objArr) {
        // Slots are passed out of numeric order, 4 first and 1 last, to match the superclass
        // parameter order; the 1 reserves a single observable slot.
        super(bindingComponent, root, 1, (ConstraintLayout) objArr[4], (ImageView) objArr[7], (ImageView) objArr[3], (LinearLayout) objArr[2],
                (View) objArr[5], (View) objArr[6], (View) objArr[8], (View) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to its root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelFieldChanged(ItemPlaceHolderHomeVModel model, int fieldId) {
        if (fieldId != 0) {
            // Only field id 0, the all-properties id, sets bit 1; other ids return false.
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // The layout binds nothing from the view model, so it is not stored.
    public void setViewModel(@Nullable ItemPlaceHolderHomeVModel itemPlaceHolderHomeVModel) {
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, clearing the flags is what makes hasPendingBindings return false
        // after the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and schedules a pass, which then just clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the 1 passed to the superclass.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelFieldChanged((ItemPlaceHolderHomeVModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 returns true even though setViewModel stores nothing; other ids return false.
        if (1 != variableId) {
            return false;
        }
        setViewModel((ItemPlaceHolderHomeVModel) variable);
        return true;
    }
}
