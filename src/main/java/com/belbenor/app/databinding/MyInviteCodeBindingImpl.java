/*
 * Binds the invite-code layout to MyInviteCodeVModel: the model's observable code string fills two
 * text views, and its copy, save and generate actions become click listeners. Views are found once
 * by mapBindings and placed in an 11-entry array. After that, setViewModel or a change callback
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, updates only the views whose bits are set and runs the header include. Three listener
 * slots are used: 0 for the code field, 1 for the view model and 2 for the header binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.LinearBaseBinding;

public class MyInviteCodeBindingImpl extends MyInviteCodeBinding  {

    /**
     * Describes where the header include sits: under view index 0, tagged include_header, stored
     * at array index 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView codeAssist;
    @Nullable
    private final TextView codeRadix;
    @NonNull
    private final android.widget.LinearLayout linBackground;
    @NonNull
    private final TextView tvSave;
    @Nullable
    private final TextView tvSetRadix;

    static {
        // Sized to 11, the same entry count that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                        new String[] {"include_header"},
                        new int[] {6},
                        new int[] {com.belbenor.app.R.layout.include_header});
        // Views located by id rather than by binding tag get array entries 7 to 10; ivQrCodeSave
        // is 9 and ivQrCode is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belbenor.app.R.id.cl_save, 7);
        sViewsWithIds.put(com.belbenor.app.R.id.iv_bg_save, 8);
        sViewsWithIds.put(com.belbenor.app.R.id.iv_qr_code_save, 9);
        sViewsWithIds.put(com.belbenor.app.R.id.iv_qr_code, 10);
    }

    public MyInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and the include binding, indexed
        // as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of listener slots used by updateRegistration and onFieldChange; the view
        // arguments follow the parent constructor's order, not the index order.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (LinearBaseBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been collected into a field.
        this.rootLayout.setTag(null);
        this.codeAssist = (TextView) bindings[1];
        this.codeAssist.setTag(null);
        this.codeRadix = (TextView) bindings[2];
        this.codeRadix.setTag(null);
        this.linBackground = (android.widget.LinearLayout) bindings[3];
        this.linBackground.setTag(null);
        this.tvSave = (TextView) bindings[4];
        this.tvSave.setTag(null);
        this.tvSetRadix = (TextView) bindings[5];
        this.tvSetRadix.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it is part of both masks tested in
                // executeBindings (0xb and 0xa), so the text block and the listener block both run
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the header include still has
        // some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is handled; any other id leaves the binding untouched and returns
            // false, so the caller knows it was not accepted.
            if (1 == variableId) {
                setViewModel((com.belbenor.app.viewmodel.activity.cooperation.MyInviteCodeVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header include observes lifecycle-aware data with the same owner.
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.activity.cooperation.MyInviteCodeVModel ViewModel) {
        // Moves listener slot 1 to the new model and drops the old registration; passing null only
        // unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone drives both the text block (0x2 & 0xb) and the listener block (0x2 &
            // 0xa), since a new model can bring a different code field and different actions.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from updateRegistration; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableField returned by getCode(), registered during
                // executeBindings.
                return onCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModel((com.belbenor.app.viewmodel.activity.cooperation.MyInviteCodeVModel) object, fieldId);
            case 2 :
                return onHeader((LinearBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCode(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        // Only the catch-all id is acted on; a notification for a specific property id returns
        // false and causes no rebind.
        switch (fieldId) {
            // field id 0 means that any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModel(com.belbenor.app.viewmodel.activity.cooperation.MyInviteCodeVModel ViewModel, int fieldId) {
        // A model notifying with a specific bindable id is ignored; only id 0 makes the next pass
        // re-read the code and the actions.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeader(LinearBaseBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 falls outside both masks in executeBindings, so a header change
                        // only leads to executeBindingsOn(includeHeader).
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener viewModelActionGenerateCodeAndroidViewViewOnClickListener = null;
        java.lang.String codeGet = null;
        android.view.View.OnClickListener viewModelActionSaveQrCodeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> code = null;
        android.view.View.OnClickListener viewModelActionCopyCodeAndroidViewViewOnClickListener = null;
        // mViewModel is read before the flag snapshot; a model set during this pass sets its own
        // dirty bit and is picked up by the following pass.
        com.belbenor.app.viewmodel.activity.cooperation.MyInviteCodeVModel viewModel = mViewModel;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so any change that arrives while views
            // are being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xb covers code, viewModel and full refresh. For example, a code change sets 0x1: 0x1 &
        // 0xb = 0x1, so the text is re-read, while 0x1 & 0xa = 0 leaves the listeners alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read code
                    code = viewModel.getCode();
                }
                // Re-registering on each pass keeps slot 0 on the current field object; if the
                // model or its code is null the slot is cleared and codeGet stays null.
                updateRegistration(0, code);


                if (code != null) {
                    // read code.get()
                    codeGet = code.get();
                }
        }
        // 0xa covers viewModel and full refresh, so listeners are refreshed only when the model
        // itself changes or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model all three listeners stay null, which clears the click handlers
                // set below.
                if (viewModel != null) {
                    // read viewModel::actionCopyCode
                    viewModelActionCopyCodeAndroidViewViewOnClickListener = viewModel.actionCopyCode();
                }
                if (viewModel != null) {
                    // read viewModel::actionGenerateCode
                    viewModelActionGenerateCodeAndroidViewViewOnClickListener = viewModel.actionGenerateCode();
                }
                if (viewModel != null) {
                    // read viewModel::actionSaveQrCode
                    viewModelActionSaveQrCodeAndroidViewViewOnClickListener = viewModel.actionSaveQrCode();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both text views show the same code string; a null value leaves them empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeAssist, codeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeRadix, codeGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // linBackground gets the listener from actionCopyCode, tvSave the one from
            // actionSaveQrCode and tvSetRadix the one from actionGenerateCode.
            this.linBackground.setOnClickListener(viewModelActionCopyCodeAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(viewModelActionSaveQrCodeAndroidViewViewOnClickListener);
            this.tvSetRadix.setOnClickListener(viewModelActionGenerateCodeAndroidViewViewOnClickListener);
        }
        // Runs on every pass, even when none of this binding's bits were set, so header changes
        // are applied.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): header
        flag 3 (0x8L): null
    flag mapping end*/
}
