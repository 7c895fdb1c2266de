/*
 * Binds a withdrawal detail row to an ItemWithDrawalDetailsVModel held in the inherited
 * mWithDrawalDetailsModel field. setViewModel and the field-change callbacks only OR bits into
 * mDirtyFlags under this object's lock and ask for a rebind; the view writes happen later in
 * executeBindings. That method takes and clears the flags, then re-reads, re-registers and
 * re-displays only the fields whose mask bits are set. The constructor must finish mapping the
 * tagged views before invalidateAll schedules the first full pass.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Withdrawal detail row: four text views, each shown from an ObservableField<String> of the view
 * model. Dirty bits: 0x1 type, 0x2 status, 0x4 view model, 0x8 time, 0x10 amount, 0x20 full
 * invalidation.
 */
public class ItemWithdrawalDetailsBinding extends ItemWithDrawalDetailsBinding {

    /**
     * Both tables are null, so mapBindings uses no included layouts and no extra ID lookups, and
     * every view comes from its binding tag.
     */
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
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView typeText;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemWithdrawalDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views, all found by binding tag: the root and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local slots: 0 type, 1 status, 2 view model, 3 time, 4 amount. Each field's bit is 1
        // << slot; for example time uses slot 3 and bit 0x8. The slot order differs from the view
        // order.
        super(bindingComponent, root, 5
            );
        // The bindings array is in layout tag order (root, type, time, amount, status), not in
        // field-slot order. Clearing each tag after the cast removes the marker that mapBindings
        // used to find the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        // Tags the root with this binding only after every child tag is cleared.
        setRootTag(root);
        // Replaces the initial -1 with the single full bit and schedules the first pass, so every
        // text view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x25, 0x26, 0x2c, 0x34), so
                // this forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full bit left by the constructor until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false with nothing changed.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.ItemWithDrawalDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.ItemWithDrawalDetailsVModel ViewModel) {
        // Slot 2 observes the view model object; registering drops the listener on the previous
        // one.
        updateRegistration(2, ViewModel);
        this.mWithDrawalDetailsModel = ViewModel;
        // Bit 0x4 is in all four read masks, so a new view model re-reads, re-registers and
        // redraws all four fields on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1 changed; the rebind request then
        // schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means the change
        // dirtied this binding, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.ItemWithDrawalDetailsVModel) object, fieldId);
            case 3 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.String> Type, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.ItemWithDrawalDetailsVModel ViewModel, int fieldId) {
        // Property-specific notifications from the view model are ignored. A replaced field object
        // shows up only after a whole-object change (id 0) or a new setViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // withDrawalDetailsModel.type
        androidx.databinding.ObservableField<java.lang.String> withDrawalDetailsModelType = null;
        // withDrawalDetailsModel.time.get()
        java.lang.String withDrawalDetailsModelTimeGet = null;
        // withDrawalDetailsModel.time
        androidx.databinding.ObservableField<java.lang.String> withDrawalDetailsModelTime = null;
        // withDrawalDetailsModel.status
        androidx.databinding.ObservableField<java.lang.String> withDrawalDetailsModelStatus = null;
        // withDrawalDetailsModel.amount.get()
        java.lang.String withDrawalDetailsModelAmountGet = null;
        // withDrawalDetailsModel
        com.belbenor.app.viewmodel.item.ItemWithDrawalDetailsVModel withDrawalDetailsModel = mWithDrawalDetailsModel;
        // withDrawalDetailsModel.status.get()
        java.lang.String withDrawalDetailsModelStatusGet = null;
        // withDrawalDetailsModel.amount
        androidx.databinding.ObservableField<java.lang.String> withDrawalDetailsModelAmount = null;
        // withDrawalDetailsModel != null
        boolean withDrawalDetailsModelJavaLangObjectNull = false;
        // withDrawalDetailsModel.type.get()
        java.lang.String withDrawalDetailsModelTypeGet = null;


        // Computed once and reused by all four read blocks.
        withDrawalDetailsModelJavaLangObjectNull = (withDrawalDetailsModel) != (null);
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 = type 0x1 | view model 0x4 | full 0x20.
            if ((dirtyFlags & 0x25L) != 0) {

                    // With a null view model the field stays null, so its text is cleared below.
                    if (withDrawalDetailsModelJavaLangObjectNull) {
                        // read withDrawalDetailsModel.type
                        withDrawalDetailsModelType = withDrawalDetailsModel.getType();
                    }
                    // Registering null when the view model is null unhooks the old type field.
                    updateRegistration(0, withDrawalDetailsModelType);



                    // A field object that holds null, or a null field, both leave the string null.
                    if ((withDrawalDetailsModelType) != (null)) {
                        // read withDrawalDetailsModel.type.get()
                        withDrawalDetailsModelTypeGet = withDrawalDetailsModelType.get();
                    }
            }
            // 0x26 = status 0x2 | view model 0x4 | full 0x20.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (withDrawalDetailsModelJavaLangObjectNull) {
                        // read withDrawalDetailsModel.status
                        withDrawalDetailsModelStatus = withDrawalDetailsModel.getStatus();
                    }
                    // Registering the same field object again keeps its listener; a different or
                    // null object replaces it.
                    updateRegistration(1, withDrawalDetailsModelStatus);



                    if ((withDrawalDetailsModelStatus) != (null)) {
                        // read withDrawalDetailsModel.status.get()
                        withDrawalDetailsModelStatusGet = withDrawalDetailsModelStatus.get();
                    }
            }
            // 0x2c = time 0x8 | view model 0x4 | full 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // For example, a change to the time field alone sets 0x8. 0x3f & 0x8 is
                    // nonzero, so the outer block runs, and 0x25 & 0x8, 0x26 & 0x8 and 0x34 & 0x8
                    // are all 0. Only this block runs (0x2c & 0x8 = 0x8), and only timeText is
                    // rewritten.
                    if (withDrawalDetailsModelJavaLangObjectNull) {
                        // read withDrawalDetailsModel.time
                        withDrawalDetailsModelTime = withDrawalDetailsModel.getTime();
                    }
                    updateRegistration(3, withDrawalDetailsModelTime);



                    if ((withDrawalDetailsModelTime) != (null)) {
                        // read withDrawalDetailsModel.time.get()
                        withDrawalDetailsModelTimeGet = withDrawalDetailsModelTime.get();
                    }
            }
            // 0x34 = amount 0x10 | view model 0x4 | full 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (withDrawalDetailsModelJavaLangObjectNull) {
                        // read withDrawalDetailsModel.amount
                        withDrawalDetailsModelAmount = withDrawalDetailsModel.getAmount();
                    }
                    // Slot 4 must match the amount case in onFieldChange, or changes to this field
                    // would set the wrong bit.
                    updateRegistration(4, withDrawalDetailsModelAmount);



                    if ((withDrawalDetailsModelAmount) != (null)) {
                        // read withDrawalDetailsModel.amount.get()
                        withDrawalDetailsModelAmountGet = withDrawalDetailsModelAmount.get();
                    }
            }
        }
        // Each text view uses the same mask as its read block. A null model or field leaves the
        // value null, which clears the text.
        if ((dirtyFlags & 0x25L) != 0) {

            // The write mask equals the read mask. A string that was not read this pass is
            // therefore never written as a stale null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, withDrawalDetailsModelTypeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, withDrawalDetailsModelTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, withDrawalDetailsModelAmountGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Status is written last even though its slot is 1; the four writes do not depend on
            // one another, so their order has no effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, withDrawalDetailsModelStatusGet);
        }
    }
}
