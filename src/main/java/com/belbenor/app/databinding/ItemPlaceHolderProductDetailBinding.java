/*
 * Binds a static product-detail placeholder screen: a scroll view holding a constraint layout with
 * three included layouts and many shape views, none of which take data from a model. The
 * constructor maps 26 views from the inflated root into the base class, then invalidateAll marks a
 * full rebind. Because setModel stores nothing, the dirty-flag word only tracks whether a rebind
 * is pending; executeBindings clears it and then runs the three included bindings, which hold the
 * real work. Lifecycle owner, invalidation and pending checks are all forwarded to those same
 * three children.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductDetailVModel;

public class ItemPlaceHolderProductDetailBinding extends ContainedLayoutBinding {

    /**
     * Describes which include tags sit inside which parent view; 26 is the total number of binding
     * slots.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(26);
        // Parent slot 1, the inner constraint layout, holds the three includes, which land in
        // binding slots 2, 3 and 4 in the order of the name array.
        sIncludes.setIncludes(1,
                new String[]{"item_japanese_tide", "item_text_view_model", "include_recycler"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_japanese_tide,R.layout.item_text_view_model, R.layout.include_recycler});
        // Views found by resource id rather than by binding tag, each mapped to a slot from 5 to
        // 25; slot 16 is a text view, slot 24 an image view and slot 15 a constraint layout, the
        // rest plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_banner, 5);
        sViewsWithIds.put(R.id.view_title, 6);
        sViewsWithIds.put(R.id.view_price, 7);
        sViewsWithIds.put(R.id.view_rect1, 8);
        sViewsWithIds.put(R.id.view_rect2, 9);
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.view_rect3, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.view_rect4, 13);
        sViewsWithIds.put(R.id.view_rect5, 14);
        sViewsWithIds.put(R.id.view_comment, 15);
        sViewsWithIds.put(R.id.tv_product_comment, 16);
        sViewsWithIds.put(R.id.view_avatar, 17);
        sViewsWithIds.put(R.id.view_name, 18);
        sViewsWithIds.put(R.id.view_date, 19);
        sViewsWithIds.put(R.id.view_comment_line1, 20);
        sViewsWithIds.put(R.id.view_comment_line2, 21);
        sViewsWithIds.put(R.id.view_rect6, 22);
        sViewsWithIds.put(R.id.view_rect7, 23);
        sViewsWithIds.put(R.id.iv_cover, 24);
        sViewsWithIds.put(R.id.view_rect8, 25);
    }

    private final androidx.core.widget.NestedScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x10; bits 0x1 to
     * 0x8 follow the four local field ids.
     */
    private long mDirtyFlags = -1L;

    public ItemPlaceHolderProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 26-entry array, with index 0 the
        // root scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemPlaceHolderProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids are reserved, matching the four cases in onFieldChange; entries are
        // handed over by slot number, so a slot renumbered in the tables above must be renumbered
        // here too.
        super(bindingComponent, root, 4
                , (app.ui.binding.IncludeRecyclerBinding) bindings[4]
                , (com.belbenor.app.databinding.ItemJapaneseTideBinding) bindings[2]
                , (app.ui.binding.EmptyBaseBinding) bindings[3]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags that mapBindings read, now that the two container views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(ItemPlaceHolderProductDetailVModel model) {
        // The placeholder layout binds nothing from the model.
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner so any lifecycle-aware observers inside them
        // start and stop with this screen.
        includedTide.setLifecycleOwner(lifecycleOwner);
        includedOrder.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; it returns true even though setModel keeps
        // nothing, and any other id returns false.
        if (1 == variableId) {
            setModel((ItemPlaceHolderProductDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the change handlers use; the children are checked
        // afterwards without holding it, and the first pending one ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTide.hasPendingBindings()) {
            return true;
        }
        if (includedOrder.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit just above the four field bits and stands for a full rebind;
                // plain assignment discards finer bits since everything rebinds anyway.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated first so the single requestRebind that follows covers them too.
        includedTide.invalidateAll();
        includedOrder.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8; returning true asks the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJapaneseTide((com.belbenor.app.databinding.ItemJapaneseTideBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductDetailVModel) object, fieldId);
            case 2 :
                return onChangeTextViewModel((app.ui.binding.EmptyBaseBinding) object, fieldId);
            case 3 :
                return onChangeRecycler((app.ui.binding.IncludeRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJapaneseTide(com.belbenor.app.databinding.ItemJapaneseTideBinding JapaneseTide, int fieldId) {
        // Field id 0 means the whole observed object changed; any narrower property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductDetailVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewModel(app.ui.binding.EmptyBaseBinding TextViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycler(app.ui.binding.IncludeRecyclerBinding Recycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their bindings
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTide);
        executeBindingsOn(includedOrder);
        executeBindingsOn(includedHeader);
    }
}
