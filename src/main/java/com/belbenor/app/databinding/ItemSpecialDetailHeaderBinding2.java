/*
 * Binds a special-detail header with a back button and a collect toggle, both image views wired to
 * click listeners from the view model. The collect view's selected state follows an observable
 * boolean on the model, so flipping it updates the view without touching the listeners. Dirty bit
 * 0x1 tracks that boolean, 0x2 the model, and 0x4 a full rebind.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

import com.belbenor.app.viewmodel.item.special.ItemSpecialDetailHeaderVModel;

public class ItemSpecialDetailHeaderBinding2 extends ItemSpecialDetailHeaderBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include or id tables; the three views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;

    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemSpecialDetailHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSpecialDetailHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, 0 for the collect flag and 1 for the model; the base class takes no
        // view arguments, so the views are kept here.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(ItemSpecialDetailHeaderVModel model) {
        // Registering the model in slot 1 lets a whole-model change set 0x2 and so refresh
        // listeners and state together.
        updateRegistration(1, model);
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemSpecialDetailHeaderVModel) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only three bits exist here, so the full-rebind bit is 0x4 rather than the 0x10
                // used in larger bindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.special.ItemSpecialDetailHeaderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCollect(androidx.databinding.ObservableBoolean IsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.special.ItemSpecialDetailHeaderVModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isCollect = null;
        boolean isCollectGet = false;
        android.view.View.OnClickListener viewModelActionCollect = null;
        android.view.View.OnClickListener viewModelActionBack = null;
        com.belbenor.app.viewmodel.item.special.ItemSpecialDetailHeaderVModel model = this.mViewModel;

        // 0x7 is every bit, so any change re-reads the collect flag; a toggle sets only 0x1, and
        // 0x1 & 0x6 is zero, so listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            // the click listeners only change together with the model itself
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.actionCollect
                    viewModelActionCollect = model.actionCollect();
                }
                if (model != null) {
                    // read model.actionBack
                    viewModelActionBack = model.actionBack();
                }
            }


                if (model != null) {
                    // read model.isCollect
                    isCollect = model.isCollect();
                }
                // Registering even a null flag unhooks the one from a previous model.
                updateRegistration(0, isCollect);


                // With no model or no flag the value stays false, so the collect view ends up
                // unselected.
                if (isCollect != null) {
                    // read model.isCollect.get()
                    isCollectGet = isCollect.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Slot 1 takes the back action and slot 2 the collect action; a null model passes
            // null, which removes both listeners.
            this.mboundView1.setOnClickListener(viewModelActionBack);
            this.mboundView2.setOnClickListener(viewModelActionCollect);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Selected state goes through the app's own adapter, keyed on the boolean read above.
            ViewBindingAdapter2.setSelected(this.mboundView2, isCollectGet);
        }
    }
}
