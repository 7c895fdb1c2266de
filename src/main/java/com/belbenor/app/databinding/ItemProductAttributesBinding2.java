/*
 * Binds a product attribute item to an ItemProductAttributesVModel. The attributes string goes
 * into both labelView and tvAttributes, and the selected flag and click action go to labelView.
 * enable is passed to labelView's visibility adapter and its negation to tvAttributes', so the two
 * views always get opposite values. The enable, selected and attributes fields and the view model
 * each own one bit of mDirtyFlags. Change callbacks set bits, and executeBindings takes them under
 * the lock and updates only the views whose masks match.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belbenor.app.viewmodel.item.product.ItemProductAttributesVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemProductAttributesBinding2 extends ItemProductAttributesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views; all three slots (root, labelView, tvAttributes) are bound
        // views.
        sViewsWithIds = null;
    }

    private final android.widget.TextView labelView;
    private final android.widget.FrameLayout rootLayout;
    /**
     * Bits are 0x1 enable, 0x2 selected, 0x4 attributes, 0x8 view model and 0x10 full refresh. -1L
     * holds until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProductAttributesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProductAttributesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, ids 0 to 3 in onFieldChange; slot 2 becomes
        // the superclass's tvAttributes.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
        this.tvAttributes.setTag(null);
        setRootTag(root);

        invalidateAll();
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
        synchronized (this) {
            // 0x10 is in every mask of executeBindings, so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onFieldEnable(ObservableBoolean observableBoolean, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onFieldSelected(ObservableBoolean observableBoolean, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFieldAttributes(ObservableField<String> observableField, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onViewModel(ItemProductAttributesVModel viewModel, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered through updateRegistration: 0 enable, 1 selected, 2 attributes, 3
        // view model. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onFieldEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onFieldSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onFieldAttributes((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onViewModel((ItemProductAttributesVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemProductAttributesVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemProductAttributesVModel ViewModel) {
        // The view model is observed as local field 3. Its bit 0x8 is in every mask, so setting it
        // re-reads all three fields and the click action.
        updateRegistration(3, ViewModel);
        this.mItemProductAttributesVModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enable = null;
        boolean enableGet = false;
        ItemProductAttributesVModel viewModel = mItemProductAttributesVModel;

        boolean enableGetNotFalse = false;
        androidx.databinding.ObservableBoolean selected = null;
        boolean selectedGet = false;
        androidx.databinding.ObservableField<String> attributes = null;

        String attributesGet = null;
        android.view.View.OnClickListener actionSelectedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.enable
                enable = viewModel.getEnable();
            }
            updateRegistration(0, enable);


            if (enable != null) {
                // read viewModel.enable.get()
                enableGet = enable.get();
            }


            // read !viewModel.enable.get()
            enableGetNotFalse = !enableGet;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.selected
                selected = viewModel.getSelected();
            }
            updateRegistration(1, selected);


            if (selected != null) {
                // read viewModel.selected.get()
                selectedGet = selected.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.attributes
                attributes = viewModel.getAttributes();
            }
            updateRegistration(2, attributes);


            if (attributes != null) {
                // read viewModel.attributes.get()
                attributesGet = attributes.get();
            }
        }
        // The click action is re-read only on a view model change or a full refresh; with a null
        // view model it becomes null.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel::actionSelected
                actionSelectedAndroidViewViewOnClickListener = viewModel.actionSelected();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter2.setSelected(this.labelView, selectedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter2.setVisible(this.labelView, enableGet);
            ViewBindingAdapter2.setVisible(this.tvAttributes, enableGetNotFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.labelView.setOnClickListener(actionSelectedAndroidViewViewOnClickListener);
        }
        // Both views get the same attributes text, whatever enable holds.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, attributesGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttributes, attributesGet);
        }
    }
}
