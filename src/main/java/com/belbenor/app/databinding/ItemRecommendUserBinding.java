/*
 * Binds one recommended-user list item to an ItemRecommendVModel: avatar image, nickname, reward
 * total, phone, invitee count, order total, and VIP level text with its visibility. State lives in
 * the dirtyFlags bitmask, with one bit per observed field, one for the model and one for a full
 * refresh. A field change reaches onFieldChange, which sets that field's bit and returns true so a
 * rebind is scheduled. executeBindings then takes and clears the mask, re-reads and re-registers
 * only the affected fields, and writes only the views whose mask matches. The constructor ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.library.baseAdapters.BR;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.ItemRecommendVModel;

public class ItemRecommendUserBinding extends ItemRecommendBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Only R.id.view_recommend is looked up by id, landing at index 8 of the bindings array.
        // The other views are found through the binding tags in the layout.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_recommend, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView vipLevelText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView inviteeCountText;
    @NonNull
    private final TextView orderTotalText;

    /**
     * mapBindings walks the view tree once and returns nine entries, indices 0 to 8, which the
     * private constructor casts into typed fields.
     */
    public ItemRecommendUserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ItemRecommendUserBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass receives the image view at 1, the text views at 2 and 7, and the plain
        // view at 8; the root and indices 3 to 6 are kept here. The 9 is the count of observed
        // local fields, slots 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (View) bindings[8]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, so no bound view
        // keeps it.
        this.ivRecommendCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipLevelText = (TextView) bindings[3];
        this.vipLevelText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.inviteeCountText = (TextView) bindings[5];
        this.inviteeCountText.setTag(null);
        this.orderTotalText = (TextView) bindings[6];
        this.orderTotalText.setTag(null);
        this.tvRecommendTitle.setTag(null);
        this.tvRecommendPrice.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the invalidateAll bit, and it is part of every view mask in
            // executeBindings, so the next pass reads all fields and writes all views. Assigning
            // rather than OR-ing drops earlier bits, which this bit covers anyway.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the invalidateAll bit included, means executeBindings still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only id this layout accepts. Any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type at id 1 fails in the
        // cast.
        if (1 == variableId) {
            setViewModel((ItemRecommendVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemRecommendVModel viewModel) {
        // Registering the model as local field 6 makes its own change notifications land in
        // onModelChanged. Passing a different model replaces the earlier registration in that
        // slot.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every view mask, 0x241 through 0x340, so swapping the model re-reads
            // and re-registers every field and refreshes every view.
            dirtyFlags |= 0x40L;
        }
        // Reports the change of bindable property 1 to listeners on this binding itself.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case sends it to
        // the handler for that observable. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRewardTotalChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onInviteeCountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowVipChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onNicknameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onModelChanged((ItemRecommendVModel) object, fieldId);
            case 7 :
                return onOrderTotalChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onVipLevelChanged((ObservableField<java.lang.String>) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onShowVipChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, which is the id under which a plain observable reports a
            // value change. Any other property id returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAvatarChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 selects only the avatar branch. For example, 0x1 & 0x241 is nonzero,
                    // while 0x1 & 0x242 and every other mask give zero, so only the cover image is
                    // reloaded.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModelChanged(ItemRecommendVModel ItemRecommendVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // A notification from the model object sets the same bit as setViewModel, so
                    // it refreshes every view.
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInviteeCountChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNicknameChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOrderTotalChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPhoneChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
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

    private boolean onRewardTotalChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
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

    private boolean onVipLevelChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x100 reaches only the 0x340 mask, so a VIP level change rewrites the level
                    // text but not its visibility, which uses 0x250.
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every read value starts at null or false. With a null model or a null field, the views
        // therefore receive null text, a null avatar URL or a false visibility flag.
        java.lang.String avatarGet = null;
        java.lang.String rewardTotalAmountGet = null;
        java.lang.String phoneGet = null;
        java.lang.String inviteeCountGet = null;
        boolean showVipGet = false;
        java.lang.String nicknameGet = null;
        com.belbenor.app.viewmodel.item.ItemRecommendVModel model = this.mViewModel;
        java.lang.String orderTotalAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> avatar = null;
        androidx.databinding.ObservableField<java.lang.String> rewardTotalAmount = null;
        java.lang.String vipLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> phone = null;
        androidx.databinding.ObservableField<java.lang.String> inviteeCount = null;
        androidx.databinding.ObservableBoolean showVip = null;
        androidx.databinding.ObservableField<java.lang.String> nickname = null;
        androidx.databinding.ObservableField<java.lang.String> orderTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vipLevel = null;

        // 0x3ff covers all ten bits; with none set, no field is read and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus the model bit 0x40 and the invalidateAll bit
            // 0x200. For example, 0x241 is 0x1 for the avatar plus those two.
            if (((dirtyFlags & 0x241L) != 0)) {
                        if (model != null) {
                            // read model.avatar
                            avatar = model.getAvatar();
                        }
                        // updateRegistration runs even when avatar is null, so a field object that
                        // is gone from the model loses its old listener, and a new field object
                        // gets one in slot 0.
                        updateRegistration(0, avatar);


                        if (avatar != null) {
                            // read model.avatar.get()
                            avatarGet = avatar.get();
                        }
            }
            if (((dirtyFlags & 0x242L) != 0)) {
                        if (model != null) {
                            // read model.rewardTotalAmount
                            rewardTotalAmount = model.getRewardTotalAmount();
                        }
                        updateRegistration(1, rewardTotalAmount);


                        if (rewardTotalAmount != null) {
                            // read model.rewardTotalAmount.get()
                            rewardTotalAmountGet = rewardTotalAmount.get();
                        }
            }
            if (((dirtyFlags & 0x244L) != 0)) {
                        if (model != null) {
                            // read model.phone
                            phone = model.getPhone();
                        }
                        updateRegistration(2, phone);


                        if (phone != null) {
                            // read model.phone.get()
                            phoneGet = phone.get();
                        }
            }
            if (((dirtyFlags & 0x248L) != 0)) {
                        if (model != null) {
                            // read model.inviteeCount
                            inviteeCount = model.getInviteeCount();
                        }
                        updateRegistration(3, inviteeCount);


                        if (inviteeCount != null) {
                            // read model.inviteeCount.get()
                            inviteeCountGet = inviteeCount.get();
                        }
            }
            if (((dirtyFlags & 0x250L) != 0)) {
                        if (model != null) {
                            // read model.showVip
                            showVip = model.getShowVip();
                        }
                        updateRegistration(4, showVip);


                        if (showVip != null) {
                            // read model.showVip.get()
                            showVipGet = showVip.get();
                        }
            }
            if (((dirtyFlags & 0x260L) != 0)) {
                        if (model != null) {
                            // read model.nickname
                            nickname = model.getNickname();
                        }
                        updateRegistration(5, nickname);


                        if (nickname != null) {
                            // read model.nickname.get()
                            nicknameGet = nickname.get();
                        }
            }
            if (((dirtyFlags & 0x2c0L) != 0)) {
                        if (model != null) {
                            // read model.orderTotalAmount
                            orderTotalAmount = model.getOrderTotalAmount();
                        }
                        updateRegistration(7, orderTotalAmount);


                        if (orderTotalAmount != null) {
                            // read model.orderTotalAmount.get()
                            orderTotalAmountGet = orderTotalAmount.get();
                        }
            }
            if (((dirtyFlags & 0x340L) != 0)) {
                        if (model != null) {
                            // read model.vipLevel
                            vipLevel = model.getVipLevel();
                        }
                        updateRegistration(8, vipLevel);


                        if (vipLevel != null) {
                            // read model.vipLevel.get()
                            vipLevelGet = vipLevel.get();
                        }
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // A null avatar URL still reaches loadImage, with the ic_person_avatar drawable passed
            // as an argument beside it.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.ivRecommendCover, avatarGet, null, getDrawableFromResource(ivRecommendCover, R.drawable.ic_person_avatar));
        }
        // vipLevelText is written under two masks: 0x250 sets its visibility from showVip and
        // 0x340 sets its text from vipLevel, so each can change without the other.
        if ((dirtyFlags & 0x250L) != 0) {

            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.vipLevelText, showVipGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipLevelText, vipLevelGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteeCountText, inviteeCountGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalText, orderTotalAmountGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // The nickname goes into the inherited title view under 0x260, and the reward total
            // goes into the inherited price view under 0x242.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendTitle, nicknameGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendPrice, rewardTotalAmountGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x200 before
     * any pass runs. Only bits 0 to 9 are ever tested.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.avatar
        flag 1 (0x2L): model.rewardTotalAmount
        flag 2 (0x4L): model.phone
        flag 3 (0x8L): model.inviteeCount
        flag 4 (0x10L): model.showVip
        flag 5 (0x20L): model.nickname
        flag 6 (0x40L): model
        flag 7 (0x80L): model.orderTotalAmount
        flag 8 (0x100L): model.vipLevel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
