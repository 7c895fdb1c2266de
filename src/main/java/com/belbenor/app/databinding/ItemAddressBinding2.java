/*
 * Binds one address list row, wrapped in a SwipeMenuLayout, to an ItemAddressVModel. The receiver
 * name and mobile come from the model's AddressEntity and the address text comes from an
 * observable field. Three listeners from the model go on the row, the details layout and the phone
 * text. Bit 0x1 marks an address field change, 0x2 a new model and 0x4 full invalidation. Entity
 * values and listeners are re-read only under mask 0x6, while the address text is refreshed under
 * 0x7. There are no includes, so pending state is only this binding's bits.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.entity.response.AddressEntity;
import com.belbenor.app.viewmodel.item.ItemAddressVModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ItemAddressBinding2 extends ItemAddressBinding {

    private final SwipeMenuLayout swipeMenu;
    private final ConstraintLayout itemLayout;
    private final TextView mobileText;
    private final LinearLayout detailsLayout;

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The two divider views are found by id, not by binding tag, and go to slots 7 and 8.
        viewIds.put(R.id.view_line, 7);
        viewIds.put(R.id.view_bottom_line, 8);
    }

    private long dirtyFlags = -1L;

    public ItemAddressBinding2(final DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewIds));
    }

    private ItemAddressBinding2(final DataBindingComponent component, View view, final Object[] bindings) {
        // Two observable slots, matching onFieldChange: 0 for the address field and 1 for the view
        // model. The superclass receives the views from slots 2, 5, 4, 8 and 7 in the order its
        // constructor takes them.
        super(component, view, 2,
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[8],
                (View) bindings[7]);

        swipeMenu = (SwipeMenuLayout) bindings[0];
        swipeMenu.setTag(null);

        itemLayout = (ConstraintLayout) bindings[1];
        itemLayout.setTag(null);

        mobileText = (TextView) bindings[3];
        mobileText.setTag(null);

        detailsLayout = (LinearLayout) bindings[6];
        detailsLayout.setTag(null);

        // The text views held by the superclass also carried binding tags, which are cleared here.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void setVModel(ItemAddressVModel vModel) {
        updateRegistration(1, vModel);
        this.model = vModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemAddressVModel vModel = this.model;
        String vModelAddressEntityReceiverName;
        View.OnClickListener vModelActionEdit = null;
        CharSequence addressTextGet = null;
        View.OnClickListener vModelActionDelete = null;
        String vModelAddressEntityReceiverMobile;
        ObservableField<CharSequence> vModelAddress = null;
        AddressEntity vModelAddressEntity = null;
        View.OnClickListener vModelActionDetails = null;

        // 0x7 covers every bit, so any change enters this block. The inner 0x6 check limits the
        // entity and listener reads to a new model or full invalidation.
        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L) {
                if (vModel != null) {
                    // read vModel::actionEdit
                    vModelActionEdit = vModel.actionEdit();
                    // read vModel::actionDelete
                    vModelActionDelete = vModel.actionDelete();
                    // read vModel::actionDetails
                    vModelActionDetails = vModel.actionDetails();
                    // read vModel.addressEntity
                    vModelAddressEntity = vModel.getAddressEntity();
                }
                // A model with no entity leaves the name and mobile null, which clears both texts.
                if (vModelAddressEntity != null) {
                    // read vModel.addressEntity.receiverName
                    vModelAddressEntityReceiverName = vModelAddressEntity.getReceiverName();
                    // read vModel.addressEntity.receiverMobile
                    vModelAddressEntityReceiverMobile = vModelAddressEntity.getReceiverMobile();
                } else {
                    vModelAddressEntityReceiverMobile = null;
                    vModelAddressEntityReceiverName = null;
                }
            } else {
                // When only the address bit is set these locals are null, but the 0x6 block below
                // is skipped, so the name and mobile views keep their current text.
                vModelAddressEntityReceiverMobile = null;
                vModelAddressEntityReceiverName = null;
            }

            if (vModel != null) {
                // read vModel.address
                vModelAddress = vModel.getAddress();
            }
            // Re-registration follows the model's current address field. A replaced field or a
            // null model therefore stops notifications from the old field.
            updateRegistration(0, vModelAddress);


            if (vModelAddress != null) {
                // read vModel.address.get()
                addressTextGet = vModelAddress.get();
            }
        } else {
            vModelAddressEntityReceiverName = null;
            vModelAddressEntityReceiverMobile = null;
        }

        // Example: a new model sets 0x2. Since 0x2 & 0x6 is 2, the listeners and the name and
        // mobile texts are applied, and 0x2 & 0x7 also refreshes the address.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.itemLayout.setOnClickListener(vModelActionDetails);
            TextViewBindingAdapter.setText(this.mobileText, vModelAddressEntityReceiverMobile);
            this.detailsLayout.setOnClickListener(vModelActionDelete);
            TextViewBindingAdapter.setText(this.nameText, vModelAddressEntityReceiverName);
            this.phoneText.setOnClickListener(vModelActionEdit);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // A null model or null field sets null text.
            TextViewBindingAdapter.setText(this.addressText, addressTextGet);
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
            // Overwrites pending bits with 0x4. Both masks contain 0x4, so every view is refreshed
            // on the next pass.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressText((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeVModel((ItemAddressVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressText(ObservableField<CharSequence> addressText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVModel(ItemAddressVModel vModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one bound; any other id returns false.
        if (1 == variableId) {
            setVModel((ItemAddressVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
