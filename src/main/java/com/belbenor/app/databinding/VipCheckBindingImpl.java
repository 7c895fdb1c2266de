/*
 * Binds a VIP account screen to a VipIsCheckVModel. Seven click listeners from the view model go
 * to the back icon and six text actions, and five strings from a UserBusinessEntity fill the
 * commission and results views. Separate observables supply the balance title, the user text, the
 * identify text, the VIP level text and the VIP level's visibility. Each observable is registered
 * under a local field id whose bit (1L << id) marks it dirty; 0x8 is the view model itself and
 * 0x80 a full invalidation. executeBindings takes and clears the bits under the lock, re-reads
 * just the values whose mask contains a set bit, and then writes them to the views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;

public class VipCheckBindingImpl extends ActivityVipIsCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five layout ids to slots 17 through 21, so mapBindings can find views that have an
        // id but no bound value; these are passed only to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_certification_header, 17);
        sViewsWithIds.put(R.id.ll_user_info, 18);
        sViewsWithIds.put(R.id.ll_results, 19);
        sViewsWithIds.put(R.id.view_segmentation, 20);
        sViewsWithIds.put(R.id.ll_commission, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivVipIcon;

    @NonNull
    private final TextView tvActivityIntroduce;

    /**
     * Slot 9; shows the entity's can-withdraw commission.
     */
    @NonNull
    private final TextView tvCanWithdrawCommission;

    /**
     * Slot 10; shows the entity's done-withdraw commission.
     */
    @NonNull
    private final TextView tvDoneCommission;

    /**
     * Slot 2; shows the identify string.
     */
    @NonNull
    private final TextView tvIdentify;

    @NonNull
    private final TextView tvImmediateWithdrawal;

    /**
     * Slot 7; shows the month results string.
     */
    @NonNull
    private final TextView tvMonthResults;

    @NonNull
    private final TextView tvMyDynamic;

    @NonNull
    private final TextView tvMyRecommendedUser;

    @NonNull
    private final TextView tvPostDynamic;

    /**
     * Slot 8; shows the total commission string.
     */
    @NonNull
    private final TextView tvTotalCommission;

    /**
     * Slot 6; shows the total results string.
     */
    @NonNull
    private final TextView tvTotalResults;

    @NonNull
    private final TextView tvUserTxt;

    /**
     * Slot 4; its visibility follows showVip and its text follows vipLevel, on separate dirty
     * bits.
     */
    @NonNull
    private final TextView tvVipLevel;

    @NonNull
    private final TextView tvWithdrawalDetails;
    /**
     * Bits: 0x1 userBalance, 0x2 showVip, 0x4 userTxt, 0x8 view model, 0x10 vipLevel, 0x20
     * userBusiness, 0x40 identify, and 0x80 full invalidation. The -1L start value is replaced by
     * 0x80 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    public VipCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 is the root, slots 1 to 16 hold views with bound values, and slots 17
        // to 21 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VipCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids (0 to 6). The superclass receives slots 17, 21, 19,
        // 18, the TextView in slot 5, and the plain View in slot 20.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivVipIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivVipIcon.setTag(null);
        this.tvActivityIntroduce = (android.widget.TextView) bindings[13];
        this.tvActivityIntroduce.setTag(null);
        this.tvCanWithdrawCommission = (android.widget.TextView) bindings[9];
        this.tvCanWithdrawCommission.setTag(null);
        this.tvDoneCommission = (android.widget.TextView) bindings[10];
        this.tvDoneCommission.setTag(null);
        this.tvIdentify = (android.widget.TextView) bindings[2];
        this.tvIdentify.setTag(null);
        this.tvImmediateWithdrawal = (android.widget.TextView) bindings[11];
        this.tvImmediateWithdrawal.setTag(null);
        this.tvMonthResults = (android.widget.TextView) bindings[7];
        this.tvMonthResults.setTag(null);
        this.tvMyDynamic = (android.widget.TextView) bindings[15];
        this.tvMyDynamic.setTag(null);
        this.tvMyRecommendedUser = (android.widget.TextView) bindings[14];
        this.tvMyRecommendedUser.setTag(null);
        this.tvPostDynamic = (android.widget.TextView) bindings[16];
        this.tvPostDynamic.setTag(null);
        this.tvTotalCommission = (android.widget.TextView) bindings[8];
        this.tvTotalCommission.setTag(null);
        this.tvTotalResults = (android.widget.TextView) bindings[6];
        this.tvTotalResults.setTag(null);
        this.tvUserTxt = (android.widget.TextView) bindings[3];
        this.tvUserTxt.setTag(null);
        this.tvVipLevel = (android.widget.TextView) bindings[4];
        this.tvVipLevel.setTag(null);
        this.tvWithdrawalDetails = (android.widget.TextView) bindings[12];
        this.tvWithdrawalDetails.setTag(null);
        // titleText is a superclass field that receives the balance text; its tag is cleared here
        // like the tags of the views this class holds.
        this.titleText.setTag(null);
        setRootTag(root);
        // Last step, so every view field is assigned before the first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so assigning it alone forces every
                // value and listener to be re-read.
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
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setVModel((com.belbenor.app.viewmodel.activity.withdrawal.VipIsCheckVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.belbenor.app.viewmodel.activity.withdrawal.VipIsCheckVModel VModel) {
        // Registers the view model under local id 3; passing null drops the previous registration.
        updateRegistration(3, VModel);
        this.mVipIsCheckVModel = VModel;
        synchronized(this) {
            // 0x8 is part of every value mask (0x88 through 0xc8), so a new view model refreshes
            // the whole screen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot used with updateRegistration. For example, id 5 (userBusiness)
        // sets bit 0x20.
        switch (localFieldId) {
            case 0 :
                return onUserBalanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowVipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onUserTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVModelChanged((com.belbenor.app.viewmodel.activity.withdrawal.VipIsCheckVModel) object, fieldId);
            case 4 :
                return onVipLevelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onUserBusinessChanged((androidx.databinding.ObservableField<com.belbenor.app.entity.response.UserBusinessEntity>) object, fieldId);
            case 6 :
                return onIdentifyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserBalanceChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        // Only a change reported as BR._all marks the balance dirty. A property-specific id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowVipChanged(androidx.databinding.ObservableBoolean radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserTxtChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelChanged(com.belbenor.app.viewmodel.activity.withdrawal.VipIsCheckVModel VModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipLevelChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the whole entity held by the observable changes; the entity's own fields are not
     * observed here, so they are re-read only when this bit or 0x8/0x80 is set.
     */
    private boolean onUserBusinessChanged(androidx.databinding.ObservableField<com.belbenor.app.entity.response.UserBusinessEntity> radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIdentifyChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so a change arriving while views are written sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fetch value properties
        java.lang.String vModelUserBusinessCanWithDrawCommission = null;
        java.lang.String vModelUserBusinessMonthResults = null;
        java.lang.String vModelIdentifyGet = null;
        android.view.View.OnClickListener vModelActionMyRecommendedUser = null;
        java.lang.String vModelVipLevelGet = null;
        android.view.View.OnClickListener vModelActionMyDynamic = null;
        java.lang.String vModelUserTxtGet = null;
        android.view.View.OnClickListener vModelActionActivityIntroduce = null;
        boolean vModelShowVipGet = false;
        android.view.View.OnClickListener vModelActionWithdrawalDetails = null;
        com.belbenor.app.entity.response.UserBusinessEntity vModelUserBusinessGet = null;
        java.lang.String vModelUserBusinessTotalCommission = null;
        android.view.View.OnClickListener vModelActionBack = null;
        java.lang.String vModelUserBusinessTotalResults = null;
        java.lang.String vModelUserBusinessDoneWithDrawCommission = null;
        androidx.databinding.ObservableField<java.lang.String> vModelVipLevel = null;
        android.view.View.OnClickListener vModelActionPostDynamic = null;
        com.belbenor.app.viewmodel.activity.withdrawal.VipIsCheckVModel vModel = mVipIsCheckVModel;
        java.lang.String vModelUserBalanceGet = null;
        android.view.View.OnClickListener vModelActionImmediateWithdrawal = null;
        androidx.databinding.ObservableField<java.lang.String> vModelIdentify = null;
        androidx.databinding.ObservableField<java.lang.String> vModelUserTxt = null;
        androidx.databinding.ObservableField<com.belbenor.app.entity.response.UserBusinessEntity> vModelUserBusiness = null;
        androidx.databinding.ObservableField<java.lang.String> vModelUserBalance = null;
        androidx.databinding.ObservableBoolean vModelShowVip = null;

        // 0xff covers every bit, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The seven listeners are re-read only for a new view model or a full invalidation.
            // With a null view model they stay null, and the setters below remove the handlers.
            if ((dirtyFlags & 0x88L) != 0) {
                    if (vModel != null) {
                        // read vModel::actionPostDynamic
                        vModelActionPostDynamic = vModel.actionPostDynamic();
                        // read vModel::actionBack
                        vModelActionBack = vModel.actionBack();
                        // read vModel::actionMyRecommendedUser
                        vModelActionMyRecommendedUser = vModel.actionMyRecommendedUser();
                        // read vModel::actionMyDynamic
                        vModelActionMyDynamic = vModel.actionMyDynamic();
                        // read vModel::actionWithdrawalDetails
                        vModelActionWithdrawalDetails = vModel.actionWithdrawalDetails();
                        // read vModel::actionImmediateWithdrawal
                        vModelActionImmediateWithdrawal = vModel.actionImmediateWithdrawal();
                        // read vModel::actionActivityIntroduce
                        vModelActionActivityIntroduce = vModel.actionActivityIntroduce();
                    }
            }
            // Each value block fetches the observable, re-registers it under its id (null
            // unregisters), then reads it. For example, dirty 0x1 matches only 0x89, so only
            // titleText is rewritten.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vModel != null) {
                        // read vModel.userBalance
                        vModelUserBalance = vModel.getUserBalanceText();
                    }
                    updateRegistration(0, vModelUserBalance);


                    if (vModelUserBalance != null) {
                        // read vModel.userBalance.get()
                        vModelUserBalanceGet = vModelUserBalance.get();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (vModel != null) {
                        // read vModel.showVip
                        vModelShowVip = vModel.getShowVip();
                    }
                    updateRegistration(1, vModelShowVip);


                    // A null view model or a null observable leaves showVip false.
                    if (vModelShowVip != null) {
                        // read vModel.showVip.get()
                        vModelShowVipGet = vModelShowVip.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (vModel != null) {
                        // read vModel.userTxt
                        vModelUserTxt = vModel.getUserTxt();
                    }
                    updateRegistration(2, vModelUserTxt);


                    if (vModelUserTxt != null) {
                        // read vModel.userTxt.get()
                        vModelUserTxtGet = vModelUserTxt.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (vModel != null) {
                        // read vModel.vipLevel
                        vModelVipLevel = vModel.getVipLevel();
                    }
                    updateRegistration(4, vModelVipLevel);


                    if (vModelVipLevel != null) {
                        // read vModel.vipLevel.get()
                        vModelVipLevelGet = vModelVipLevel.get();
                    }
            }
            // The entity is read once, and its five getters feed five views. If the observable or
            // its value is null, all five strings stay null and those views are given null.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vModel != null) {
                        // read vModel.userBusiness
                        vModelUserBusiness = vModel.getUserBusiness();
                    }
                    updateRegistration(5, vModelUserBusiness);


                    if (vModelUserBusiness != null) {
                        // read vModel.userBusiness.get()
                        vModelUserBusinessGet = vModelUserBusiness.get();
                    }


                    if (vModelUserBusinessGet != null) {
                        // read vModel.userBusiness.get().getCanWithDrawCommission()
                        vModelUserBusinessCanWithDrawCommission = vModelUserBusinessGet.getCanWithDrawCommission();
                        // read vModel.userBusiness.get().getMonthResults()
                        vModelUserBusinessMonthResults = vModelUserBusinessGet.getMonthResults();
                        // read vModel.userBusiness.get().getTotalCommission()
                        vModelUserBusinessTotalCommission = vModelUserBusinessGet.getTotalCommission();
                        // read vModel.userBusiness.get().getDoneWithDrawCommission()
                        vModelUserBusinessDoneWithDrawCommission = vModelUserBusinessGet.getDoneWithDrawCommission();
                        // read vModel.userBusiness.get().getTotalResults()
                        vModelUserBusinessTotalResults = vModelUserBusinessGet.getTotalResults();
                    }
            }
            // Reached for an identify change (0x40), a new view model or a full invalidation.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vModel != null) {
                        // read vModel.identify
                        vModelIdentify = vModel.getIdentify();
                    }
                    updateRegistration(6, vModelIdentify);


                    if (vModelIdentify != null) {
                        // read vModel.identify.get()
                        vModelIdentifyGet = vModelIdentify.get();
                    }
            }
        }
        // ivVipIcon gets the back action; each of the other six actions goes to the text view of
        // matching name.
        if ((dirtyFlags & 0x88L) != 0) {

            this.ivVipIcon.setOnClickListener(vModelActionBack);
            this.tvActivityIntroduce.setOnClickListener(vModelActionActivityIntroduce);
            this.tvImmediateWithdrawal.setOnClickListener(vModelActionImmediateWithdrawal);
            this.tvMyDynamic.setOnClickListener(vModelActionMyDynamic);
            this.tvMyRecommendedUser.setOnClickListener(vModelActionMyRecommendedUser);
            this.tvPostDynamic.setOnClickListener(vModelActionPostDynamic);
            this.tvWithdrawalDetails.setOnClickListener(vModelActionWithdrawalDetails);
        }
        // One entity change rewrites all five commission and results views together, since they
        // share the mask 0xa8.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanWithdrawCommission, vModelUserBusinessCanWithDrawCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoneCommission, vModelUserBusinessDoneWithDrawCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthResults, vModelUserBusinessMonthResults);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCommission, vModelUserBusinessTotalCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalResults, vModelUserBusinessTotalResults);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentify, vModelIdentifyGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserTxt, vModelUserTxtGet);
        }
        // showVip (0x2) feeds setVisible and vipLevel (0x10) feeds the text, so either can change
        // without re-reading the other.
        if ((dirtyFlags & 0x8aL) != 0) {

            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.tvVipLevel, vModelShowVipGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLevel, vModelVipLevelGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The balance from getUserBalanceText is shown on titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vModelUserBalanceGet);
        }
    }
}
