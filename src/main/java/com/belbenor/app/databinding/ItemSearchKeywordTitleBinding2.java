/*
 * Binds a search-keyword title row to an ItemSearchKeywordTitleVModel. The row has a title set
 * from a string resource id and a delete icon. The icon's click listener comes from actionDelete,
 * and its visibility follows the observable showDelete. The model and the observed flag each have
 * their own dirty bit. executeBindings re-reads the title and listener only for a new model or a
 * full rebind, while a showDelete change updates only the icon's visibility.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.text.TextBindingAdapters;

public class ItemSearchKeywordTitleBinding2 extends ItemSearchKeywordTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView deleteIcon;

    public ItemSearchKeywordTitleBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
        // Three slots: the root layout, the title at 1 and the delete icon at 2. All three are
        // held in local fields.
        this(root, view, mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchKeywordTitleBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // Two observable slots, for the model and showDelete. No views are passed to the
        // superclass.
        super(root, view, 2
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[2];
        this.deleteIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in both the 0x5 and 0x7 masks.
                mDirtyFlags = 0x4L;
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
            setModel((com.belbenor.app.viewmodel.item.search.ItemSearchKeywordTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.search.ItemSearchKeywordTitleVModel Model) {
        // Slot 0 and bit 0x1 belong to the model, matching case 0 in onFieldChange.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.belbenor.app.viewmodel.item.search.ItemSearchKeywordTitleVModel) object, fieldId);
            case 1 :
                return onShowDeleteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the visibility dirty. Any other id returns false.
     */
    private boolean onShowDeleteChanged(androidx.databinding.ObservableBoolean ModelShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.search.ItemSearchKeywordTitleVModel Model, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitleRes = 0;
        com.belbenor.app.viewmodel.item.search.ItemSearchKeywordTitleVModel model = this.mViewModel;
        android.view.View.OnClickListener modelActionDelete = null;
        androidx.databinding.ObservableBoolean modelShowDelete = null;
        boolean modelShowDeleteGet = false;
        android.view.View.OnClickListener deleteListener = null;

        // 0x7 covers the model, showDelete and a full rebind. Every dirty state reaches this
        // block, but the nested check limits what is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 leaves out the showDelete bit 0x2. With flags of 0x2, 0x2 & 0x5 = 0, so the
            // title resource and listener are not fetched again.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.titleRes
                    modelTitleRes = model.getTitleRes();
                    // read model.actionDelete()
                    modelActionDelete = model.actionDelete();
                }
                    // read model.actionDelete()
                    deleteListener = modelActionDelete;
            }
            // showDelete is re-read on every pass that reaches this block, so a new model or a
            // full rebind also refreshes the visibility.
            if (model != null) {
                // read model.showDelete
                modelShowDelete = model.getShowDelete();
            }
            // Re-registers slot 1 on the current model's field. With no model, null is passed and
            // the registration is dropped.
            updateRegistration(1, modelShowDelete);


            if (modelShowDelete != null) {
                // read model.showDelete.get()
                modelShowDeleteGet = modelShowDelete.get();
            }
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model, modelTitleRes stays 0 and deleteListener stays null. Both are
            // still applied, which clears the icon's click handler.
            TextBindingAdapters.setTextRes(this.titleText, modelTitleRes);
            this.deleteIcon.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing field leaves modelShowDeleteGet false before this call.
            ViewBindingAdapter2.setVisible(this.deleteIcon, modelShowDeleteGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.showDelete
        flag 2 (0x4L): null
    flag mapping end*/
}
