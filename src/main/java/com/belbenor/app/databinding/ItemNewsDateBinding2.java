/*
 * Shows the view model's observable date string in a single text view that is also the layout
 * root. Bit 0x1 stands for the date field, 0x2 for the model and 0x4 for a full refresh. setModel,
 * set() on the date field and invalidateAll each set a bit and request a rebind. executeBindings
 * rereads the date and sets the text whenever any bit is pending.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewsDateBinding2 extends ItemNewsDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final TextView dateText;
    // bit set of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ItemNewsDateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected: the root TextView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ItemNewsDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the date field and 1 for the model.
        super(bindingComponent, root, 2
        );
        this.dateText = (TextView) bindings[0];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // public methods
    public void setModel(@Nullable com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel model) {
        // Moves slot 1's listener to the new model, or removes it when model is null.
        updateRegistration(1, model);
        this.mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit, so the first pass fills the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // protected methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so changes flagged during the pass
            // trigger another one.
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDateGet = null;
        com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel model = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> modelDate = null;

        // Mask 0x7 covers every bit, so any pending change rereads the date, which is the only
        // bound value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read viewModel.date
                modelDate = model.getDate();
            }
            // Re-points slot 0 at the current date field; with a null model or field the listener
            // is removed.
            updateRegistration(0, modelDate);
            if (modelDate != null) {
                // read viewModel.date.get()
                androidxDatabindingViewDataBindingSafeUnboxModelDateGet = modelDate.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or date field sets null text, clearing the previous value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, androidxDatabindingViewDataBindingSafeUnboxModelDateGet);
        }
    }

    // private methods
    private boolean onDateChanged(androidx.databinding.ObservableField<java.lang.String> modelDate, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set(), so it marks the date dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel modelObj, int fieldId) {
        // Only a whole-object change on the model counts; property-specific notifications return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onModelChanged((com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id returns false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
