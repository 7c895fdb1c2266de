/*
 * Binds an address card row: a model exposes observable name, phone, address, background resource
 * and two visibility flags, plus a click listener from actionClickCard. Each observable field is
 * registered under its own local id 0 to 5 and the model under 6, and each change sets one bit of
 * mDirtyFlags. executeBindings masks every read with that field's bit plus the model bit 0x40 and
 * the full-rebind bit 0x80. A changed field therefore refreshes only its own view, while a new
 * model refreshes them all.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemAddressCardBinding2 extends ItemAddressCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView addText;


    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.addressStr
        flag 1 (0x2L): model.bgRes
        flag 2 (0x4L): model.showSelect
        flag 3 (0x8L): model.phone
        flag 4 (0x10L): model.showAdd
        flag 5 (0x20L): model.name
        flag 6 (0x40L): model
        flag 7 (0x80L): full rebind
    flag mapping end*/


    public ItemAddressCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two text views handed to the base class (1 and 2), then address
        // text, avatar image and add text (3 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local observable fields, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.addText = (android.widget.TextView) bindings[5];
        this.addText.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvAddressDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone selects every branch of executeBindings, since each mask includes it.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is accepted; other ids return false without touching the model.
            setModel((com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel Model) {

        // Local id 6 is the model itself; re-registering moves the listener to the new model and
        // drops the old one.
        updateRegistration(6, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch from local id to handler: 0 addressStr, 1 bgRes, 2 showSelect, 3 phone, 4
        // showAdd, 5 name, 6 model. Each handler marks bit 1 << id only for field id 0 and returns
        // true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAddressStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelShowSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelShowAdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModel((com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAddressStr(androidx.databinding.ObservableField<java.lang.String> ModelAddressStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBgRes(androidx.databinding.ObservableInt ModelBgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowSelect(androidx.databinding.ObservableBoolean ModelShowSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowAdd(androidx.databinding.ObservableBoolean ModelShowAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a field that changes mid-pass sets its bit again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableBoolean modelShowAdd = null;
        android.view.View.OnClickListener modelActionClickCard = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        androidx.databinding.ObservableInt modelBgRes = null;
        java.lang.String modelAddressStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAddressStr = null;
        java.lang.String modelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel model = mViewModel;
        // These defaults apply when the model or its field is null: 0 for the background resource
        // and false for both flags, and the adapters below receive them as they are.
        int modelBgResGet = 0;
        androidx.databinding.ObservableBoolean modelShowSelect = null;
        boolean modelShowAddGet = false;
        boolean modelShowSelectGet = false;

        // 0xff covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {



            // 0xc1 = addressStr 0x1 | model 0x40 | full rebind 0x80. For example, if addressStr
            // changes alone, dirtyFlags is 0x1, so only this read and the addressText update run.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.addressStr
                    modelAddressStr = model.getAddressStr();
                }
                // Registering on each pass tracks the field the current model returns; a null
                // field unregisters id 0.
                updateRegistration(0, modelAddressStr);
                if(modelAddressStr != null) {
                    // read model.addressStr.get()
                    modelAddressStrGet = modelAddressStr.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    // read model.bgRes
                    modelBgRes = model.getBgRes();
                }
                updateRegistration(1, modelBgRes);
                if(modelBgRes != null) {
                    // read model.bgRes.get()
                    modelBgResGet = modelBgRes.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    // read model.showSelect
                    modelShowSelect = model.isShowSelect();
                }
                updateRegistration(2, modelShowSelect);
                if(modelShowSelect != null) {
                    // read model.showSelect.get()
                    modelShowSelectGet = modelShowSelect.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
                updateRegistration(3, modelPhone);
                if(modelPhone != null) {
                    // read model.phone.get()
                    modelPhoneGet = modelPhone.get();
                }
            }
            // The click listener has no observable of its own, so it is re-read only on a model
            // change or full rebind (0xc0).
            if ((dirtyFlags & 0xc0L) != 0 && model != null) {
                // read model.actionClickCard
                modelActionClickCard = model.actionClickCard();
            }
            // 0xd0 = showAdd 0x10 | 0xc0; likewise 0xe0 below = name 0x20 | 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (model != null) {
                    // read model.showAdd
                    modelShowAdd = model.isShowAdd();
                }
                updateRegistration(4, modelShowAdd);
                if(modelShowAdd != null) {
                    // read model.showAdd.get()
                    modelShowAddGet = modelShowAdd.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                updateRegistration(5, modelName);
                if(modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The background is set on the whole card, and without a model the resource value
            // passed is 0.
            ViewBindingAdapter2.setBackgroundRes(this.rootLayout, modelBgResGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null model passes null here, which clears the card's click listener.
            this.rootLayout.setOnClickListener(modelActionClickCard);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelAddressStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // showSelect drives the avatar image and showAdd drives the add text; both go through
            // ViewBindingAdapter2.setVisible and receive false when the model or field is null.
            ViewBindingAdapter2.setVisible(this.avatarImage, modelShowSelectGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter2.setVisible(this.addText, modelShowAddGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // name fills tvAddressName and phone fills tvAddressDetail, the two views held by the
            // base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, modelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, modelPhoneGet);
        }
    }
}
