/*
 * Binds a single-ImageView home option to an ItemHomeImgOptionVModel. It sets the image resource
 * and click listener from the model, and a top margin from the model's ObservableInt. Bit 0x1
 * marks a margin change, 0x2 a new model and 0x4 full invalidation. The image and listener follow
 * mask 0x6 while the margin follows 0x7, so a margin change alone only re-applies the margin.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.item.home.ItemHomeImgOptionVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ItemHomeImgOptionBinding2 extends ItemHomeImgOptionBinding {

    private final ImageView iconView;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1L;

    public ItemHomeImgOptionBinding2(final DataBindingComponent component, View view) {
        // One slot, the root ImageView, with no includes or id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    private ItemHomeImgOptionBinding2(final DataBindingComponent component, View view, final Object[] bindings) {
        // Two observable slots, matching onFieldChange: 0 for the margin field and 1 for the view
        // model.
        super(component, view, 2);

        iconView = (ImageView) bindings[0];
        iconView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void setVModel(ItemHomeImgOptionVModel vModel) {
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

        ItemHomeImgOptionVModel vModel = this.model;
        // These defaults apply when there is no model: resource 0, margin 0 and a null listener.
        int vModelImgRes = 0;
        ObservableInt vModelMarginTop = null;
        int vModelMarginTopGet = 0;
        View.OnClickListener vModelActionOption = null;

        if ((dirtyFlags & 0x7L) != 0L) {

            // The image and listener come from the model itself, so they are read only for a new
            // model or on full invalidation.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (vModel != null) {
                    // read vModel.imgRes
                    vModelImgRes = vModel.getImgRes();
                    // read vModel::actionOption
                    vModelActionOption = vModel.actionOption();
                }
            }

            if (vModel != null) {
                // read vModel.marginTop
                vModelMarginTop = vModel.getMarginTop();
            }
            // Tracks the current margin field in slot 0, so its later changes set bit 0x1. A null
            // field drops the registration.
            updateRegistration(0, vModelMarginTop);

            if (vModelMarginTop != null) {
                // read vModel.marginTop.get()
                vModelMarginTopGet = vModelMarginTop.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // With no model the resource passed is 0 and the listener is null.
            ImageBindingAdapter.setImageRes(this.iconView, vModelImgRes);
            this.iconView.setOnClickListener(vModelActionOption);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Only the top margin varies; left, right and bottom are always 0. Example: a
            // marginTop of 12 gives margins 0, 12, 0, 0.
            ViewBindingAdapter2.setMargins(this.iconView, 0, vModelMarginTopGet, 0, 0);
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
            // Overwrites pending bits with 0x4, which both masks contain, so the image, listener
            // and margin are all set again.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMarginTop((ObservableInt) object, fieldId);
            case 1:
                return onChangeVModel((ItemHomeImgOptionVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMarginTop(ObservableInt vModelMarginTop, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVModel(ItemHomeImgOptionVModel vModel, int fieldId) {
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
        // Only variable id 1 binds; any other id returns false.
        if (1 == variableId) {
            setVModel((ItemHomeImgOptionVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
