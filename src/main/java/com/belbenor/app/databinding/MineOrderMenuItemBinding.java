/*
 * Binds a mine-page order menu item to an ItemMineOrderMenuVModel. The icon comes from orderType
 * through ImageBindingAdapter.setImageRes, the label comes from textRes, the root click comes from
 * actionClick, and a count TextView shows the count as text with visibility from count > 0. The
 * count observable (slot 0) and the view model (slot 1) set bits 0x1 and 0x2 in mDirtyFlags, and
 * invalidateAll sets 0x4. executeBindings consumes these bits in one pass. The resource and
 * listener updates use mask 0x6 and skip changes to the count alone, while the count text uses 0x7
 * and refreshes on any bit.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.text.TextBindingAdapters;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class MineOrderMenuItemBinding extends ItemMineOrderMenuBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.view_line has no expression bound to it, but mapping it to slot 4 lets the constructor
     * hand that view to the parent.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public MineOrderMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 to 3 come from the layout's bound views and 4 comes from
        // view_line through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineOrderMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots (count and the view model); bindings 1, 0 and 4 go
        // to the parent constructor in that order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x6 and 0x7, so the first bind sets every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setVModel((com.belbenor.app.viewmodel.item.mine.ItemMineOrderMenuVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVModel(com.belbenor.app.viewmodel.item.mine.ItemMineOrderMenuVModel VModel) {
        // Slot 1 watches the view model; slot 0 is re-pointed at its count field during
        // executeBindings.
        updateRegistration(1, VModel);
        this.mViewModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the count observable and slot 1 is the view model; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVModel((com.belbenor.app.viewmodel.item.mine.ItemMineOrderMenuVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt VModelCount, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableInt reports when set, marks the
        // count dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.belbenor.app.viewmodel.item.mine.ItemMineOrderMenuVModel VModel, int fieldId) {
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
            // The snapshot is taken under the lock so later changes set bits for a new pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vModelCount = null;
        boolean vModelCountPositive = false;
        java.lang.String vModelCountText = null;
        com.belbenor.app.viewmodel.item.mine.ItemMineOrderMenuVModel VModel = mViewModel;
        int vModelCountGet = 0;
        int vModelOrderType = 0;
        int vModelTextRes = 0;
        android.view.View.OnClickListener vModelActionClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener and both resource ids depend only on the view model, so a count-only
            // change (flags 0x1) skips these reads and keeps the old ones.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (VModel != null) {
                        // read vModel::actionClick
                        vModelActionClickAndroidViewViewOnClickListener = VModel.actionClick();
                        // read vModel.textRes
                        vModelTextRes = VModel.getTextRes();
                        // read vModel.orderType
                        vModelOrderType = VModel.getOrderType();
                    }
            }
                // Every bit falls in 0x7, so the count is re-read on each pass without a separate
                // sub-mask.
                if (VModel != null) {
                    // read vModel.count
                    vModelCount = VModel.getCount();
                }

                // Moves the slot 0 listener onto the current count field, or onto null when there
                // is no view model.
                updateRegistration(0, vModelCount);


            // For example, a count of 3 gives the text "3" and makes the count visible; a count of
            // 0, a negative count or a missing field gives false, and a missing field also gives
            // the text "0".
            if (vModelCount != null) {
                // read vModel.count.get()
                vModelCountGet = vModelCount.get();
            }


            // read "" + vModel.count.get()
            vModelCountText = "" + (vModelCountGet);
            // read vModel.count.get() > 0
            vModelCountPositive = (vModelCountGet) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, orderType and textRes are both 0 and the click listener is
            // null.
            ImageBindingAdapter.setImageRes(this.iconImage, vModelOrderType);
            this.rootLayout.setOnClickListener(vModelActionClickAndroidViewViewOnClickListener);
            TextBindingAdapters.setTextRes(this.mboundView3, vModelTextRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility and text both come from the same snapshot of the count, so they cannot
            // disagree within one pass.
            ViewBindingAdapter2.setVisible(this.mboundView2, vModelCountPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vModelCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.count
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
    flag mapping end*/
}
