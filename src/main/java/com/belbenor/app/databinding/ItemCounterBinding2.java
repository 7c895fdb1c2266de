/*
 * Binds a counter row to an ItemCounterVModel. A centre TextView shows the model's observable
 * count string, and the subtract and plus TextViews get click listeners from the model. Bit 0x1
 * marks a count field change, 0x2 a new model and 0x4 full invalidation. The count text is
 * refreshed under any bit, while the listeners are re-read only under 0x6, so a count change alone
 * updates just the text.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.item.common.ItemCounterVModel;

public class ItemCounterBinding2 extends ItemCounterBinding {

    private final LinearLayout rootLayout;
    private final TextView subtractButton;
    private final TextView plusButton;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1L;

    public ItemCounterBinding2(final DataBindingComponent component, View view) {
        // Four slots: 0 is the root layout, 1 subtract, 2 the count text held by the superclass,
        // and 3 plus.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewIds));
    }

    private ItemCounterBinding2(final DataBindingComponent component, View view, final Object[] bindings) {
        // Two observable slots, matching onFieldChange: 0 for the count field and 1 for the view
        // model.
        super(component, view, 2, (TextView) bindings[2]);

        this.countText.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        subtractButton = (TextView) bindings[1];
        subtractButton.setTag(null);

        plusButton = (TextView) bindings[3];
        plusButton.setTag(null);

        setRootTag(view);
        // Replaces the all-ones starting flags with the full-invalidation bit and schedules the
        // first pass.
        invalidateAll();
    }

    public void setVModel(ItemCounterVModel vModel) {
        updateRegistration(1, vModel);
        this.model = vModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemCounterVModel vModel = this.model;
        String vModelCountGet = null;
        ObservableField<String> vModelCount = null;
        View.OnClickListener vModelActionSubtract = null;
        View.OnClickListener vModelActionPlus = null;

        if ((dirtyFlags & 0x7L) != 0L) {

            if (vModel != null) {
                // read vModel.count
                vModelCount = vModel.getCount();
            }
            // Moves the slot 0 listener to the current count field. With no model or no field, the
            // registration is dropped.
            updateRegistration(0, vModelCount);


            if (vModelCount != null) {
                // read vModel.count.get()
                vModelCountGet = vModelCount.get();
            }
            // Example: a count change sets 0x1, and 0x1 & 0x6 is 0. So actionSubtract and
            // actionPlus are not called, and the listeners below stay as they are.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (vModel != null) {
                    // read vModel::actionSubtract
                    vModelActionSubtract = vModel.actionSubtract();
                    // read vModel::actionPlus
                    vModelActionPlus = vModel.actionPlus();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // A null count field or null model clears the text.
            TextViewBindingAdapter.setText(this.countText, vModelCountGet);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // With no model both listeners become null, and clicks on the buttons do nothing.
            this.subtractButton.setOnClickListener(vModelActionSubtract);
            this.plusButton.setOnClickListener(vModelActionPlus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which is in both masks, so the next pass sets every
            // view.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVModel((ItemCounterVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<String> count, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVModel(ItemCounterVModel vModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 binds; any other id returns false.
        if (1 == variableId) {
            setVModel((ItemCounterVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
