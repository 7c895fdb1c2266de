/*
 * Binds an order item's bottom bar to an ItemOrderBottomVModel. Eight clickable views take their
 * click listeners and their visibility from the model. mboundView1 shows the remaining-payment
 * text, mboundView4 shows the refund menu text, and mboundView10 only shows or hides. A change
 * works in two steps: setViewModel, invalidateAll or an observable callback sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the flagged observables, re-registers listeners on them and writes the results to the
 * views. The model bit 0x20 and the full-refresh bit 0x2000 are in every mask, so either one
 * refreshes everything.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

/**
 * Holds only the four views bound here directly; the other seven bound text views are handed to
 * the superclass constructor and are reached here as inherited fields such as priceText.
 */
public class ItemOrderBottomBindingImpl extends OrderBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no views that mapBindings must
        // find by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its text follows remainPaymentTimeText and its visibility follows showRemainPaymentTime,
     * each under its own dirty bit.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Takes only a visibility value, from showBottomLine; it gets no text and no listener.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Gets three separate inputs: visibility from showAllowRefundable, text from
     * refundableMenuText and the click listener from actionAfterSale.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills an array of 11 views, indexed 0 to 10, and the private constructor casts
     * each entry to its view type.
     */
    public ItemOrderBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 matches local field ids 0 through 12 in onFieldChange. Indices 8, 3, 6, 7, 9, 2
        // and 5 go to the superclass in this order, and indices 0, 1, 4 and 10 stay in this class.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already placed the view in the array, so its tag is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The inherited views get their tags cleared the same way.
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.titleText.setTag(null);
        this.subtotalText.setTag(null);
        this.freightText.setTag(null);
        this.discountText.setTag(null);
        this.payText.setTag(null);
        // invalidateAll runs before any view model is set, so the first pass writes false
        // visibility, null text and null listeners to every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2000 instead of ORing it in, which drops any stale bits. Every mask in
        // executeBindings includes 0x2000, so the next pass reads and writes everything.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; no view is touched in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the lock because bits are set from observable callbacks and read and cleared in
        // executeBindings.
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
        // Only variable id 1 is accepted. Other ids return false so the caller can tell the
        // variable was not set. A wrong-typed object passed with id 1 fails at the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel ViewModel) {
        // Slot 5 listens to the view model object itself, so its changes reach onFieldChange case
        // 5. The call replaces the registration of any earlier model, and a null model removes it.
        updateRegistration(5, ViewModel);
        this.mOrderBottomViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new model makes the next pass re-read all
            // twelve observables and all eight listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each case casts the object
        // back to the type registered in that slot and sets one dirty bit. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return showDeleteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return showCancelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return showRefundableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return showConfirmReceiptChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return remainPaymentTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return modelChanged((com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel) object, fieldId);
            case 6 :
                return showLogisticsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return showBottomLineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return showCommentChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return showPayChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return allowRefundableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return showRemainPaymentTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return refundableMenuTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape. Only field id 0, which ObservableBoolean and
     * ObservableField send when set, ORs in its bit and returns true to request a rebind. Any
     * other id returns false and leaves the flags alone.
     */
    private boolean showDeleteChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean showCancelChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean showRefundableChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean showConfirmReceiptChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean remainPaymentTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, only a whole-object notification (id 0) marks it dirty. A notification
     * for a single property id returns false and triggers nothing.
     */
    private boolean modelChanged(com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean showLogisticsChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean showBottomLineChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean showCommentChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean showPayChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean allowRefundableChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean showRemainPaymentTimeChanged(androidx.databinding.ObservableBoolean ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is the last per-observable bit; 0x2000 is left for invalidateAll.
     */
    private boolean refundableMenuTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the model or an observable is null: false for
        // every visibility, null for both texts and all listeners.
        java.lang.String viewModelRemainPaymentTimeTextGet = null;
        boolean viewModelShowDeleteGet = false;
        boolean viewModelShowCancelGet = false;
        boolean viewModelShowRefundableGet = false;
        boolean viewModelShowConfirmReceiptGet = false;
        boolean viewModelShowPayGet = false;
        java.lang.String viewModelRefundableMenuTextGet = null;
        boolean viewModelShowCommentGet = false;
        boolean viewModelShowRemainPaymentTimeGet = false;
        boolean viewModelShowLogisticsGet = false;
        boolean viewModelShowBottomLineGet = false;
        boolean viewModelShowAllowRefundableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainPaymentTimeText = null;
        com.belbenor.app.viewmodel.item.order.ItemOrderBottomVModel viewModel = mOrderBottomViewModel;
        androidx.databinding.ObservableBoolean viewModelShowDelete = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowComment = null;
        androidx.databinding.ObservableBoolean viewModelShowRemainPaymentTime = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowPay = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowConfirmReceipt = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowRefundable = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowLogistics = null;
        androidx.databinding.ObservableField<java.lang.String> ObservableViewModelRefundableMenuText = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowAllowRefundable = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowBottomLine = null;
        androidx.databinding.ObservableBoolean ObservableViewModelShowCancel = null;
        android.view.View.OnClickListener viewModelActionDelete = null;
        android.view.View.OnClickListener viewModelActionCancel = null;
        android.view.View.OnClickListener viewModelActionRefundable = null;
        android.view.View.OnClickListener viewModelActionPay = null;
        android.view.View.OnClickListener viewModelActionComment = null;
        android.view.View.OnClickListener viewModelActionAfterSale = null;
        android.view.View.OnClickListener viewModelActionConfirmReceipt = null;
        android.view.View.OnClickListener viewModelActionLogistics = null;

        // 0x3fff covers bits 0 to 13, so any set bit enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The listeners are not observables; they are fetched only on a model change or a full
            // refresh (0x2020). A later change to what actionPay() returns is seen only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x2020L) != 0) {
                if (viewModel != null) {
                    viewModelActionDelete = viewModel.actionDelete();
                    viewModelActionCancel = viewModel.actionCancel();
                    viewModelActionRefundable = viewModel.actionRefundable();
                    viewModelActionPay = viewModel.actionPay();
                    viewModelActionComment = viewModel.actionComment();
                    viewModelActionAfterSale = viewModel.actionAfterSale();
                    viewModelActionConfirmReceipt = viewModel.actionConfirmReceipt();
                    viewModelActionLogistics = viewModel.actionLogistics();
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDelete
                        viewModelShowDelete = viewModel.getShowDelete();
                    }
                    // Registers before reading, even when the value is null. After a model swap, a
                    // null unregisters slot 0, and a new observable replaces the old one, so the
                    // old observable stops triggering rebinds.
                    updateRegistration(0, viewModelShowDelete);

                    if (viewModelShowDelete != null) {
                        viewModelShowDeleteGet = viewModelShowDelete.get();
                    }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCancel
                        ObservableViewModelShowCancel = viewModel.getShowCancel();
                    }
                    updateRegistration(1, ObservableViewModelShowCancel);

                    if (ObservableViewModelShowCancel != null) {
                        viewModelShowCancelGet = ObservableViewModelShowCancel.get();
                    }
            }
            if ((dirtyFlags & 0x2024L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRefundable
                        ObservableViewModelShowRefundable = viewModel.getShowRefundable();
                    }
                    updateRegistration(2, ObservableViewModelShowRefundable);

                    if (ObservableViewModelShowRefundable != null) {
                        viewModelShowRefundableGet = ObservableViewModelShowRefundable.get();
                    }
            }
            if ((dirtyFlags & 0x2028L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showConfirmReceipt
                        ObservableViewModelShowConfirmReceipt = viewModel.getShowConfirmReceipt();
                    }
                    updateRegistration(3, ObservableViewModelShowConfirmReceipt);

                    if (ObservableViewModelShowConfirmReceipt != null) {
                        viewModelShowConfirmReceiptGet = ObservableViewModelShowConfirmReceipt.get();
                    }
            }
            // The text and the visibility of mboundView1 use different bits (0x10 and 0x800), so a
            // text change does not rewrite its visibility.
            if ((dirtyFlags & 0x2030L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainPaymentTimeText
                        viewModelRemainPaymentTimeText = viewModel.getRemainPaymentTimeText();
                    }
                    updateRegistration(4, viewModelRemainPaymentTimeText);

                    if (viewModelRemainPaymentTimeText != null) {
                        // read viewModel.remainPaymentTimeText.get()
                        viewModelRemainPaymentTimeTextGet = viewModelRemainPaymentTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x2060L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLogistics
                        ObservableViewModelShowLogistics = viewModel.getShowLogistics();
                    }
                    updateRegistration(6, ObservableViewModelShowLogistics);

                    if (ObservableViewModelShowLogistics != null) {
                        viewModelShowLogisticsGet = ObservableViewModelShowLogistics.get();
                    }
            }
            if ((dirtyFlags & 0x20a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBottomLine
                        ObservableViewModelShowBottomLine = viewModel.getShowBottomLine();
                    }
                    updateRegistration(7, ObservableViewModelShowBottomLine);

                    if (ObservableViewModelShowBottomLine != null) {
                        viewModelShowBottomLineGet = ObservableViewModelShowBottomLine.get();
                    }
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showComment
                        ObservableViewModelShowComment = viewModel.getShowComment();
                    }
                    updateRegistration(8, ObservableViewModelShowComment);

                    if (ObservableViewModelShowComment != null) {
                        viewModelShowCommentGet = ObservableViewModelShowComment.get();
                    }
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPay
                        ObservableViewModelShowPay = viewModel.getShowPay();
                    }
                    updateRegistration(9, ObservableViewModelShowPay);

                    if (ObservableViewModelShowPay != null) {
                        viewModelShowPayGet = ObservableViewModelShowPay.get();
                    }
            }
            // Reads getShowAllowRefundable into slot 10, which sets bit 0x400 through
            // allowRefundableChanged.
            if ((dirtyFlags & 0x2420L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAllowRefundable
                        ObservableViewModelShowAllowRefundable = viewModel.getShowAllowRefundable();
                    }
                    updateRegistration(10, ObservableViewModelShowAllowRefundable);

                    if (ObservableViewModelShowAllowRefundable != null) {
                        viewModelShowAllowRefundableGet = ObservableViewModelShowAllowRefundable.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRemainPaymentTime
                        viewModelShowRemainPaymentTime = viewModel.getShowRemainPaymentTime();
                    }
                    updateRegistration(11, viewModelShowRemainPaymentTime);

                    if (viewModelShowRemainPaymentTime != null) {
                        viewModelShowRemainPaymentTimeGet = viewModelShowRemainPaymentTime.get();
                    }
            }
            // 0x3020 is the refundableMenuText bit 0x1000 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refundableMenuText
                        ObservableViewModelRefundableMenuText = viewModel.getRefundableMenuText();
                    }
                    updateRegistration(12, ObservableViewModelRefundableMenuText);

                    if (ObservableViewModelRefundableMenuText != null) {
                        viewModelRefundableMenuTextGet = ObservableViewModelRefundableMenuText.get();
                    }
            }
        }
        // Each write below uses the same mask as its read block, so a view is written only with a
        // value re-read in this pass. For example, showPay set to true gives dirtyFlags 0x200:
        // only the 0x2220 read runs, and only freightText's visibility is written.
        if ((dirtyFlags & 0x2820L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView1, viewModelShowRemainPaymentTimeGet);
        }
        if ((dirtyFlags & 0x2030L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRemainPaymentTimeTextGet);
        }
        if ((dirtyFlags & 0x20a0L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView10, viewModelShowBottomLineGet);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelShowAllowRefundableGet);
        }
        // With a null model every listener variable is still null here, so each view's click
        // listener is cleared by passing null.
        if ((dirtyFlags & 0x2020L) != 0) {
            // Pairs each view with an action: mboundView4 with afterSale, priceText with cancel,
            // quantityText with delete, titleText with comment, subtotalText with confirmReceipt,
            // freightText with pay, discountText with refundable and payText with logistics. The
            // visibility writes below follow the same pairing.
            this.mboundView4.setOnClickListener(viewModelActionAfterSale);
            this.priceText.setOnClickListener(viewModelActionCancel);
            this.quantityText.setOnClickListener(viewModelActionDelete);
            this.titleText.setOnClickListener(viewModelActionComment);
            this.subtotalText.setOnClickListener(viewModelActionConfirmReceipt);
            this.freightText.setOnClickListener(viewModelActionPay);
            this.discountText.setOnClickListener(viewModelActionRefundable);
            this.payText.setOnClickListener(viewModelActionLogistics);
        }
        // Writes mboundView4's text under the refundableMenuText mask; its visibility was already
        // set under 0x2420.
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRefundableMenuTextGet);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // priceText shows or hides by showCancel, matching its cancel listener.
            ViewBindingAdapter2.setVisible(this.priceText, viewModelShowCancelGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            ViewBindingAdapter2.setVisible(this.quantityText, viewModelShowDeleteGet);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            ViewBindingAdapter2.setVisible(this.titleText, viewModelShowCommentGet);
        }
        if ((dirtyFlags & 0x2028L) != 0) {
            ViewBindingAdapter2.setVisible(this.subtotalText, viewModelShowConfirmReceiptGet);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            ViewBindingAdapter2.setVisible(this.freightText, viewModelShowPayGet);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
            ViewBindingAdapter2.setVisible(this.discountText, viewModelShowRefundableGet);
        }
        if ((dirtyFlags & 0x2060L) != 0) {
            // payText shows or hides by showLogistics, matching its logistics listener.
            ViewBindingAdapter2.setVisible(this.payText, viewModelShowLogisticsGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDelete
        flag 1 (0x2L): showCancel
        flag 2 (0x4L): showRefundable
        flag 3 (0x8L): showConfirmReceipt
        flag 4 (0x10L): remainPaymentTimeText
        flag 5 (0x20L): model
        flag 6 (0x40L): showLogistics
        flag 7 (0x80L): showBottomLine
        flag 8 (0x100L): showComment
        flag 9 (0x200L): showPay
        flag 10 (0x400L): allowRefundable
        flag 11 (0x800L): showRemainPaymentTime
        flag 12 (0x1000L): refundableMenuText
        flag 13 (0x2000L): null
    flag mapping end*/
}
