/*
 * Binds a referral list row: an avatar image, a nickname text and a code text, each fed from its
 * own observable string on the view model. The model and its three fields each own a local field
 * slot, and a change in one marks one dirty bit, so executeBindings re-reads and re-applies only
 * the affected view. A model swap or full invalidation sets bits that every mask includes,
 * refreshing all three views at once.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.ItemReferencesVModel;

public class ItemReferencesBinding2 extends ItemReferencesBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tables mean every view here is located by its binding tag alone rather than by
        // include or resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    public ItemReferencesBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout at 0, avatar image at 1, nickname text at 2, code text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemReferencesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, matching the avatar, code, nickname and model cases of
        // onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is kept privately because no base-class field names it; it shows the nickname.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(ItemReferencesVModel model) {
        // Slot 3 watches the model as a whole, setting bit 0x8 when it reports a change to all its
        // properties.
        updateRegistration(3, model);
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 matches the id handled by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemReferencesVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four field bits and is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the avatar, code and nickname fields, bits 0x1, 0x2 and 0x4; slot 3 is
        // the model, bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCodeField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNicknameField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.ItemReferencesVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarField(ObservableField<String> AvatarField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.ItemReferencesVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeField(ObservableField<String> CodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNicknameField(ObservableField<String> NicknameField, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> avatarField = null;
        com.belbenor.app.viewmodel.item.ItemReferencesVModel model = mViewModel;
        java.lang.String avatarFieldGet = null;
        java.lang.String nicknameFieldGet = null;
        ObservableField<String> codeField = null;
        java.lang.String codeFieldGet = null;
        ObservableField<String> nicknameField = null;

        // 0x19 is full rebind, model swap or avatar change; a nickname change sets 0x4, and 0x4 &
        // 0x19 is zero, so the avatar is not reloaded.
        if ((dirtyFlags & 0x19L) != 0) {



                if (model != null) {
                    // read model.avatar
                    avatarField = model.getAvatar();
                }
                // Re-registering with a possibly null field keeps one listener per slot, dropping
                // the previous model's field.
                updateRegistration(0, avatarField);


                if (avatarField != null) {
                    // read model.avatar.get()
                    avatarFieldGet = avatarField.get();
                }
        }
        // 0x1c adds nickname bit 0x4 to the full-rebind and model bits.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (model != null) {
                    // read model.nickname
                    nicknameField = model.getNickname();
                }
                updateRegistration(2, nicknameField);


                if (nicknameField != null) {
                    // read model.nickname.get()
                    nicknameFieldGet = nicknameField.get();
                }
        }
        // 0x1a adds code bit 0x2 to the full-rebind and model bits.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (model != null) {
                    // read model.code
                    codeField = model.getCode();
                }
                updateRegistration(1, codeField);


                if (codeField != null) {
                    // read model.code.get()
                    codeFieldGet = codeField.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null url is passed through as is, with the person-avatar drawable handed over as
            // the last argument.
            ImageBindingAdapter.loadImage(this.imageView, avatarFieldGet, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.ic_person_avatar));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nicknameFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The code, not the nickname, is shown in the title text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, codeFieldGet);
        }
    }
}
