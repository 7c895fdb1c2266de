/*
 * Binds a settings screen: seven views whose visibility follows the model's login flag, six text
 * rows whose click listeners come from the model's actions, and an included header layout. The
 * login flag is registered in its own slot, so toggling it re-applies only visibility. Setting a
 * new model re-applies both visibility and listeners. The feedback and about-us rows get listeners
 * but no visibility binding, so this code never changes whether they are shown.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.SettingVModel;

public class SettingActivityBinding extends SettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final View personInfoDivider;
    private final TextView personInfoText;
    private final View addressManagerDivider;
    private final TextView addressManagerText;
    private final TextView feedBackText;
    private final TextView logoutText;
    private final View logoutDivider;
    private final TextView aboutUsText;
    private final TextView cancellationText;

    /**
     * Bits: 0x1 view model, 0x2 header, 0x4 login flag, 0x8 full invalidation. It stays -1 until
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Eleven slots. Root slot 0 includes include_header in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[]{"include_header"},
            new int[]{10},
            new int[]{R.layout.include_header}
        );
        sViewsWithIds = null;
    }

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slot 0 with the root, 1 to 9 with the rows and dividers in the order
        // the constructor casts them, and 10 with the header binding.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: 0 model, 1 header, 2 login flag.
        super(bindingComponent, root, 3, (LinearBaseBinding) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personInfoText = (TextView) bindings[1];
        this.personInfoText.setTag(null);
        this.personInfoDivider = (View) bindings[2];
        this.personInfoDivider.setTag(null);
        this.addressManagerText = (TextView) bindings[3];
        this.addressManagerText.setTag(null);
        this.addressManagerDivider = (View) bindings[4];
        this.addressManagerDivider.setTag(null);
        this.feedBackText = (TextView) bindings[5];
        this.feedBackText.setTag(null);
        this.aboutUsText = (TextView) bindings[6];
        this.aboutUsText.setTag(null);
        this.cancellationText = (TextView) bindings[7];
        this.cancellationText.setTag(null);
        this.logoutDivider = (View) bindings[8];
        this.logoutDivider.setTag(null);
        this.logoutText = (TextView) bindings[9];
        this.logoutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSettingVModel(SettingVModel user) {
        // Slot 0. Bit 0x1 lies in both the 0xd and 0x9 masks, so a new model re-reads the login
        // flag and all six actions.
        updateRegistration(0, user);
        this.mSettingViewModel = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setSettingVModel((SettingVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header layout is given the same lifecycle owner as the screen.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the header still has work, even with its own bits clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x8 is in both masks, so the next pass rebinds
            // everything, and the header is invalidated too.
            dirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model, 1 the header binding and 2 the login flag registered in
        // executeBindings. Each handler sets its bit only for BR._all.
        switch (localFieldId) {
            case 0:
                return onSettingVModelChange((SettingVModel) object, fieldId);
            case 1:
                return onHeaderChange((LinearBaseBinding) object, fieldId);
            case 2:
                return onIsLoginChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onIsLoginChange(ObservableBoolean Login, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSettingVModelChange(SettingVModel SettingVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderChange(LinearBaseBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The pending bits are snapshotted and cleared in one locked step, so nothing set
            // mid-pass is lost.
            this.dirtyFlags = 0;
        }
        //settingViewModel
        SettingVModel settingViewModel = this.mSettingViewModel;
        //settingViewModelIsLogin
        ObservableBoolean settingViewModelIsLogin = null;
        //settingViewModelIsLoginGet
        boolean settingViewModelIsLoginGet = false;
        //settingViewModelActionPersonInfo
        View.OnClickListener settingViewModelActionPersonInfo = null;
        //settingViewModelActionAddressManager
        View.OnClickListener settingViewModelActionAddressManager = null;
        //settingViewModelActionCancellation
        View.OnClickListener settingViewModelActionCancellation = null;
        //settingViewModelActionFeedBack
        View.OnClickListener settingViewModelActionFeedBack = null;
        //settingViewModelActionLogout
        View.OnClickListener settingViewModelActionLogout = null;
        //settingViewModelActionAboutUs
        View.OnClickListener settingViewModelActionAboutUs = null;

        // 0xd is 0x8, 0x4 and 0x1 combined. For example, when the login flag flips (0x4),
        // visibility is re-applied, but the 0x9 test below fails and the listeners stay as they
        // are.
        if ((dirtyFlags & 0xdL) != 0) {

            if (settingViewModel != null) {
                // read settingVModel.isLogin()
                settingViewModelIsLogin = settingViewModel.isLogin();
            }
            // Moves the slot 2 observer to the current model's flag. With no model, null is
            // registered and the old flag is no longer watched.
            updateRegistration(2, settingViewModelIsLogin);

            // With no model or flag, the value stays false and that is applied to all seven views.
            if (settingViewModelIsLogin != null) {
                // read settingVModel.isLogin().get()
                settingViewModelIsLoginGet = settingViewModelIsLogin.get();
            }
        }
        // 0x9 is 0x8 and 0x1 combined, because the six listeners depend only on which model is
        // set.
        if ((dirtyFlags & 0x9L) != 0) {



                if (settingViewModel != null) {
                    // read settingVModel.actionPersonInfo()
                    settingViewModelActionPersonInfo = settingViewModel.actionPersonInfo();
                    // read settingVModel.actionAddressManager()
                    settingViewModelActionAddressManager = settingViewModel
                        .actionAddressManager();
                    // read settingVModel.actionCancellation()
                    settingViewModelActionCancellation = settingViewModel.actionCancellation();
                    // read settingVModel.actionFeedBack()
                    settingViewModelActionFeedBack = settingViewModel.actionFeedBack();
                    // read settingVModel.actionLogout()
                    settingViewModelActionLogout = settingViewModel.actionLogout();
                    // read settingVModel.actionAboutUs()
                    settingViewModelActionAboutUs = settingViewModel.actionAboutUs();
                }
            }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // All seven views take the same flag, so they are shown or hidden together.
            ViewBindingAdapter2.setVisible(this.personInfoText, settingViewModelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.personInfoDivider, settingViewModelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.addressManagerText, settingViewModelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.addressManagerDivider, settingViewModelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.cancellationText, settingViewModelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.logoutDivider, settingViewModelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.logoutText, settingViewModelIsLoginGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With no model each listener is null, which clears any listener set earlier.
            this.personInfoText.setOnClickListener(settingViewModelActionPersonInfo);
            this.addressManagerText.setOnClickListener(settingViewModelActionAddressManager);
            this.feedBackText.setOnClickListener(settingViewModelActionFeedBack);
            this.aboutUsText.setOnClickListener(settingViewModelActionAboutUs);
            this.cancellationText.setOnClickListener(settingViewModelActionCancellation);
            this.logoutText.setOnClickListener(settingViewModelActionLogout);
        }
        // Runs the header binding's pending work at the end of the screen's pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
