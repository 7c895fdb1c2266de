/*
 * Binds a password-reset form to an ItemResetPwdVModel in both directions. setViewModel registers
 * the model and marks it dirty; its observable code, email, timer text, new password and
 * confirmation fields each get their own registration slot, and onFieldChange turns their change
 * notices into dirty bits. executeBindings reads only the values whose bit, or the model or
 * invalidate-all bit, is set and writes them into the inputs and the send-code label, while four
 * inverse listeners copy user edits back into the same fields. Clicks on the submit label end in
 * _internalCallbackOnClick, which calls actionResetPwd.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;

/**
 * ClickCallback is met through _internalCallbackOnClick; the ClickListener built in the
 * constructor is given this object as its callback.
 */
public class ResetPwdBinding extends BaseResetPwdBinding implements ClickListener.ClickCallback {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 through 15, after the slots
        // 0 to 6 used by the bound views; mapBindings reads this table to fill those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.tv_email_code, 10);
        sViewsWithIds.put(R.id.view_line3, 11);
        sViewsWithIds.put(R.id.tv_new_pwd, 12);
        sViewsWithIds.put(R.id.view_line4, 13);
        sViewsWithIds.put(R.id.tv_verify_pwd, 14);
        sViewsWithIds.put(R.id.view_line5, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for submitText, created once in the constructor and attached in
     * executeBindings only on an invalidate-all pass.
     */
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits codeInput; writes the text back into viewModel.code and does
        // nothing if the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeGet = null;
            // viewModel
            com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel viewModel = ResetPwdBinding.this.viewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeGet = viewModel.getCode();
                viewModelCodeJavaLangObjectNull = (viewModelCodeGet) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    // Setting the observable raises its change notice, which onCodeChanged turns
                    // into flag 0x1, so the next executeBindings writes the same text back into
                    // codeInput.
                    viewModelCodeGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into phoneInput back into viewModel.email, reading the model through its
     * ItemEmailVerificationCodeVModel type; with no model or no email field the edit is not
     * stored.
     */
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailGet = null;
            // viewModel
            com.belbenor.app.viewmodel.item.auth.base.ItemEmailVerificationCodeVModel viewModel = ResetPwdBinding.this.viewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailGet = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmailGet) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmailGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies passwordInput text into viewModel.newPwd; the stored value leads to flag 0x10 and a
     * rewrite of passwordInput on the next pass.
     */
    private androidx.databinding.InverseBindingListener newPwdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwdGet = null;
            // viewModel
            com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel viewModel = ResetPwdBinding.this.viewModel;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPwdGet = viewModel.getNewPwd();
                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwdGet) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {

                    viewModelNewPwdGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies confirmInput text into viewModel.verifyPwd, whose change notice reaches flag 0x20
     * through onVerifyPwdChanged.
     */
    private androidx.databinding.InverseBindingListener verifyPwdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPwd.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            // viewModel.verifyPwd != null
            boolean viewModelVerifyPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyPwdGet = null;
            // viewModel
            com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel viewModel = ResetPwdBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyPwdGet = viewModel.getVerifyPwd();
                viewModelVerifyPwdJavaLangObjectNull = (viewModelVerifyPwdGet) != (null);
                if (viewModelVerifyPwdJavaLangObjectNull) {

                    viewModelVerifyPwdGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ResetPwdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array: the bound views from their tags and slots 7 to 15
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ResetPwdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 6 is the count of observable registration slots, matching localFieldId 0 to 5 in
        // onFieldChange; the casts hand each mapped view to the base class in the order its
        // constructor takes them.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The views with bindings drop the tags that mapBindings used to find them.
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6 (0x40); every mask in executeBindings contains 0x40, so this
                // forces every value to be read and also the one-time listener attachment.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is also the id setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel ViewModel) {
        // Moves the model into registration slot 2, dropping the listener on any earlier model, so
        // onViewModelChanged hears only the current one.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of every field mask (0x44, 0x45, 0x46, 0x4c, 0x54, 0x64), so a new
            // model makes the next pass re-read and re-register every field; for example flags 0x4
            // give 0x4 & 0x45 = 0x4, so codeInput is refreshed.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n always sets flag bit 1
        // << n; for example slot 3, the timer text, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel) object, fieldId);
            case 3 :
                return onTimerTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNewPwdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVerifyPwdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled; any other property id on the code field returns false and
            // leaves the flags as they were.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel ViewModelObj, int fieldId) {
        switch (fieldId) {
            // A fieldId 0 notice from the model sets 0x4, which re-reads every field just as a new
            // setViewModel does.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
    private boolean onNewPwdChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTimerTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        switch (fieldId) {
            // Timer text changes set 0x8, which only the 0x4c mask tests, so just the send-code
            // label is rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVerifyPwdChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelActionGetVerificationCodeViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        java.lang.String viewModelNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyPwd = null;
        java.lang.String viewModelTimerTextGet = null;
        java.lang.String viewModelVerifyPwdGet = null;

        // 0x7f covers flags 0 to 6; with none set, no model value is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x44 means the model was replaced or everything was invalidated; only then is
                // the send-code click handler read again from actionGetVerificationCode.
                if ((dirtyFlags & 0x44L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionGetVerificationCode()
                            viewModelActionGetVerificationCodeViewModelGet = viewModel.actionGetVerificationCode();
                        }
                }
                    if ((dirtyFlags & 0x45L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.code
                                viewModelCode = viewModel.getCode();
                            }
                        // Re-registering slot 0 on each such pass follows the current code field;
                        // with a null model viewModelCode stays null, the old registration is
                        // dropped and codeInput gets null text.
                        updateRegistration(0, viewModelCode);


                            if (viewModelCode != null) {
                                // read viewModel.code.get()
                                viewModelCodeGet = viewModelCode.get();
                            }
                    }
                    if ((dirtyFlags & 0x46L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.email
                                viewModelEmail = viewModel.getEmail();
                            }
                        updateRegistration(1, viewModelEmail);


                            if (viewModelEmail != null) {
                                // read viewModel.email.get()
                                viewModelEmailGet = viewModelEmail.get();
                            }
                    }
                    // 0x4c adds the timer-text flag 0x8 to the model and invalidate-all bits.
                    if ((dirtyFlags & 0x4cL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.timerText
                                viewModelTimerText = viewModel.getTimerText();
                            }
                        updateRegistration(3, viewModelTimerText);


                            if (viewModelTimerText != null) {
                                // read viewModel.timerText.get()
                                viewModelTimerTextGet = viewModelTimerText.get();
                            }
                    }
                    if ((dirtyFlags & 0x54L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.newPwd
                                viewModelNewPwd = viewModel.getNewPwd();
                            }
                        updateRegistration(4, viewModelNewPwd);


                            if (viewModelNewPwd != null) {
                                // read viewModel.newPwd.get()
                                viewModelNewPwdGet = viewModelNewPwd.get();
                            }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.verifyPwd
                                viewModelVerifyPwd = viewModel.getVerifyPwd();
                            }
                        updateRegistration(5, viewModelVerifyPwd);


                            if (viewModelVerifyPwd != null) {
                                // read viewModel.verifyPwd.get()
                                viewModelVerifyPwdGet = viewModelVerifyPwd.get();
                            }
                    }
            }
            // The write masks repeat the read masks above, so a view is set only when its value
            // was just read; a code change alone (0x1) passes 0x45 and no other mask, touching
            // only codeInput.
            if ((dirtyFlags & 0x45L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
            }
            // Only the invalidate-all bit attaches the four inverse text watchers and the submit
            // listener, so they are set once per full invalidation and not on each field change.
            if ((dirtyFlags & 0x40L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyPwdEditandroidTextAttrChanged);
                this.submitText.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelEmailGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelNewPwdGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelVerifyPwdGet);
            }
            // Rebinding with a null model passes a null listener, which clears any earlier click
            // handler on sendCodeText.
            if ((dirtyFlags & 0x44L) != 0) {

                this.sendCodeText.setOnClickListener(viewModelActionGetVerificationCodeViewModelGet);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                // sendCodeText shows viewModel.timerText, so the same label carries both the
                // countdown text and the send-code click handler.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, viewModelTimerTextGet);
            }
    }
    /**
     * sourceId is not checked, so any click routed here starts actionResetPwd; with no model set
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.actionResetPwd();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.timerText
        flag 4 (0x10L): viewModel.newPwd
        flag 5 (0x20L): viewModel.verifyPwd
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
