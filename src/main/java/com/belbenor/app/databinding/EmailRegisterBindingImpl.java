/*
 * Binds an email registration form to its view model in both directions and batches view updates.
 * Model changes arrive through onFieldChange, which maps each observed slot to one bit of
 * mDirtyFlags. requestRebind later runs executeBindings, which snapshots and clears those bits,
 * re-reads only the fields whose bit, the model bit or the full-refresh bit is set, and pushes the
 * values into the EditTexts, the send-code button and labelAgreement. In the other direction, five
 * InverseBindingListeners copy edited text back into the model's ObservableFields, and
 * tvRegister's click reaches actionRegister through mCallback1. Every read and write of
 * mDirtyFlags is synchronized on this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel;
import com.belbenor.app.viewmodel.item.auth.base.ItemEmailVerificationCodeVModel;

/**
 * Implements ClickListener.ClickCallback so that this binding can be passed as the callback of the
 * ClickListener built in the constructor.
 */
public class EmailRegisterBindingImpl extends ItemEmailRegisterBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression are placed at fixed indices 10 to 20 of
        // the bindings array so mapBindings can find them. The superclass constructor receives
        // these as the plain TextViews and divider Views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.tv_invitation_code, 13);
        sViewsWithIds.put(R.id.view_line3, 14);
        sViewsWithIds.put(R.id.tv_email_code, 15);
        sViewsWithIds.put(R.id.view_line4, 16);
        sViewsWithIds.put(R.id.tv_new_pwd, 17);
        sViewsWithIds.put(R.id.view_line5, 18);
        sViewsWithIds.put(R.id.tv_verify_pwd, 19);
        sViewsWithIds.put(R.id.view_line6, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView at bindings index 3; executeBindings gives it the model's actionScan listener, or
     * null when there is no model.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    // two-way binding: copies the edited text back into the view model
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeGet = TextViewBindingAdapter.getTextString(etCode);
            ItemEmailRegisterVModel model = mViewModel;
            // viewModel != null
            if (model != null) {
                ObservableField<String> modelCode = model.getCode();
                // viewModel.code != null
                if (modelCode != null) {
                    // set call to viewModel.code
                    modelCode.set(codeGet);
                }
            }
        }
    };
    /**
     * Same pattern for etEmail into the email field (slot 5, bit 0x20). The model is held as
     * ItemEmailVerificationCodeVModel, the type through which getEmail is called here.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailGet = TextViewBindingAdapter.getTextString(etEmail);
            ItemEmailVerificationCodeVModel model = mViewModel;
            // viewModel != null
            if (model != null) {
                ObservableField<String> modelEmail = model.getEmail();
                // viewModel.email != null
                if (modelEmail != null) {
                    // set call to viewModel.email
                    modelEmail.set(emailGet);
                }
            }
        }
    };
    /**
     * Copies etNickname's text into invitationCode (slot 1, bit 0x2). This matches
     * executeBindings, which fills etNickname from invitationCode, so both directions use the same
     * view.
     */
    private InverseBindingListener invitationCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String invitationCodeGet = TextViewBindingAdapter.getTextString(etNickname);
            ItemEmailRegisterVModel model = mViewModel;
            // viewModel != null
            if (model != null) {
                ObservableField<String> modelInvitationCode = model.getInvitationCode();
                // viewModel.invitationCode != null
                if (modelInvitationCode != null) {
                    // set call to viewModel.invitationCode
                    modelInvitationCode.set(invitationCodeGet);
                }
            }
        }
    };
    /**
     * Copies etPassword's text into newPwd (slot 6, bit 0x40), the field that executeBindings
     * writes back into etPassword.
     */
    private InverseBindingListener newPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPwdGet = TextViewBindingAdapter.getTextString(etPassword);
            ItemEmailRegisterVModel model = mViewModel;
            // viewModel != null
            if (model != null) {
                ObservableField<String> modelNewPwd = model.getNewPwd();
                // viewModel.newPwd != null
                if (modelNewPwd != null) {
                    // set call to viewModel.newPwd
                    modelNewPwd.set(newPwdGet);
                }
            }
        }
    };
    /**
     * Copies the confirmation text into verifyPwd (slot 7, bit 0x80).
     */
    private InverseBindingListener verifyPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener reads etConfirmPassword, which is the same view that executeBindings fills
            // from verifyPwd, so the two stay paired.
            String verifyPwdGet = TextViewBindingAdapter.getTextString(etConfirmPassword);
            ItemEmailRegisterVModel model = mViewModel;
            // viewModel != null
            if (model != null) {
                ObservableField<String> modelVerifyPwd = model.getVerifyPwd();
                // viewModel.verifyPwd != null
                if (modelVerifyPwd != null) {
                    // set call to viewModel.verifyPwd
                    modelVerifyPwd.set(verifyPwdGet);
                }
            }
        }
    };

    /**
     * One bit per input: 0x1 model, 0x2 invitationCode, 0x4 timerText, 0x8 errorText, 0x10 code,
     * 0x20 email, 0x40 newPwd, 0x80 verifyPwd, and 0x100 for a full refresh. It starts with every
     * bit set (-1). The constructor's invalidateAll then narrows it to 0x100, which still selects
     * every branch of executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EmailRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each view at indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private EmailRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the localFieldId cases 0 to 7 in
        // onFieldChange. The casts take the named views out of their bindings slots, and their
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 8
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
        );
        // The bound views carry the layout tags that mapBindings used to find them; those tags are
        // cleared once the views are captured.
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etNickname.setTag(null);
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.labelAgreement.setTag(null);
        this.sendCode.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first bind. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. 0x100 alone is enough because every
            // mask tested in executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change or invalidateAll and the
        // executeBindings pass that clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel Model) {
        // Observes the new model in slot 0, which also drops the previous model's registration,
        // and only then stores it.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 0x1 alone refreshes everything derived from the model, since every per-field
            // mask contains 0x1; for example, 0x103 for invitationCode.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the model and 1 to 7 for
        // its fields. A handler that returns true lets the base class schedule a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel) object, fieldId);
            case 1:
                return onChangeModelInvitationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModelVerifyPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id reported by the model
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 fired, so etNickname must be refilled from invitationCode on the next pass.
     */
    private boolean onChangeModelInvitationCode(androidx.databinding.ObservableField<java.lang.String> ModelInvitationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, timerText, supplies sendCode's text.
     */
    private boolean onChangeModelTimerText(androidx.databinding.ObservableField<java.lang.String> ModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, errorText, drives both the text and the visibility flag of labelAgreement.
     */
    private boolean onChangeModelErrorText(androidx.databinding.ObservableField<java.lang.String> ModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVerifyPwd(androidx.databinding.ObservableField<java.lang.String> ModelVerifyPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A field change that lands while this pass is running
        // then sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null model, each view below has its text
        // cleared and each click listener removed.
        androidx.databinding.ObservableField<java.lang.String> modelInvitationCode = null;
        android.view.View.OnClickListener modelActionScan = null;
        androidx.databinding.ObservableField<java.lang.String> modelTimerText = null;
        androidx.databinding.ObservableField<java.lang.String> modelErrorText = null;
        java.lang.String modelCodeJavaLangString = null;
        java.lang.String modelEmailJavaLangString = null;
        java.lang.String modelNewPwdJavaLangString = null;
        com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel model = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        java.lang.String modelTimerTextJavaLangString = null;
        java.lang.String modelVerifyPwdJavaLangString = null;
        boolean modelErrorTextJavaLangObjectNull = false;
        android.view.View.OnClickListener modelActionGetVerificationCode = null;
        java.lang.String modelErrorTextJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPwd = null;
        androidx.databinding.ObservableField<java.lang.String> modelVerifyPwd = null;
        java.lang.String modelInvitationCodeJavaLangString = null;

        // 0x1ff covers all nine bits. Each nested test combines its own field bit with 0x1 (new
        // model) and 0x100 (full refresh). Example: after only email changes, dirtyFlags is 0x20,
        // so only the 0x121 branch reads email and only etEmail is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The two click listeners depend only on the model object, so they are re-read only
            // for a new model or a full refresh.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (model != null) {
                        // read viewModel::actionScan
                        modelActionScan = model.actionScan();
                        // read viewModel::actionGetVerificationCode
                        modelActionGetVerificationCode = model.actionGetVerificationCode();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (model != null) {
                        // read viewModel.invitationCode
                        modelInvitationCode = model.getInvitationCode();
                    }
                    // Re-registering on each pass keeps slot 1 observing the invitationCode field
                    // that the current model returns, so a replaced field object is watched
                    // instead of the old one.
                    updateRegistration(1, modelInvitationCode);


                if (modelInvitationCode != null) {
                    // read viewModel.invitationCode.get()
                    modelInvitationCodeJavaLangString = modelInvitationCode.get();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (model != null) {
                        // read viewModel.timerText
                        modelTimerText = model.getTimerText();
                    }
                    updateRegistration(2, modelTimerText);


                if (modelTimerText != null) {
                    // read viewModel.timerText.get()
                    modelTimerTextJavaLangString = modelTimerText.get();
                }
            }
            // The visibility flag is true only for a non-null error text; an empty string still
            // counts as present.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (model != null) {
                        // read viewModel.errorText
                        modelErrorText = model.getErrorText();
                    }
                    updateRegistration(3, modelErrorText);


                if (modelErrorText != null) {
                    // read viewModel.errorText.get()
                    modelErrorTextJavaLangString = modelErrorText.get();
                }


                // read viewModel.errorText.get() != null
                modelErrorTextJavaLangObjectNull = modelErrorTextJavaLangString != null;
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (model != null) {
                        // read viewModel.code
                        modelCode = model.getCode();
                    }
                    updateRegistration(4, modelCode);


                if (modelCode != null) {
                    // read viewModel.code.get()
                    modelCodeJavaLangString = modelCode.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read viewModel.email
                        modelEmail = model.getEmail();
                    }
                    updateRegistration(5, modelEmail);


                if (modelEmail != null) {
                    // read viewModel.email.get()
                    modelEmailJavaLangString = modelEmail.get();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read viewModel.newPwd
                        modelNewPwd = model.getNewPwd();
                    }
                    updateRegistration(6, modelNewPwd);


                if (modelNewPwd != null) {
                    // read viewModel.newPwd.get()
                    modelNewPwdJavaLangString = modelNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read viewModel.verifyPwd
                        modelVerifyPwd = model.getVerifyPwd();
                    }
                    updateRegistration(7, modelVerifyPwd);


                if (modelVerifyPwd != null) {
                    // read viewModel.verifyPwd.get()
                    modelVerifyPwdJavaLangString = modelVerifyPwd.get();
                }
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, modelCodeJavaLangString);
        }
        // The text watchers and tvRegister's listener do not depend on model values, so they are
        // attached only on a full refresh (0x100): once after construction and again after each
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter
                    .setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null,
                            (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                            codeListener);
            TextViewBindingAdapter
                    .setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged) null,
                            (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                            emailListener);
            TextViewBindingAdapter
                    .setTextWatcher(this.etNickname, (TextViewBindingAdapter.BeforeTextChanged) null,
                            (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                            invitationCodeListener);
            TextViewBindingAdapter
                    .setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null,
                            (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                            newPwdListener);
            TextViewBindingAdapter
                    .setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged) null,
                            (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                            verifyPwdListener);

            this.tvRegister.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, modelEmailJavaLangString);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.etNickname, modelInvitationCodeJavaLangString);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, modelNewPwdJavaLangString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmPassword, modelVerifyPwdJavaLangString);
        }
        // With a null model, both listeners are null, so mboundView3 and sendCode lose their click
        // listeners.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView3.setOnClickListener(modelActionScan);
            this.sendCode.setOnClickListener(modelActionGetVerificationCode);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The flag and the text come from the same snapshot of errorText, so the visibility
            // and the shown message agree.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.labelAgreement, modelErrorTextJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.labelAgreement, modelErrorTextJavaLangString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // sendCode's label comes from timerText and changes only when timerText, the model or
            // the full-refresh bit is set.
            TextViewBindingAdapter.setText(this.sendCode, modelTimerTextJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1, with id 1, is the only callback. The model
        // is read at click time, so a click with no model set does nothing.
        com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel Model = mViewModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            Model.actionRegister();
        }
    }
}
