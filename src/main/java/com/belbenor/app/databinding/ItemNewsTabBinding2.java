/*
 * Binds an ItemNewsTabVModel to a tab row whose title comes from the model's tab menu resource id
 * and whose badge comes from its observable count. Calling setModel or setting the count marks
 * bits in mDirtyFlags and requests a rebind. executeBindings reads and clears those bits and
 * refreshes the badge's text and visibility from the count. The title is reset only when the model
 * itself changed or all views were invalidated.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.mine.news.ItemNewsTabVModel;

import app.ui.base.binding.adapter.text.TextBindingAdapters;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemNewsTabBinding2 extends ItemNewsTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView countText;

    public ItemNewsTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's newsTitle, slot 0 is the root and slot 2 is the count text.
        // Two local ids exist: 0 for the count and 1 for the model.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x7 and 0x6 masks, so the badge and the title both
                // refresh.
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
        // Only variable id 1 is accepted, via setModel. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemNewsTabVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemNewsTabVModel Model) {
        // Registers the model under local id 1 and marks bit 0x2, which both masks match, so the
        // count is reread and the title reset.
        updateRegistration(1, Model);
        this.newsTabVModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onModelChanged((ItemNewsTabVModel) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt Model, int fieldId) {
        // Setting the count reports fieldId 0 and marks bit 0x1. The 0x7 mask matches that bit but
        // 0x6 does not, so only the badge refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(ItemNewsTabVModel Model, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next one.
        long dirtyFlags = 0;
        boolean countVisible = false;
        java.lang.String countString = null;
        int modelTabMenu = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemNewsTabVModel model = newsTabVModel;
        ObservableInt modelCount = null;

        // With a count of 3 the badge reads "3" and is visible. With 0, a negative count, no model
        // or no count field, the text is "0" and the badge is hidden.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
                    // Re-registers local id 0 on the current count object, or drops the listener
                    // when there is none.
                    updateRegistration(0, modelCount);

                    int modelCountGet = 0;
                    if (modelCount != null) {
                        // read model.count.get()
                        modelCountGet = modelCount.get();
                    }

                    // read model.count.get() > 0
                    countVisible = modelCountGet > 0;
                    // read "" + model.count.get()
                    countString = "" + modelCountGet;

            // The tab menu is a plain int that is not observed, so only the model or invalidate
            // bits reload it. A null model passes 0 as the resource id.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.tabMenu
                    modelTabMenu = model.getTabMenu();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility and text are applied together, so a hidden badge still holds the latest
            // count string.
            ViewBindingAdapter2.setVisible(this.countText, countVisible);
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapters.setTextRes(this.newsTitle, modelTabMenu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.count
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
