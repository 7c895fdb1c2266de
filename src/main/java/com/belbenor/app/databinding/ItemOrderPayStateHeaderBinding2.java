/*
 * Binds an order payment-state header. From the view model it reads a background resource for the
 * root layout and text resources for the title and right menu text views. It also reads three
 * click listeners, for the back icon, the order detail text and the right menu text. None of these
 * values is observable, so the only slot is the model itself: bit 0x1 is the model and 0x2 a full
 * refresh. Every pending pass rereads all six values and reapplies them together.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.text.TextBindingAdapters;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemOrderPayStateHeaderBinding2 extends ItemOrderPayStateHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Two views with no bound values are found by id rather than by tag: view_left_bg goes to
     * index 5 and view_center to index 6.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_left_bg, 5);
        viewIdMap.put(R.id.view_center, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.TextView orderDetailText;
    @NonNull
    private final android.widget.TextView rightMenuText;
    // bit set of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ItemOrderPayStateHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected: index 0 is the root, 1 to 4 are found by tag, and 5 and 6
        // come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ItemOrderPayStateHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the model; the text view at index 1 and the views at 6 and 5 become
        // superclass fields.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.orderDetailText = (android.widget.TextView) bindings[3];
        this.orderDetailText.setTag(null);
        this.rightMenuText = (android.widget.TextView) bindings[4];
        this.rightMenuText.setTag(null);
        // tvPayStateTitle is the superclass field set from index 1, and its tag is cleared like
        // the others.
        this.tvPayStateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // public methods
    public void setModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderPayStateHeaderVModel model) {
        // Slot 0 now follows the new model, or is released when model is null.
        updateRegistration(0, model);
        this.mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
            // Full-refresh bit, so the first pass applies background, texts and listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // protected methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a change flagged during the pass
            // is kept for the next one.
            this.dirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.order.ItemOrderPayStateHeaderVModel viewModel = this.mViewModel;
        int viewModelRightMenuRes = 0;
        int viewModelBgRes = 0;
        android.view.View.OnClickListener viewModelActionRightClick = null;
        android.view.View.OnClickListener viewModelActionOrderDetail = null;
        android.view.View.OnClickListener viewModelActionBack = null;
        int viewModelPayStateRes = 0;

        // Mask 0x3 covers both bits. Because the values come from plain getters, a change inside
        // the model shows only after the model reports a whole-object change or is set again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the resource ids stay 0 and the listeners stay null, and these
                // values are applied as they are.
                if (viewModel != null) {
                    // read viewModel.rightMenuRes
                    viewModelRightMenuRes = viewModel.getRightMenuRes();
                    // read viewModel.bgRes
                    viewModelBgRes = viewModel.getBgRes();
                    // read viewModel::actionRightClick
                    viewModelActionRightClick = viewModel.actionRightClick();
                    // read viewModel::actionOrderDetail
                    viewModelActionOrderDetail = viewModel.actionOrderDetail();
                    // read viewModel::actionBack
                    viewModelActionBack = viewModel.actionBack();
                    // read viewModel.payStateRes
                    viewModelPayStateRes = viewModel.getPayStateRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six view updates share one mask, so they are always refreshed together.
            ViewBindingAdapter2.setBackgroundRes(this.rootLayout, viewModelBgRes);
            this.backIcon.setOnClickListener(viewModelActionBack);
            this.orderDetailText.setOnClickListener(viewModelActionOrderDetail);
            TextBindingAdapters.setTextRes(this.rightMenuText, viewModelRightMenuRes);
            this.rightMenuText.setOnClickListener(viewModelActionRightClick);
            TextBindingAdapters.setTextRes(this.tvPayStateTitle, viewModelPayStateRes);
        }
    }

    // private methods
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.order.ItemOrderPayStateHeaderVModel modelObj, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the model dirty; returning true lets the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.belbenor.app.viewmodel.item.order.ItemOrderPayStateHeaderVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; other ids return false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.order.ItemOrderPayStateHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
