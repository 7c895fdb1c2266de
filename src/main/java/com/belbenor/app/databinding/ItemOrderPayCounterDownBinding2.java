/*
 * Binds a single countdown text view to the time-remaining ObservableField of an
 * ItemOrderPayCounterDownVModel. setViewModel registers the model and requests a rebind. A change
 * to the field or to the whole model sets a bit in dirtyFlags through onFieldChange, and
 * executeBindings then re-reads the field and writes its current string to the text view.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.order.ItemOrderPayCounterDownVModel;

public class ItemOrderPayCounterDownBinding2 extends ItemOrderPayCounterDownBinding {

    /**
     * Both are null, so mapBindings finds the one view by its binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView timerText;

    // Dirty bits: 1 time remaining, 2 view model, 4 full rebind.
    private long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public ItemOrderPayCounterDownBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemOrderPayCounterDownBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objArr) {
        // 2 is the count of observable slots: 0 time remaining, 1 model.
        super(bindingComponent, root, 2);
        // Immediately replaced by invalidateAll below, which sets only the full-rebind bit.
        this.dirtyFlags = -1;
        this.timerText = (TextView) objArr[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.timerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTimeRemainingChanged(ObservableField<String> field, int fieldId) {
        // Only field id 0, the all-properties id, marks the bit; other ids return false so no
        // rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewModelFieldChanged(ItemOrderPayCounterDownVModel model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public void setViewModel(@Nullable ItemOrderPayCounterDownVModel itemOrderPayCounterDownVModel) {
        // Registers the model in slot 1 so a whole-object change on it reaches
        // onViewModelFieldChanged.
        updateRegistration(1, itemOrderPayCounterDownVModel);
        this.model = itemOrderPayCounterDownVModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing under the lock keeps a bit set during this pass for the next
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemOrderPayCounterDownVModel itemOrderPayCounterDownVModel = this.model;
        String timeRemainingValue = null;
        // 7 covers all three bits, so any change at all re-reads the field; with a null model or
        // null field the text is set to null.
        long timeRemainingDirty = flags & 7;
        if (timeRemainingDirty != 0) {
            ObservableField<String> timeRemaining = itemOrderPayCounterDownVModel != null ? itemOrderPayCounterDownVModel.getTimeRemaining() : null;
            // Re-registering each pass moves the listener onto whichever field the current model
            // returns.
            updateRegistration(0, timeRemaining);
            if (timeRemaining != null) {
                timeRemainingValue = timeRemaining.get();
            }
        }
        if (timeRemainingDirty != 0) {
            TextViewBindingAdapter.setText(this.timerText, timeRemainingValue);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 time remaining, 1 model.
        if (localFieldId == 0) {
            return onTimeRemainingChanged((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onViewModelFieldChanged((ItemOrderPayCounterDownVModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (1 != variableId) {
            return false;
        }
        setViewModel((ItemOrderPayCounterDownVModel) variable);
        return true;
    }
}
