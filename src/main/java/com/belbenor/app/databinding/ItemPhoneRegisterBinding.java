/*
 * Binds an ItemPhoneRegisterVModel to a phone registration form in both directions. The
 * constructor resolves the inflated views into fields, setViewModel stores the model, and
 * executeBindings copies the model's observable strings and click listeners into the views. Each
 * observable gets one bit in dirtyFlags. onFieldChange sets that bit when the observable notifies,
 * and the next executeBindings pass snapshots and clears the bits, refreshing only the views whose
 * mask matches. Four InverseBindingListener fields, attached once as text watchers, push edited
 * text back into the matching ObservableField. dirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel;
import com.belbenor.app.viewmodel.item.auth.base.ItemPhoneVerificationCodeVModel;

public class ItemPhoneRegisterBinding extends PhoneRegisterBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Views that carry no binding expression are located by id and placed at slots 9 to 14 of
        // the bindings array; slots 0 to 8 hold the views this class writes to or keeps.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_phone_number, 9);
        viewIds.put(R.id.view_line2, 10);
        viewIds.put(R.id.tv_sms_code, 11);
        viewIds.put(R.id.view_line3, 12);
        viewIds.put(R.id.tv_invitation_code, 13);
        viewIds.put(R.id.view_line4, 14);
    }

    /**
     * The root and the scan image are held here rather than in the superclass; the scan image is
     * only ever given a click listener.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView scanImage;

    public ItemPhoneRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, one slot for each view index 0 to 14 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 15, includedLayouts, viewIds));
    }

    private ItemPhoneRegisterBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // 7 is the number of local field ids (0 to 6) under which this binding registers
        // observables, matching the cases in onFieldChange. The view arguments must follow the
        // superclass constructor's parameter order; slots 0 and 6 are not passed up and are stored
        // in this class instead.
        super(bindingComponent, root, 7
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[14]
        );
        // The views written by expressions were found through their binding tags; clearing each
        // tag after mapping leaves the view's tag unused by this binding.
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanImage = (android.widget.ImageView) bindings[6];
        this.scanImage.setTag(null);
        this.sendCodeText.setTag(null);
        this.agreementText.setTag(null);
        this.submitText.setTag(null);
        this.loginText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it the views would show no model data and the
        // text watchers would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is the initial-pass flag, and every mask tested in
            // executeBindings includes it, so one pass refreshes every view and runs the one-time
            // watcher setup.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending; there are no included child bindings to
            // ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known to this layout; any other id leaves state untouched and
        // returns false, so the caller can tell the variable was not applied.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel ViewModel) {
        // Registers a change listener on the new model under local field id 1 and drops the one on
        // any previous model, so model notifications reach onFieldChange case 1; passing null just
        // drops it.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 appears in every model-dependent mask (0x82, 0x83, 0x86, 0x8a, 0x92, 0xa2,
            // 0xc2). A new model therefore refreshes all texts, listeners and the error
            // visibility, but not the watchers, which need 0x80.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its variable changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 code, 1 viewModel, 2
        // invitationCode, 3 timerText, 4 phone, 5 errorText, 6 area. A true return makes the base
        // class request a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0:
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel) object, fieldId);
            case 2:
                return onInvitationCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onTimerTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onErrorTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onAreaChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> code,
                                  int fieldId) {
        // Only whole-object notifications mark the field dirty. ObservableField.set notifies with
        // BR._all, so each new code value sets bit 0x1 and is picked up by the 0x83 branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel viewModel,
                                       int fieldId) {
        // A notification naming a single property of the model returns false and causes no
        // refresh; only a whole-object change re-reads every model value through bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onInvitationCodeChanged(androidx.databinding.ObservableField<java.lang.String> invitationCode,
                                            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimerTextChanged(androidx.databinding.ObservableField<java.lang.String> timerText,
                                       int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> phone,
                                   int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorTextChanged(androidx.databinding.ObservableField<java.lang.String> errorText,
                                       int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onAreaChanged(ObservableField<String> area,
                                  int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String codeGet = null;
        java.lang.String invitationCodeGet = null;
        java.lang.String timerTextGet = null;
        java.lang.String phoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> code = null;
        // Read once into a local so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel viewModel = this.viewModel;
        java.lang.String errorTextGet = null;
        boolean errorText_notNull = false;
        android.view.View.OnClickListener actionGetVerificationCodeGetViewModelActionGetVerificationCode = null;
        androidx.databinding.ObservableField<java.lang.String> invitationCode = null;
        android.view.View.OnClickListener actionScanGetViewModelActionScan = null;
        androidx.databinding.ObservableField<java.lang.String> timerText = null;
        android.view.View.OnClickListener actionRegisterGetViewModelActionRegister = null;
        androidx.databinding.ObservableField<java.lang.String> phone = null;
        androidx.databinding.ObservableField<java.lang.String> errorText = null;
        android.view.View.OnClickListener actionJumpAreaGetViewModelActionJumpArea = null;
        java.lang.String areaGet = null;
        androidx.databinding.ObservableField<java.lang.String> area = null;

        // 0xff covers all eight flags. Each inner mask is its own field bit added to 0x82 (model
        // or initial pass).
        if ((dirtyFlags & 0xffL) != 0) {


                // Listeners depend only on the model reference, so they are re-read on 0x82 alone.
                // With a null model they stay null, and the views' listeners are cleared below.
                if ((dirtyFlags & 0x82L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionGetVerificationCode
                            actionGetVerificationCodeGetViewModelActionGetVerificationCode = viewModel.actionGetVerificationCode();
                            // read viewModel.actionScan
                            actionScanGetViewModelActionScan = viewModel.actionScan();
                            // read viewModel.actionJumpArea
                            actionJumpAreaGetViewModelActionJumpArea = viewModel.actionJumpArea();
                            // read viewModel.actionRegister
                            actionRegisterGetViewModelActionRegister = viewModel.actionRegister();
                        }
                }
                // 0x83 is code (0x1) plus model plus initial pass. Re-registering on each pass
                // moves the listener to the current model's field; a null model gives null here,
                // which unregisters id 0.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            code = viewModel.getCode();
                        }
                        updateRegistration(0, code);


                        if (code != null) {
                            // read viewModel.code.get()
                            codeGet = code.get();
                        }
                }
                if ((dirtyFlags & 0x86L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invitationCode
                            invitationCode = viewModel.getInvitationCode();
                        }
                        updateRegistration(2, invitationCode);


                        if (invitationCode != null) {
                            // read viewModel.invitationCode.get()
                            invitationCodeGet = invitationCode.get();
                        }
                }
                // 0x8a is timerText (0x8) plus model plus initial pass. For example, dirtyFlags
                // 0x8 after a timer update enters only this branch, since 0x8 ANDed with each
                // other field mask is 0.
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timerText
                            timerText = viewModel.getTimerText();
                        }
                        updateRegistration(3, timerText);


                        if (timerText != null) {
                            // read viewModel.timerText.get()
                            timerTextGet = timerText.get();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            phone = viewModel.getPhone();
                        }
                        updateRegistration(4, phone);


                        if (phone != null) {
                            // read viewModel.phone.get()
                            phoneGet = phone.get();
                        }
                }
                // 0xa2 is errorText (0x20) plus model plus initial pass; errorText_notNull is
                // derived here from the value read.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorText
                            errorText = viewModel.getErrorText();
                        }
                        updateRegistration(5, errorText);


                        if (errorText != null) {
                            // read viewModel.errorText.get()
                            errorTextGet = errorText.get();
                        }


                        // read (viewModel.errorText.get()) != (null)
                        errorText_notNull = (errorTextGet) != (null);
                }
                // 0xc2 is area (0x40) plus model plus initial pass.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.area
                            area = viewModel.getArea();
                        }
                        updateRegistration(6, area);


                        if (area != null) {
                            // read viewModel.area.get()
                            areaGet = area.get();
                        }
                }

        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // The code value is written into phoneEdit, whose watcher below is codeListener, so
            // this view and the field it edits stay paired.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, codeGet);
        }
        // Watchers depend on no model value, so they are attached only on the initial-pass flag
        // set by invalidateAll. Each routes AfterTextChanged to the inverse listener for the same
        // field that view displays.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaListener);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // codeEdit pairs with invitationCode, both here and through invitationCodeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, invitationCodeGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // passwordEdit pairs with phone, both here and through phoneListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, phoneGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Passing null when the model is null removes any listener left from an earlier model.
            this.scanImage.setOnClickListener(actionScanGetViewModelActionScan);
            this.sendCodeText.setOnClickListener(actionJumpAreaGetViewModelActionJumpArea);
            this.submitText.setOnClickListener(actionRegisterGetViewModelActionRegister);
            this.loginText.setOnClickListener(actionGetVerificationCodeGetViewModelActionGetVerificationCode);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // sendCodeText shows area and, through areaListener, writes its text back to area.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, areaGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Visibility is driven by whether errorText is non-null, not by its length, so an
            // empty string counts as non-null.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.agreementText, errorText_notNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, errorTextGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // loginText shows timerText and also carries the get-verification-code click listener
            // set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, timerTextGet);
        }
    }
    // Listeners
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            ItemPhoneRegisterVModel viewModel = ItemPhoneRegisterBinding.this.viewModel;

            // Before a model is set, or after it is set to null, user edits are dropped rather
            // than stored.
            if (viewModel != null) {
                // viewModel.code
                ObservableField<String> viewModel_code = viewModel.getCode();
                if (viewModel_code != null) {
                    // When the value changes, set notifies the field's listener, which marks bit
                    // 0x1 and schedules a pass that writes the same text back to phoneEdit.
                    viewModel_code.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as codeListener: codeEdit text goes into viewModel.invitationCode.
     */
    private InverseBindingListener invitationCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invitationCode.get()
            //         is viewModel.invitationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel
            ItemPhoneRegisterVModel viewModel = ItemPhoneRegisterBinding.this.viewModel;

            if (viewModel != null) {
                // viewModel.invitationCode
                ObservableField<String> viewModelInvitationCode = viewModel.getInvitationCode();
                if (viewModelInvitationCode != null) {
                    viewModelInvitationCode.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * passwordEdit text goes into viewModel.phone. The model is held through its
     * ItemPhoneVerificationCodeVModel type, which is enough because only getPhone is called.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            ItemPhoneVerificationCodeVModel viewModel = ItemPhoneRegisterBinding.this.viewModel;

            if (viewModel != null) {
                // viewModel.phone
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * sendCodeText text goes into viewModel.area, with the same null checks as the other
     * listeners.
     */
    private InverseBindingListener areaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.area.get()
            //         is viewModel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCodeText);
            // localize variables for thread safety
            // viewModel
            ItemPhoneVerificationCodeVModel viewModel = ItemPhoneRegisterBinding.this.viewModel;

            if (viewModel != null) {
                // viewModel.area
                ObservableField<String> viewModelArea = viewModel.getArea();
                if (viewModelArea != null) {
                    viewModelArea.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invitationCode
        flag 3 (0x8L): timerText
        flag 4 (0x10L): phone
        flag 5 (0x20L): errorText
        flag 6 (0x40L): area
        flag 7 (0x80L): null
    flag mapping end*/
}
