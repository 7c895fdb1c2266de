/*
 * Binds a coupon item model to a coupon card layout. Seven observable slots (validity,
 * discountType, limit, the model, couponName, percentage, reduce) each own one dirty bit, and bit
 * 0x80 forces a full rebind. executeBindings reads each group whose mask matched, derives the card
 * background and the used and expired markers from the model's coupon tab type, and picks the
 * money-off or reduced-rate layout by comparing discountType with DiscountType values. Only views
 * whose group changed are rewritten, and the mask is guarded by the instance lock.
 */
package com.belbenor.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.enumerate.DiscountType;
import com.belbenor.app.viewmodel.activity.mine.CouponVModel;
import com.belbenor.app.viewmodel.item.mine.coupon.ItemCouponVModel;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemCouponBinding2 extends ItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views in slots 10 to 13 have ids but no bindings. mapBindings finds them by id so
        // that the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.view_offset, 11);
        sViewsWithIds.put(R.id.ll_money, 12);
        sViewsWithIds.put(R.id.tv_yuan, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout moneyOffLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout reducedRateLayout;
    @NonNull
    private final android.widget.TextView percentageView;

    // dirty flag
    private long dirtyFlags = -1;
    public ItemCouponBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 9 are bound views, and 10 to 13 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCouponBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots. The base-class view fields are filled from slots
        // 10, 4, 3, 12, 1, 2, 6, 7, 13 and 11, in the order its constructor expects.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[11]
                );
        this.couponIcon.setTag(null);
        this.couponBackground.setTag(null);
        // Slots 0, 5, 8 and 9 are held privately because only this class writes to them.
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.moneyOffLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.moneyOffLayout.setTag(null);
        this.reducedRateLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.reducedRateLayout.setTag(null);
        this.percentageView = (android.widget.TextView) bindings[9];
        this.percentageView.setTag(null);
        this.couponValue.setTag(null);
        this.couponTitle.setTag(null);
        this.couponDescription.setTag(null);
        this.couponStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x80 is part of every group mask (0x89, 0x88, 0x8a, 0x8c, 0x98, 0xa8, 0xc8), so
            // every view is rewritten.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValidityChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onDiscountTypeChanged((ObservableInt) object, fieldId);
            case 2 :
                return onLimitChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onModelChanged((ItemCouponVModel) object, fieldId);
            case 4 :
                return onCouponNameChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onPercentageChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onReduceChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0, the whole-object change id. The other handlers set bits 0x2 through
     * 0x40 in slot order.
     */
    private boolean onValidityChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountTypeChanged(ObservableInt model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLimitChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model slot sets 0x8, which every group mask includes, so a whole-model notification
     * refreshes all views.
     */
    private boolean onModelChanged(ItemCouponVModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponNameChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPercentageChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onReduceChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((ItemCouponVModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model at slot 3, stores it, sets 0x8, notifies property 1 and requests a
     * rebind.
     */
    public void setItem(@Nullable ItemCouponVModel Model) {
        updateRegistration(3, Model);
        this.couponVModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock so that bits set mid-pass survive for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelDiscountTypeGet = 0;
        java.lang.String modelCouponNameGet = null;
        java.lang.String modelPercentageGet = null;
        java.lang.String modelLimitGet = null;
        boolean discountTypeMoneyOff = false;
        boolean discountTypeReducedRate = false;
        java.lang.String modelValidityGet = null;
        java.lang.String modelReduceGet = null;
        boolean modelUnValid = false;
        boolean modelUsedValid = false;
        Drawable cardLayoutBackground = null;
        CouponVModel.CouponTabType modelCouponType = null;
        com.belbenor.app.viewmodel.item.mine.coupon.ItemCouponVModel model = this.couponVModel;

        // 0xff covers all seven observable bits plus the full-rebind bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 combines validity, model and full rebind. A null model or field leaves the text
            // null; the value is shown in couponTitle.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.validity
                    ObservableField<java.lang.String> modelValidity = null;
                    if (modelNonNull) {
                        modelValidity = model.getValidity();
                    }

                    updateRegistration(0, modelValidity);


                    if ((modelValidity) != (null)) {
                        // read model.validity.get()
                        modelValidityGet = modelValidity.get();
                    }
            }
            // couponType comes from a plain getter, so it is reread only on a new model or a full
            // rebind. Worked cases: UNUSED gives the usable background with both markers hidden;
            // HAVE_BEEN_USED shows couponIcon on the disabled background; HAVE_EXPIRED shows
            // couponBackground on the disabled background. A null model or type fails all three
            // tests and gets the disabled background with no marker.
            if ((dirtyFlags & 0x88L) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.couponType
                    if (modelNonNull) {
                        modelCouponType = model.getCouponType();
                    }

                    modelUnValid = (modelCouponType) == (CouponVModel.CouponTabType.HAVE_EXPIRED);
                    modelUsedValid = (modelCouponType) == (CouponVModel.CouponTabType.HAVE_BEEN_USED);
                    boolean modelCouponTypeUsable = (modelCouponType) == (CouponVModel.CouponTabType.UNUSED);
                if((dirtyFlags & 0x88L) != 0) {
                    if(modelCouponTypeUsable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // The drawable is resolved against the card view's context.
                        cardLayoutBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.cardLayout,
                                (modelCouponTypeUsable) ? R.drawable.bg_coupon_usable : R.drawable.bg_coupon_disabled);
            }
            // 0x8a combines discountType, model and full rebind. A missing field leaves the int at
            // 0, which is then compared like any other value.
            if ((dirtyFlags & 0x8aL) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.discountType
                    ObservableInt modelDiscountType = null;
                    if (modelNonNull) {
                        modelDiscountType = model.getDiscountType();
                    }

                    updateRegistration(1, modelDiscountType);


                    if ((modelDiscountType) != (null)) {
                        // read model.discountType.get()
                        modelDiscountTypeGet = modelDiscountType.get();
                    }
            }
            // 0x8c combines limit, model and full rebind; the text goes to couponDescription.
            if ((dirtyFlags & 0x8cL) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.limit
                    ObservableField<java.lang.String> modelLimit = null;
                    if (modelNonNull) {
                        modelLimit = model.getLimit();
                    }

                    updateRegistration(2, modelLimit);


                    if ((modelLimit) != (null)) {
                        // read model.limit.get()
                        modelLimitGet = modelLimit.get();
                    }
            }
            // 0x98 combines couponName, model and full rebind; the text goes to couponValue.
            if ((dirtyFlags & 0x98L) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.couponName
                    ObservableField<java.lang.String> modelCouponName = null;
                    if (modelNonNull) {
                        modelCouponName = model.getCouponName();
                    }

                    updateRegistration(4, modelCouponName);


                    if ((modelCouponName) != (null)) {
                        // read model.couponName.get()
                        modelCouponNameGet = modelCouponName.get();
                    }
            }
            // 0xa8 combines percentage, model and full rebind; the text goes to percentageView.
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.percentage
                    ObservableField<java.lang.String> modelPercentage = null;
                    if (modelNonNull) {
                        modelPercentage = model.getPercentage();
                    }

                    updateRegistration(5, modelPercentage);


                    if ((modelPercentage) != (null)) {
                        // read model.percentage.get()
                        modelPercentageGet = modelPercentage.get();
                    }
            }
        // 0xc8 combines reduce, model and full rebind; the text goes to couponStatus.
        if ((dirtyFlags & 0xc8L) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.reduce
                    ObservableField<java.lang.String> modelReduce = null;
                    if (modelNonNull) {
                        modelReduce = model.getReduce();
                    }

                    updateRegistration(6, modelReduce);


                    if ((modelReduce) != (null)) {
                        // read model.reduce.get()
                        modelReduceGet = modelReduce.get();
                    }
            }
        }
        // The layout choice is derived only when the discount group matched. If the value equals
        // MONEY_OFF, only moneyOffLayout shows; if it equals REDUCED_RATE, only reducedRateLayout
        // shows; a value matching neither hides both.
        if ((dirtyFlags & 0x8aL) != 0) {
            int moneyOffValue = DiscountType.MONEY_OFF.getValue();
            int reducedRateValue = DiscountType.REDUCED_RATE.getValue();
            discountTypeMoneyOff = (modelDiscountTypeGet) == (moneyOffValue);
            discountTypeReducedRate = (modelDiscountTypeGet) == (reducedRateValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindingAdapter2.setVisible(this.couponIcon, modelUsedValid);
            ViewBindingAdapter2.setVisible(this.couponBackground, modelUnValid);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, cardLayoutBackground);
        }
        // Both layouts are set in the same pass, so a change of discount type switches them
        // together.
        if ((dirtyFlags & 0x8aL) != 0) {
            ViewBindingAdapter2.setVisible(this.moneyOffLayout, discountTypeMoneyOff);
            ViewBindingAdapter2.setVisible(this.reducedRateLayout, discountTypeReducedRate);
        }
        // Each text view is written only when its own bit, 0x8 or 0x80 is set. For example, a
        // reduce change (0x40) matches only 0xc8 and rewrites couponStatus alone.
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageView, modelPercentageGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, modelCouponNameGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, modelValidityGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDescription, modelLimitGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponStatus, modelReduceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.validity
        flag 1 (0x2L): model.discountType
        flag 2 (0x4L): model.limit
        flag 3 (0x8L): model
        flag 4 (0x10L): model.couponName
        flag 5 (0x20L): model.percentage
        flag 6 (0x40L): model.reduce
        flag 7 (0x80L): null
        flag 8 (0x100L): model.couponType.usable
        flag 9 (0x200L): model.couponType.usable
    flag mapping end*/
}
