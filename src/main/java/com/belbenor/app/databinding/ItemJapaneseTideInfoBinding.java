/*
 * Holds a ConstraintLayout item with two ImageViews and a divider View for the binding base class,
 * but maps no data onto them. The constructor finds the views through mapBindings, hands them to
 * the superclass and marks everything dirty. executeBindings then only clears the dirty flags, and
 * setItem stores nothing, so an item change never schedules a rebind.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderJapaneseTideInfoVModel;

public class ItemJapaneseTideInfoBinding extends ImageViewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the array mapBindings fills; the constructor passes slots 2 and
        // 1 as the two ImageViews and slot 3 as the plain View, in that order.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // local field ids
    // 0: item
    private static final int INDEX_ITEM = 0;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemJapaneseTideInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJapaneseTideInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, matching INDEX_ITEM as the only observable slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1L start value (every bit set) is replaced by
                // the single invalidate-all flag.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setItem((ItemPlaceHolderJapaneseTideInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemPlaceHolderJapaneseTideInfoVModel Item) {
        // nothing in this layout is bound to the item
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_ITEM :
                return onItemChanged((com.belbenor.app.viewmodel.item.common.ItemJapaneseTideInfoVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the item flag and returns true, which makes the base class request a
     * rebind; any other id is ignored.
     */
    private boolean onItemChanged(com.belbenor.app.viewmodel.item.common.ItemJapaneseTideInfoVModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so the pass only resets them, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
