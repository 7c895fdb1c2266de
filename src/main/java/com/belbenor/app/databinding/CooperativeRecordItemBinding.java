/*
 * Binds one cooperative-record row to an ItemCooperativeRecordVModel. The view model's code text
 * goes into recordText, its realName text goes into a second TextView, and its actionQrCode
 * listener goes onto the root ConstraintLayout. setVModel and changes to the observed code and
 * realName fields each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. Bit 0x8 is
 * the full-refresh bit set by invalidateAll, and every mask used below includes it, so a full
 * refresh updates all three views.
 */
package com.belbenor.app.databinding;

import android.view.View;

public class CooperativeRecordItemBinding extends ItemCooperativeRecordBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public CooperativeRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: index 0 is the root, index 1 goes to the parent
        // constructor, and index 2 is the realName TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CooperativeRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, which matches registration ids 0 to 2 used by
        // updateRegistration below.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag the layout put on each bound view leaves that tag free once the view
        // has been located.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x8 alone already falls
                // in every mask that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has a view to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted; any other id returns false, so the caller learns the
            // variable is not used by this layout.
            if (1 == variableId) {
                setVModel((com.belbenor.app.viewmodel.item.ItemCooperativeRecordVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVModel(com.belbenor.app.viewmodel.item.ItemCooperativeRecordVModel VModel) {
        // Registers the new view model in slot 2 so its change notifications reach onChangeVModel;
        // registering null drops the listener from the old one.
        updateRegistration(2, VModel);
        this.mViewModel = VModel;
        synchronized(this) {
            // 0x4 falls in masks 0xd, 0xc and 0xe, so replacing the view model refreshes all three
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is code, 1 is realName, 2 is the
        // view model.
        switch (localFieldId) {
            case 0 :
                return onChangeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModel((com.belbenor.app.viewmodel.item.ItemCooperativeRecordVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCode(androidx.databinding.ObservableField<java.lang.String> VModelCode, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealName(androidx.databinding.ObservableField<java.lang.String> VModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.belbenor.app.viewmodel.item.ItemCooperativeRecordVModel VModel, int fieldId) {
        // Only a whole-object change marks the view model dirty; a notification for one specific
        // property returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.ItemCooperativeRecordVModel VModel = mViewModel;
        android.view.View.OnClickListener vModelActionQrCodeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> vModelRealName = null;
        java.lang.String vModelRealNameGet = null;
        java.lang.String vModelCodeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is code (0x1) plus view model (0x4) plus full refresh (0x8). For example, a
            // change to code alone gives flags 0x1, so only this block and the recordText update
            // run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (VModel != null) {
                        // read vModel.code
                        vModelCode = VModel.getCode();
                    }
                    // Re-registering slot 0 moves the listener onto the current code field; with
                    // no view model it registers null and the text stays null.
                    updateRegistration(0, vModelCode);

                    if (vModelCode != null) {
                        // read vModel.code.get()
                        vModelCodeGet = vModelCode.get();
                    }
            }
            // The listener depends only on the view model, so this block runs only for bit 0x4 or
            // 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (VModel != null) {
                        // read vModel::actionQrCode
                        vModelActionQrCodeAndroidViewViewOnClickListener = VModel.actionQrCode();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (VModel != null) {
                        // read vModel.realName
                        vModelRealName = VModel.getRealName();
                    }
                    // Moves slot 1 onto the current realName field, or onto null when there is no
                    // view model.
                    updateRegistration(1, vModelRealName);

                    if (vModelRealName != null) {
                        // read vModel.realName.get()
                        vModelRealNameGet = vModelRealName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model gives a null listener, which replaces any listener set on the root
            // earlier.
            this.mboundView0.setOnClickListener(vModelActionQrCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is null when the view model or its realName field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vModelRealNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordText, vModelCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.code
        flag 1 (0x2L): vModel.realName
        flag 2 (0x4L): vModel
        flag 3 (0x8L): null
    flag mapping end*/
}
