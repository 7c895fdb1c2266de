/*
 * Binds a product-review row. It maps seven views, one of which is an included include_recycler
 * layout, and fills the cover image, product name and review text from three observable fields of
 * the view model. setViewModel watches the view model in local slot 0 and marks it dirty.
 * executeBindings later takes the dirty bits, re-registers listeners on the fields it reads, and
 * writes only the views whose bits are set. Changes from any watched observable come back through
 * onFieldChange as bits 0 to 4 of mDirtyFlags, which every method reads or writes under this
 * object's lock.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.BindingConstants;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

/**
 * Binding of item_mine_product_comment: the product's cover, its name and the review's text; the
 * view model sets the rating bar and the photos itself.
 */
public class ItemMineProductCommentBindingImpl extends ItemMineProductCommentBinding {

    /**
     * Slot 0, the root, holds one include: the include_recycler layout, bound at index 1 of the
     * seven-entry binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_recycler"},
            new int[] {1},
            new int[] {R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMineProductCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven views and the included
        // binding, indexed as the private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineProductCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots and matches flags 0 to 4 in the flag
        // mapping; indices 1 to 6 go to the superclass fields in this order.
        super(bindingComponent, root, 5
            , (app.ui.binding.IncludeRecyclerBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no view model yet, it binds null text and a null image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 is part of all three masks in
                // executeBindings, so this one bit is enough to refresh every view.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BindingConstants.variableId == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.mine.ItemMineProductCommentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.mine.ItemMineProductCommentVModel ViewModel) {
        // Moves slot 0's listener from the old view model to the new one, so notices from the new
        // one reach onFieldChange; passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (BR._all) mark a field dirty; a notice with any other property
        // id is ignored. Example: localFieldId 3, productName, sets 1L << 3 = 0x8.
        if (localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.mine.ItemMineProductCommentVModel model = viewModel;
        androidx.databinding.ObservableField<java.lang.String> cover = null;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        androidx.databinding.ObservableField<java.lang.String> comment = null;
        // 0x3d covers every flag except 0x2, the include's. Example: only productCover fires, so
        // dirtyFlags is 0x4. 0x4 & 0x3d is non-zero, so all three fields are read; 0x25 matches
        // and the image reloads, while 0x29 and 0x31 do not, so both texts stay untouched.
        if ((dirtyFlags & 0x3dL) != 0 && model != null) {
            cover = model.getProductCover();
            name = model.getProductName();
            comment = model.getComment();
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Re-registering slot 2 follows the field object itself, so if the view model returns
            // a different ObservableField, the old one stops causing rebinds. With a null model,
            // this unregisters and loads a null image.
            updateRegistration(2, cover);
            ImageBindingAdapter.loadImage(this.imageView, cover == null ? null : cover.get(), null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            updateRegistration(3, name);
            TextViewBindingAdapter.setText(this.firstTextView, name == null ? null : name.get());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(4, comment);
            TextViewBindingAdapter.setText(this.secondTextView, comment == null ? null : comment.get());
        }
        // The include is bound in the same pass, after this layout's own views.
        executeBindingsOn(includedBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): include include_recycler
        flag 2 (0x4L): viewModel.productCover
        flag 3 (0x8L): viewModel.productName
        flag 4 (0x10L): viewModel.comment
        flag 5 (0x20L): null
    flag mapping end*/
}
