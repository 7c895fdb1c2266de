/*
 * Binds a product comment entry row: an editable comment box, a product cover image, a rating bar
 * and an included recycler layout, driven by one view model with two observable string fields.
 * setModel registers the model and flags a rebind; executeBindings then re-reads only the fields
 * whose dirty bits are set and pushes them into the views. Text typed into the comment box flows
 * back through mTextWatcher into the model's comment field, which in turn marks the text dirty
 * again. Bits 0x1, 0x2, 0x4 and 0x8 follow local field ids 0 to 3, and 0x10 marks a full rebind.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentVModel;

public class ItemProductCommitCommentBinding2 extends ItemProductCommitCommentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; the recycler include hangs off the root at slot 0 and lands in slot
        // 3.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_recycler"},
                new int[]{3},
                new int[]{R.layout.include_recycler});
        // The rating bar and divider are found by id into slots 4 and 5; no binding expression
        // touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemProductCommitCommentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemProductCommitCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids: comment field, cover field, view model and the included recycler,
        // in that order.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[2]
                , (app.ui.binding.IncludeRecyclerBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[4]
                , (android.view.View) bindings[5]
        );
        // Tags on the comment box and cover image are dropped after lookup, as these views are now
        // held in fields.
        this.contentEdit.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(ItemProductCommitCommentVModel model) {
        // Slot 2 watches the model itself; registering replaces any earlier model's listener, and
        // a null model simply unregisters.
        updateRegistration(2, model);
        this.mViewModel = model;
        synchronized (this) {
            // Only the model bit is set; the masks 0x15 and 0x16 in executeBindings both include
            // 0x4, so swapping the model refreshes both text and image.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding hear that
        // the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemProductCommitCommentVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, including the text-watcher check,
                // so a full invalidation redoes all work, watcher installation included.
                mDirtyFlags = 0x10L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both string fields arrive as ObservableField objects and are told apart only by
                // their registration slot, 0 for the comment and 1 for the cover.
                return onChangeCommentField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProductCoverField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentVModel) object, fieldId);
            case 3 :
                return onChangeRecycler((app.ui.binding.IncludeRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentField(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentVModel ViewModel, int fieldId) {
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
    private boolean onChangeProductCoverField(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> commentField = null;
        com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentVModel model = mViewModel;
        java.lang.String commentFieldGet = null;
        ObservableField<String> productCoverField = null;
        java.lang.String productCoverFieldGet = null;

        // 0x15 is full rebind, model swap or comment change; for example a model swap sets 0x4,
        // and 0x4 & 0x15 is non-zero, so the comment is read again.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.comment
                    commentField = model.getComment();
                }
                // Registering even when the field is null drops the listener on any previous
                // model's comment field.
                updateRegistration(0, commentField);


                if (commentField != null) {
                    // read model.comment.get()
                    commentFieldGet = commentField.get();
                }
        }
        // 0x16 combines full rebind, model swap and cover change; a comment edit alone sets only
        // 0x1, which misses this mask, so the image is not reloaded while the user types.
        if ((dirtyFlags & 0x16L) != 0) {



                if (model != null) {
                    // read model.productCover
                    productCoverField = model.getProductCover();
                }
                updateRegistration(1, productCoverField);


                if (productCoverField != null) {
                    // read model.productCover.get()
                    productCoverFieldGet = productCoverField.get();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null value clears the box; the adapter skips the set when the text already
            // matches, which stops a typed edit from echoing back into the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, commentFieldGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind, bit 0x10, since it reads mViewModel
            // at call time and needs no replacing when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTextWatcher);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Loads the cover, passing a corner size from dp_3 for all corners and a flat color
            // drawable built from color_d7d7d7.
            ImageBindingAdapter.loadImage(this.imageView, productCoverFieldGet, this.imageView.getResources().getDimension(R.dimen.dp_3), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.imageView, R.color.color_d7d7d7)), null, io.galvafen.image.engine.ImageEngine.CornerType.ALL);
        }
        // The included recycler is bound on every pass regardless of the dirty bits.
        executeBindingsOn(includedHeader);
    }
    /**
     * Inverse binding for the comment box: the text read back from the view is written into
     * model.comment, keeping field and box in step.
     */
    private androidx.databinding.InverseBindingListener mTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.comment.get()
            //         is model.comment.set((java.lang.String) callbackArg_0)
            java.lang.String comment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentVModel model = mViewModel;
            // With no model or no comment field the typed text is dropped rather than stored.
            if (model != null) {
                ObservableField<String> modelComment = model.getComment();
                if (modelComment != null) {
                    modelComment.set(comment);
                }
            }
        }
    };
}
