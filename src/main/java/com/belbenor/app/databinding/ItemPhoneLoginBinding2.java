/*
 * Binds a phone login item layout to an ItemPhoneLoginVModel in both directions. executeBindings
 * pushes the model's code, phone, area and timerText strings into four text views and wires four
 * click listeners from the model's action methods. Three text watchers copy user edits back into
 * the code, phone and area fields. Each observed object owns one bit of mDirtyFlags: change
 * callbacks and setViewModel set bits, and executeBindings takes and clears them under the lock,
 * then refreshes only the views whose masks match. Watchers are installed only when bit 0x20 is
 * set, which invalidateAll does, once from the constructor.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.auth.ItemPhoneLoginVModel;
import com.belbenor.app.viewmodel.item.auth.base.ItemPhoneVerificationCodeVModel;

public class ItemPhoneLoginBinding2 extends ItemPhoneLoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 7 to 10 in the array
        // that mapBindings fills; the root and the bound views occupy slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.tv_sms_code, 9);
        sViewsWithIds.put(R.id.view_line2, 10);
    }

    /**
     * Slot 6 and slot 0 are held here rather than in the superclass; registerView only ever
     * receives the register click listener.
     */
    private final android.widget.TextView registerView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the two-way path from the view to the model. Its text is read from etLoginCode and
     * written into viewModel.code, which matches executeBindings writing code back into etLoginCode.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textCode = TextViewBindingAdapter.getTextString(etLoginCode);
            ItemPhoneLoginVModel viewModel = mItemPhoneLoginVModel;
            // The edit is dropped when no view model is set or its code field is null. Otherwise a
            // changed value notifies the field, onFieldCode sets bit 0x1, and the next
            // executeBindings writes that text back into etLoginCode.
            if ((viewModel != null) != false) {

                androidx.databinding.ObservableField<String> vModelCode = viewModel.getCode();
                if ((vModelCode != null) != false) {

                    vModelCode.set(textCode);
                }
            }
        }
    };
    /**
     * Text is read from etLoginPhone and stored in
     * viewModel.phone, and executeBindings writes phone into etLoginPhone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textPhone = TextViewBindingAdapter.getTextString(etLoginPhone);
            // The phone field is read through the ItemPhoneVerificationCodeVModel type, which
            // declares getPhone; the same null rules as the code listener apply.
            ItemPhoneVerificationCodeVModel viewModel = mItemPhoneLoginVModel;
            if ((viewModel != null) != false) {

                androidx.databinding.ObservableField<String> vModelPhone = viewModel.getPhone();
                if ((vModelPhone != null) != false) {

                    vModelPhone.set(textPhone);
                }
            }
        }
    };
    /**
     * The area text comes from mEtLoginSendCodeText. The same view also gets the actionJumpArea click
     * listener.
     */
    private InverseBindingListener areaListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textArea = TextViewBindingAdapter.getTextString(mEtLoginSendCodeText);
            ItemPhoneVerificationCodeVModel viewModel = mItemPhoneLoginVModel;
            if ((viewModel != null) != false) {

                androidx.databinding.ObservableField<String> vModelArea = viewModel.getArea();
                if ((vModelArea != null) != false) {

                    vModelArea.set(textArea);
                }
            }
        }
    };
    /**
     * Bits are 0x1 code, 0x2 view model, 0x4 timerText, 0x8 phone, 0x10 area and 0x20 full
     * refresh. The -1L start value sets every bit until the constructor's invalidateAll replaces
     * it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemPhoneLoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of view slots: the root, six bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemPhoneLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange. The
        // casts pass slots 4, 1, 2, 5, 7, 3, 9, 8 and 10 in the superclass parameter order.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9], (android.view.View) bindings[8]
                , (android.view.View) bindings[10]);
        // Clears the layout tag that mapBindings used to locate each bound view.
        this.etLoginCode.setTag(null);
        this.etLoginPhone.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        registerView = (TextView) bindings[6];
        registerView.setTag(null);
        this.mEtLoginSendCodeText.setTag(null);
        this.etLoginPhoneNextText.setTag(null);
        this.etLoginAgreement.setTag(null);
        setRootTag(root);

        // Schedules the first full bind, so the text watchers get attached and every value is read
        // once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that guards every write to mDirtyFlags.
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
            // This assigns rather than ORs. 0x20 is part of every mask in executeBindings, so all
            // views refresh anyway, and it is the only bit that attaches the text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onFieldCode(ObservableField<String> observableField, int position) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // alone; the other onField methods follow the same rule.
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * The view model itself is observed as local field 1. Its bit 0x2 is in every mask except the
     * watcher one, so a change re-reads every value and listener.
     */
    private boolean onViewModel(ItemPhoneLoginVModel viewModel, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFieldTimerText(ObservableField<String> observableField, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onFieldPhone(ObservableField<String> observableField, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onFieldArea(ObservableField<String> observableField, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 code, 1 view model, 2
        // timerText, 3 phone, 4 area. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onFieldCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onViewModel((ItemPhoneLoginVModel) object, fieldId);
            case 2:
                return onFieldTimerText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onFieldPhone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onFieldArea((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the
        // variable was not set here.
        if (1 == variableId) {
            setViewModel((ItemPhoneLoginVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemPhoneLoginVModel ViewModel) {
        // Registers the new view model as local field 1 before storing it, then sets 0x2 and
        // requests a rebind. Passing null leaves every bound text and listener null on the next
        // pass.
        updateRegistration(1, ViewModel);
        this.mItemPhoneLoginVModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means changes that arrive while
            // binding runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener registerActionRegisterAndroidViewViewOnClickListener = null;
        String codeGet = null;
        ItemPhoneLoginVModel viewModel = mItemPhoneLoginVModel;
        androidx.databinding.ObservableField<String> vModelTimerText = null;
        String vModelTimerTextGet = null;
        String areaGet = null;
        String phoneGet = null;
        androidx.databinding.ObservableField<String> vModelCode = null;
        androidx.databinding.ObservableField<String> vModelArea = null;
        android.view.View.OnClickListener loginActionLoginAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<String> vModelPhone = null;
        android.view.View.OnClickListener areaActionJumpAreaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener codeActionGetVerificationCodeAndroidViewViewOnClickListener = null;

        // Each block re-reads one value when its own bit, the view model bit or the full bit is
        // set. Example: a timerText change sets only 0x4. 0x4 & 0x26 is nonzero but 0x4 & 0x22 and
        // 0x4 & 0x20 are zero, so only etLoginAgreement's text is updated.
        if ((dirtyFlags & 0x22L) != 0) {

            if (viewModel != null) {
                // read viewModel::actionGetVerificationCode
                codeActionGetVerificationCodeAndroidViewViewOnClickListener = viewModel.actionGetVerificationCode();
                // read viewModel::actionLogin
                loginActionLoginAndroidViewViewOnClickListener = viewModel.actionLogin();
                // read viewModel::actionJumpArea
                areaActionJumpAreaAndroidViewViewOnClickListener = viewModel.actionJumpArea();
                // read viewModel::actionRegister
                registerActionRegisterAndroidViewViewOnClickListener = viewModel.actionRegister();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            if (viewModel != null) {
                // read viewModel.code
                vModelCode = viewModel.getCode();
            }
            // Re-points local field 0 at the current code field so its later changes set bit 0x1.
            // This runs even when the view model is null.
            updateRegistration(0, vModelCode);


            if (vModelCode != null) {
                // read viewModel.code.get()
                codeGet = vModelCode.get();
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            if (viewModel != null) {
                // read viewModel.timerText
                vModelTimerText = viewModel.getTimerText();
            }
            updateRegistration(2, vModelTimerText);


            if (vModelTimerText != null) {
                // read viewModel.timerText.get()
                vModelTimerTextGet = vModelTimerText.get();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            if (viewModel != null) {
                // read viewModel.phone
                vModelPhone = viewModel.getPhone();
            }
            updateRegistration(3, vModelPhone);


            if (vModelPhone != null) {
                // read viewModel.phone.get()
                phoneGet = vModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.area
                vModelArea = viewModel.getArea();
            }
            updateRegistration(4, vModelArea);


            if (vModelArea != null) {
                // read viewModel.area.get()
                areaGet = vModelArea.get();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginCode, codeGet);
        }
        // Watchers are attached only on a full refresh, not on view model changes. Each listener
        // reads mItemPhoneLoginVModel when it fires, so a swapped-in model still receives edits.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtLoginSendCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, areaListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, phoneGet);
        }
        // With a null view model, all four click listeners are set to null.
        if ((dirtyFlags & 0x22L) != 0) {
            this.registerView.setOnClickListener(registerActionRegisterAndroidViewViewOnClickListener);
            this.mEtLoginSendCodeText.setOnClickListener(areaActionJumpAreaAndroidViewViewOnClickListener);
            this.etLoginPhoneNextText.setOnClickListener(loginActionLoginAndroidViewViewOnClickListener);
            // etLoginAgreement gets the verification-code action and also shows timerText below.
            this.etLoginAgreement.setOnClickListener(codeActionGetVerificationCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtLoginSendCodeText, areaGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginAgreement, vModelTimerTextGet);
        }
    }
}
