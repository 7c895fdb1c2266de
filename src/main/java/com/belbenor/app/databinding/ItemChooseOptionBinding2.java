/*
 * Binds a single-TextView option row to an ItemChooseOptionVModel. The text shows the model's
 * observable option name, and a click runs the model's actionOption. Instead of taking a listener
 * from the model, the binding passes itself as the ClickCallback to a ClickListener with id 1, and
 * looks up the current model only when a click arrives. Dirty bits are 0x1 for the name field, 0x2
 * for the model and 0x4 for full invalidation.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.BR;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.viewmodel.item.ItemChooseOptionVModel;

public class ItemChooseOptionBinding2 extends ItemChooseOptionBinding implements ClickListener.ClickCallback {

    private final TextView optionText;
    private final View.OnClickListener clickListener;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;

    public ItemChooseOptionBinding2(final DataBindingComponent component, View view) {
        // One slot, the root TextView, mapped with no includes and no id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    private ItemChooseOptionBinding2(final DataBindingComponent component, View view, final Object[] bindings) {
        // Two observable slots, matching onFieldChange: 0 for the option name field and 1 for the
        // view model.
        super(component, view, 2);

        optionText = (TextView) bindings[0];
        optionText.setTag(null);

        setRootTag(view);
        // Assigned before invalidateAll schedules the first pass, which is the pass that attaches
        // this listener to the text view.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public void setVModel(ItemChooseOptionVModel vModel) {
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
        ItemChooseOptionVModel vModel = this.model;
        ObservableField<String> vModelOptionName = null;
        String vModelOptionNameGet = null;

        // Any bit re-reads the name and moves the slot 0 registration to the model's current
        // field.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (vModel != null) {
                // read vModel.optionName
                vModelOptionName = vModel.getOptionName();
            }
            updateRegistration(0, vModelOptionName);

            if (vModelOptionName != null) {
                // read vModel.optionName.get()
                vModelOptionNameGet = vModelOptionName.get();
            }
        }
        // Only full invalidation (0x4) sets the listener. The listener reads the model at click
        // time, so a new model or a name change needs no new listener.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.optionText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // A null model or null field sets null text.
            TextViewBindingAdapter.setText(this.optionText, vModelOptionNameGet);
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOptionName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVModel((ItemChooseOptionVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOptionName(ObservableField<String> optionName, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVModel(ItemChooseOptionVModel vModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((ItemChooseOptionVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemChooseOptionVModel vModel = this.model;
        // vModel != null
        boolean vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {
            vModel.actionOption();
        }
    }
}
