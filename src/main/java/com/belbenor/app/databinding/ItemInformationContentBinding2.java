/*
 * Shows the content string of an ItemInformationContentVModel in an EmojiTextView, which is the
 * layout root. setViewModel registers the model in observable slot 0, marks bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the flags. When
 * either bit was set, it reads getContent and writes the result to the text view.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.item.information.ItemInformationContentVModel;

public class ItemInformationContentBinding2 extends ItemInformationContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.vanniktech.emoji.EmojiTextView contentText;

    /**
     * All bits start set. The constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemInformationContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped. Index 0 is the root view, which is cast to EmojiTextView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemInformationContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, only one local field id, which is used by the model
        // observer.
        super(bindingComponent, root, 1
        );
        this.contentText = (com.vanniktech.emoji.EmojiTextView) bindings[0];
        this.contentText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemInformationContentVModel) object, fieldId);
        }
        return false;
    }


    private boolean onModelChanged(ItemInformationContentVModel lastModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the registered model sets 0x1. Returning true makes the
            // base class schedule a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    public void setViewModel(@Nullable ItemInformationContentVModel viewModel) {
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the variable id that setVariable handles.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so updates that arrive during the
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        ItemInformationContentVModel viewModel = model;

        // 0x3 covers both the model bit and the invalidation bit. A null model leaves modelContent
        // null, and that null is what gets passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read model.content
                    modelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, modelContent);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the next pass pass the 0x3 test even when no model has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is routed to setViewModel. Other ids return false.
            setViewModel((ItemInformationContentVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
