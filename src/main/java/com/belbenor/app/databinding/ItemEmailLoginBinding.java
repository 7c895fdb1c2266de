/*
 * Binds an email login item layout to an ItemEmailLoginVModel. Two edit fields mirror the model's
 * email and password ObservableFields in both directions, and three text views forward clicks to
 * the model's login, register and modify-password actions. Changes to the model and its fields
 * arrive through onFieldChange, which sets bits in dirtyFlags under a lock. executeBindings later
 * takes and clears those bits and re-reads only the affected values. Typing flows back through the
 * two InverseBindingListeners into the fields. Watchers and click listeners are attached only on a
 * full rebind, which the constructor requests through invalidateAll.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.viewmodel.item.auth.ItemEmailLoginVModel;
import com.belbenor.app.viewmodel.item.auth.base.ItemEmailVerificationCodeVModel;

public class ItemEmailLoginBinding extends EmailLoginBinding implements ClickListener.ClickCallback {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 6–9 of the 10-slot array
     * filled by mapBindings; the bound views take slots 0–5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
    }



    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final TextView tvRegister;

    @NonNull
    private final TextView tvModifyPwd;

        @Nullable
    private final View.OnClickListener loginClickListener;

    @Nullable
    private final View.OnClickListener registerClickListener;

    @Nullable
    private final View.OnClickListener modifyPwdClickListener;


    /**
     * Copies accountEdit's current text into the model's email field, and does nothing while the
     * model or the field is null. Setting the field fires onEmailChanged, so the same text is then
     * pushed back to accountEdit on the next binding pass.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textResuool = TextViewBindingAdapter.getTextString(accountEdit);
            ItemEmailVerificationCodeVModel viewmodel = mEmailLoginViewModel;

            boolean javabeanNotNull = false;
            if (viewmodel != null){
                javabeanNotNull = true;
            }
            if (javabeanNotNull){

                ObservableField<String> javabeanemail = viewmodel.getEmail();
                boolean emailGet = false;
                if (javabeanemail != null){
                    emailGet = true;
                }
                if (emailGet){
                    javabeanemail.set(textResuool);
                }
            }
        }
    };

    /**
     * Same as emailWatcher, but it copies passwordEdit's text into the model's password field.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textResuool = TextViewBindingAdapter.getTextString(passwordEdit);
            ItemEmailLoginVModel viewmodel = mEmailLoginViewModel;
            
        boolean javabeanNotNull = false;
        if(viewmodel != null){
            javabeanNotNull = true;
        }
                if (javabeanNotNull){
                

        ObservableField<String> javabeanpassword = viewmodel.getPassword();
        boolean passwordGet = false;
        if(javabeanpassword != null){
            passwordGet = true;
        }
        if (passwordGet){
                    javabeanpassword.set(textResuool);
                }
            }
                }
    };

    /**
     * Bits: 0x1 is the password field, 0x2 the email field, 0x4 the model, and 0x8 a full rebind.
     * The starting -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;


    public ItemEmailLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ItemEmailLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: id 0 is the password, 1 the email and 2 the
        // model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[1],(android.widget.EditText) bindings[2],(android.widget.TextView) bindings[6],(android.widget.TextView) bindings[3],(android.widget.TextView) bindings[8],(android.view.View) bindings[7],(android.view.View) bindings[9]);
                this.accountEdit.setTag(null);
        this.passwordEdit.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvRegister = (android.widget.TextView) bindings[4];
        this.tvRegister.setTag(null);

        this.tvModifyPwd = (android.widget.TextView) bindings[5];
        this.tvModifyPwd.setTag(null);

        this.loginText.setTag(null);

        setRootTag(root);
        
        // Ids 1, 2 and 3 match the cases of _internalCallbackOnClick. These listeners are created
        // once and attached only in the 0x8 branch of executeBindings.
        loginClickListener = new ClickListener(this,1);
        registerClickListener = new ClickListener(this,2);
        modifyPwdClickListener = new ClickListener(this,3);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass reads
        // both fields and installs watchers and listeners.
        invalidateAll();
        
        
    }

            /**
             * Reads the model at click time, so a click while no model is set is ignored; other
             * source ids fall through and do nothing.
             */
            @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            switch(sourceId){
            
                case 1:
            {
                com.belbenor.app.viewmodel.item.auth.ItemEmailLoginVModel viewModel = mEmailLoginViewModel;
                if(viewModel !=null){
                viewModel.actionLogin();
                }
                
            return;
        }
                case 2:
            {
                com.belbenor.app.viewmodel.item.auth.ItemEmailLoginVModel viewModel = mEmailLoginViewModel;
                if(viewModel !=null){
                viewModel.actionRegister();
                }
                
            return;
        }
                case 3:
            {
                com.belbenor.app.viewmodel.item.auth.ItemEmailLoginVModel viewModel = mEmailLoginViewModel;
                if(viewModel !=null){
                viewModel.actionModifyPwd();
                }
                
            return;
        }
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
            // Assigns rather than ORs, replacing any pending bits with 0x8. That is enough because
            // every mask includes 0x8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onModelChanged((ItemEmailLoginVModel) object, fieldId);
        }
        return false;
    }


    
    /**
     * Only fieldId 0 marks a bit; any other property id returns false and leaves the bindings
     * untouched.
     */
    private boolean onPasswordChanged(ObservableField<String> password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<String> email, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onModelChanged(ItemEmailLoginVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((ItemEmailLoginVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }





        @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        
        com.belbenor.app.viewmodel.item.auth.ItemEmailLoginVModel javabean = mEmailLoginViewModel;
        java.lang.String javabeanPasswordGet = null;
        java.lang.String javabeanEmailGet0 = null;
        if((dirtyFlags & 0xfL) != 0){
        

            // 0xd is the password, model and full-rebind bits. For example, an email edit leaves
            // flags 0x2: 0x2 & 0xd is 0, so the password is skipped, while 0x2 & 0xe is 2, so only
            // the email is re-read.
            if((dirtyFlags & 0xdL) != 0){
        
                    // read javabean.password
                    androidx.databinding.ObservableField<java.lang.String> javabeanPassword = null;
                    if (javabean != null){
                    
                javabeanPassword = javabean.getPassword();
                    }
                    // Moves the id-0 listener onto the model's current password field, or drops it
                    // when there is none, so later field changes reach onPasswordChanged.
                    updateRegistration(0, javabeanPassword);

                        if (javabean != null){
                    // read javabean.password.get()
                    javabeanPasswordGet = (javabeanPassword != null)?javabeanPassword.get():null;
                    }
                    }
                if((dirtyFlags & 0xeL) != 0){
        
                    // read javabean.email
                    androidx.databinding.ObservableField<java.lang.String> javabeanEmail = null;
                    if (javabean != null){
                    
                javabeanEmail = javabean.getEmail();
                    }
                    // Same re-registration for the email field under id 1.
                    updateRegistration(1, javabeanEmail);

                        if (javabean != null){
                    // read javabean.email.get()
                    javabeanEmailGet0 = (javabeanEmail != null)?javabeanEmail.get():null;
                    }
                    }
            }


            if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.accountEdit, javabeanEmailGet0);
            }
        // Runs only on a full rebind, so repeated field updates never stack extra watchers or
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
            this.tvRegister.setOnClickListener(registerClickListener);
            this.tvModifyPwd.setOnClickListener(modifyPwdClickListener);
            this.loginText.setOnClickListener(loginClickListener);
        }
            if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.passwordEdit, javabeanPasswordGet);
            }
    }
    
    /**
     * Registers the model as local field 2 and stores it. It then marks bit 0x4, which falls in
     * both 0xd and 0xe, so both fields are re-read and re-registered. notifyPropertyChanged(1)
     * reports that variable 1 changed.
     */
    public void setViewModel(@Nullable ItemEmailLoginVModel model) {
        updateRegistration(2, model);
        this.mEmailLoginViewModel = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }




}
