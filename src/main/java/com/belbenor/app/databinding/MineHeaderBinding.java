/*
 * Binds a header item model to its views: a nickname, an avatar, a create-time label, a block
 * shown only when logged out, a count badge, a VIP label, the root's top padding and four click
 * listeners. Each observable the model exposes is registered under its own local field id. When
 * one changes, onFieldChange sets that id's bit in mDirtyFlags. The next executeBindings reads
 * only the values whose bits are set and pushes them into the matching views. The constructor
 * calls invalidateAll, so the first pass binds everything.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.mine.ItemMineHeaderVModel;
import com.vanniktech.emoji.EmojiTextView;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class MineHeaderBinding extends ItemMineHeaderBinding  {

    /**
     * No layouts are included in this one, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their slots in the bindings
     * array: slots 11 and 12, which are handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound views are kept by their slot in the bindings array; the number in each name is that
     * slot, so mboundView10 is bindings[10].
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final EmojiTextView mboundView7;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * registerButton comes from slot 9 and receives the model's register listener.
     */
    private final android.widget.TextView registerButton;

    public MineHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills 13 slots, 0 to 12, with the views it finds
        // by binding tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable ids, 0 to 8, that onFieldChange dispatches on;
        // slots 6, 4, 2, 11 and 12 become the superclass's view fields.
        super(bindingComponent, root, 9
            , (com.vanniktech.emoji.EmojiTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Removes the tag the layout used to mark this view for mapBindings, now that the view is
        // held in a field.
        this.nicknameText.setTag(null);
        this.avatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.vanniktech.emoji.EmojiTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.registerButton = (android.widget.TextView) bindings[9];
        this.registerButton.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first full bind; without it the views would keep their layout defaults
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 (0x200) is part of every mask in executeBindings,
                // so this one bit makes every block run. It also replaces the field's initial
                // all-ones value.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some source has changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this binding accepts; any other id returns false so the
        // caller knows it was ignored, while a value of the wrong type under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setModel((ItemMineHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ItemMineHeaderVModel Model) {
        // Registers the model itself under local id 2, so the model's own change notifications
        // reach onModelChanged; a new model takes over that registration.
        updateRegistration(2, Model);
        this.mMineHeaderModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every read mask in executeBindings, so a new model re-reads all values
            // and re-registers every child observable.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the ids given to updateRegistration in setModel and
        // executeBindings. An unknown id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onShowVipChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onNikeNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onModelChanged((ItemMineHeaderVModel) object, fieldId);
            case 3 :
                return onVipLevelChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onNewsCountChanged((ObservableInt) object, fieldId);
            case 6 :
                return onLoginChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onTopPaddingChanged((ObservableInt) object, fieldId);
            case 8 :
                return onCreateTimeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowVipChanged(ObservableBoolean ShowVip, int fieldId) {
        // Only field id 0, which signals a change of the whole observable, sets the bit; any other
        // property id is ignored and returns false, as in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNikeNameChanged(ObservableField<String> NikeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(ItemMineHeaderVModel Model, int fieldId) {
        // A change reported by the model itself sets 0x4, the same bit setModel uses, so every
        // value is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipLevelChanged(ObservableField<String> VipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(ObservableField<String> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewsCountChanged(ObservableInt NewsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginChanged(ObservableBoolean Login, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopPaddingChanged(ObservableInt TopPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCreateTimeChanged(ObservableField<String> CreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.mine.ItemMineHeaderVModel model = mMineHeaderModel;
        // These defaults apply when the model or an observable is null: null listeners and
        // strings, false booleans and 0 ints. Views are therefore cleared or hidden rather than
        // keeping stale values.
        android.view.View.OnClickListener modelActionLogin = null;
        android.view.View.OnClickListener modelActionMessage = null;
        android.view.View.OnClickListener modelActionSetting = null;
        android.view.View.OnClickListener modelActionRegister = null;
        boolean modelShowVipGet = false;
        java.lang.String modelNikeNameGet = null;
        java.lang.String modelVipLevelGet = null;
        java.lang.String modelAvatarGet = null;
        java.lang.String modelNewsCountText = null;
        boolean modelAdapterCheckNewsCountOverZeroModelNewsCount = false;
        boolean modelIsLoginGet = false;
        boolean modelIsNotLogin = false;
        int modelTopPadding = 0;
        java.lang.String modelCreateTimeGet = null;

        // 0x3ff covers bits 0 to 9; when none is set nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The listeners are not observed, so they are read only for a new model or a full
            // refresh (0x204). With a null model they stay null and the views' listeners are
            // removed.
            if ((dirtyFlags & 0x204L) != 0 && model != null) {
                        // read the click listeners of the model
                        modelActionLogin = model.actionLogin();
                        modelActionMessage = model.actionMessage();
                        modelActionSetting = model.actionSetting();
                        modelActionRegister = model.actionRegister();
                    }
            // Each mask is the value's own bit plus 0x4 for the model and 0x200 for a full
            // refresh; 0x205 = 0x200 | 0x4 | 0x1. updateRegistration points the listener at the
            // current observable, or clears it when that is null.
            if ((dirtyFlags & 0x205L) != 0) {

                        // read model.showVip
                        ObservableBoolean modelShowVip = (model != null) ? model.getShowVip() : null;
                        updateRegistration(0, modelShowVip);
                        modelShowVipGet = (modelShowVip != null) ? modelShowVip.get() : false;
                    }
            if ((dirtyFlags & 0x206L) != 0) {

                        // read model.nikeName
                        ObservableField<String> modelNikeName = (model != null) ? model.getNikeName() : null;
                        updateRegistration(1, modelNikeName);
                        modelNikeNameGet = (modelNikeName != null) ? modelNikeName.get() : null;
                    }
            if ((dirtyFlags & 0x20cL) != 0) {

                        // read model.vipLevel
                        ObservableField<String> modelVipLevel = (model != null) ? model.getVipLevel() : null;
                        updateRegistration(3, modelVipLevel);
                        modelVipLevelGet = (modelVipLevel != null) ? modelVipLevel.get() : null;
                    }
            if ((dirtyFlags & 0x214L) != 0) {

                        // read model.avatar
                        ObservableField<String> modelAvatar = (model != null) ? model.getAvatar() : null;
                        updateRegistration(4, modelAvatar);
                        modelAvatarGet = (modelAvatar != null) ? modelAvatar.get() : null;
                    }
            if ((dirtyFlags & 0x224L) != 0) {

                        // read model.newsCount
                        ObservableInt modelNewsCount = (model != null) ? model.getNewsCount() : null;
                        updateRegistration(5, modelNewsCount);
                        // For example, a count of 3 makes the badge visible with the text "3",
                        // while a count of 0 or a missing observable gives false and "0".
                        int modelNewsCountGet = (modelNewsCount != null) ? modelNewsCount.get() : 0;

                        // read model.newsCount.get() > 0
                        modelAdapterCheckNewsCountOverZeroModelNewsCount = (modelNewsCountGet > 0);
                        modelNewsCountText = "" + modelNewsCountGet;
                    }
            if ((dirtyFlags & 0x244L) != 0) {

                        // read model.isLogin()
                        ObservableBoolean modelIsLogin = (model != null) ? model.isLogin() : null;
                        updateRegistration(6, modelIsLogin);
                        modelIsLoginGet = (modelIsLogin != null) ? modelIsLogin.get() : false;
                        // The logged-out block needs the negated value, because the other
                        // login-dependent views take the value directly.
                        modelIsNotLogin = !modelIsLoginGet;
                    }
            if ((dirtyFlags & 0x284L) != 0) {

                        // read model.topPadding
                        ObservableInt modelTopPadding1 = (model != null) ? model.getTopPadding() : null;
                        updateRegistration(7, modelTopPadding1);
                        // The top padding is applied only to the root view, in the write step
                        // below.
                        modelTopPadding = (modelTopPadding1 != null) ? modelTopPadding1.get() : 0;
                    }
            if ((dirtyFlags & 0x304L) != 0) {

                        // read model.createTime
                        ObservableField<String> modelCreateTime = (model != null) ? model.getCreateTime() : null;
                        updateRegistration(8, modelCreateTime);
                        modelCreateTimeGet = (modelCreateTime != null) ? modelCreateTime.get() : null;
                    }
        }

        // Writes use the same masks as reads, so a view is touched only when its source was read
        // again. Login switches the nickname, avatar and create-time views against the logged-out
        // block.
        if ((dirtyFlags & 0x244L) != 0) {
            ViewBindingAdapter2.setVisible(this.nicknameText, modelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.avatarImage, modelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.mboundView7, modelIsLoginGet);
            ViewBindingAdapter2.setVisible(this.mboundView8, modelIsNotLogin);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, modelNikeNameGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            // Both null arguments are passed through to the image adapter unchanged.
            ImageBindingAdapter.loadImage(this.avatarImage, modelAvatarGet, null, null);
        }
        // arrowImage gets the message listener, slot 1 the settings listener, slot 10 the login
        // listener and registerButton the register listener.
        if ((dirtyFlags & 0x204L) != 0) {
            this.arrowImage.setOnClickListener(modelActionMessage);
            this.mboundView1.setOnClickListener(modelActionSetting);
            this.mboundView10.setOnClickListener(modelActionLogin);
            this.registerButton.setOnClickListener(modelActionRegister);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // Only the top padding comes from the model; left, right and bottom are set to 0.
            ViewBindingAdapter2.setPadding(this.mboundView0, (int) 0, modelTopPadding, (int) 0, (int) 0);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView3, modelAdapterCheckNewsCountOverZeroModelNewsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNewsCountText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The VIP label's visibility and its text use separate masks, 0x205 and 0x20c. A
            // change of level alone therefore leaves its visibility as it was.
            ViewBindingAdapter2.setVisible(this.mboundView5, modelShowVipGet);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelVipLevelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelCreateTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showVip
        flag 1 (0x2L): model.nikeName
        flag 2 (0x4L): model
        flag 3 (0x8L): model.vipLevel
        flag 4 (0x10L): model.avatar
        flag 5 (0x20L): model.newsCount
        flag 6 (0x40L): model.login
        flag 7 (0x80L): model.topPadding
        flag 8 (0x100L): model.createTime
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
