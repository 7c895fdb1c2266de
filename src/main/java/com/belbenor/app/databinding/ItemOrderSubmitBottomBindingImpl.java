/*
 * Binds a submit-order bar: one text view shows the str_rengminggbi string resource followed by
 * the view model's totalAmount, and another receives the view model's submit click listener. The
 * view model is observed in slot 0 and its totalAmount ObservableField in slot 1, setting bits 0x1
 * and 0x2 in mDirtyFlags; invalidateAll sets 0x4. executeBindings takes and clears the bits, reads
 * the amount again on any bit, and fetches the listener only when the model or invalidateAll bit
 * is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitBottomVModel;

public class ItemOrderSubmitBottomBindingImpl extends ItemOrderSubmitBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed by id, so the bindings array holds only the root and the two views
        // handed to the superclass.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderSubmitBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private ItemOrderSubmitBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the view model, 1 for its totalAmount field.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.submitText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x7, so both the listener and the price text are
                // refreshed.
                mDirtyFlags = 0x4L;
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
            setSubmitBottomViewModel((com.belbenor.app.viewmodel.item.order.ItemOrderSubmitBottomVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubmitBottomViewModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderSubmitBottomVModel SubmitBottomViewModel) {
        // Moves slot 0 to the new model; bit 0x1 then makes the next pass fetch a new listener and
        // re-register slot 1 on the new model's totalAmount.
        updateRegistration(0, SubmitBottomViewModel);
        this.viewModel = SubmitBottomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-object change, marks anything dirty; other ids return false and
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onSubmitBottomModelChanged((com.belbenor.app.viewmodel.item.order.ItemOrderSubmitBottomVModel) object, fieldId);
            case 1 :
                return onTotalAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSubmitBottomModelChanged(com.belbenor.app.viewmodel.item.order.ItemOrderSubmitBottomVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalAmountChanged(ObservableField<String> ModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOrderSubmitBottomVModel submitBottomModel = this.viewModel;
        String totalAmountString = null;
        String javaLangStringTotalAmountGet = null;
        ObservableField<String> totalAmount = null;
        View.OnClickListener submitOrderListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A totalAmount change alone gives 0x2, which fails 0x5, so the click listener is
            // fetched again only for a new model or invalidateAll.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (submitBottomModel != null) {
                        // read submitBottomModel.actionSubmitOrder()
                        submitOrderListener = submitBottomModel.actionSubmitOrder();
                    }
            }
            if (submitBottomModel != null) {
                // read submitBottomModel.totalAmount
                totalAmount = submitBottomModel.getTotalAmount();
            }
            // Runs whenever any bit is set, so slot 1 always follows the current model's field;
            // with no model it is cleared.
            updateRegistration(1, totalAmount);


            if (totalAmount != null) {
                // read submitBottomModel.totalAmount.get()
                javaLangStringTotalAmountGet = totalAmount.get();
            }


            // read @string/str_rengminggbi + submitBottomModel.totalAmount.get()
            totalAmountString = priceText.getResources().getString(R.string.str_rengminggbi) + javaLangStringTotalAmountGet;
        }
        // Uses the same 0x5 mask as the read, so the null listener left by a skipped read never
        // replaces the installed one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitText.setOnClickListener(submitOrderListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, totalAmountString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): submitBottomModel
        flag 1 (0x2L): totalAmount
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
