/*
 * Binds an order amount view model to six text views that show product fee, discount, weight,
 * postage, tax and total. The view model and its six ObservableField<String> values are observed
 * in local slots 0 to 6. A change in any of them sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, reads only the values whose masks match,
 * re-registers listeners on the fields it reads, and writes the matching views. Bits: 0x1
 * totalProductFee, 0x2 totalFee, 0x4 totalProductWeight, 0x8 postFee, 0x10 the view model, 0x20
 * taxFee, 0x40 totalDiscountFee, 0x80 invalidateAll.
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
import com.belbenor.app.viewmodel.item.order.ItemOrderAmountInfoVModel;

public class ItemOrderAmountInfoBindingImpl extends ItemOrderAmountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to fixed slots 7 to 12 of the bindings
        // array, after the root at 0 and the six bound text views at 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_money, 7);
        sViewsWithIds.put(R.id.tv_coupon_money, 8);
        sViewsWithIds.put(R.id.tv_weight, 9);
        sViewsWithIds.put(R.id.tv_freight, 10);
        sViewsWithIds.put(R.id.tv_taxes, 11);
        sViewsWithIds.put(R.id.tv_actual_payment, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to the
     * single bit 0x80. Every read and write of this field below happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemOrderAmountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, which mapBindings fills from
        // the layout and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13
                , sIncludes, sViewsWithIds));
    }
    private ItemOrderAmountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, used by updateRegistration and
        // onFieldChange; the superclass takes the id'd views from slots 7 to 12.
        super(bindingComponent, root, 7
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings read to place the view in the
        // bindings array.
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind pass is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: 0x80 is part of every mask tested
                // in executeBindings, so this one bit refreshes all six views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings copies and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setAmountInfoViewModel((com.belbenor.app.viewmodel.item.order.ItemOrderAmountInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmountInfoViewModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderAmountInfoVModel AmountInfoViewModel) {
        // Moves the slot-4 listener to the new model, so a replaced model no longer triggers
        // rebinds here; with null the slot listens to nothing.
        updateRegistration(4, AmountInfoViewModel);
        this.viewModel = AmountInfoViewModel;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new model makes all six values be read again,
            // which also re-registers slots 0 to 3, 5 and 6 on the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot id given to updateRegistration to a handler that sets that slot's dirty
        // bit; ids outside 0 to 6 return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTotalProductFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTotalFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTotalProductWeightChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPostFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAmountInfoModelChanged((com.belbenor.app.viewmodel.item.order.ItemOrderAmountInfoVModel) object, fieldId);
            case 5 :
                return onTaxFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTotalDiscountFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, field id 0 as sent when ObservableField.set stores a new value,
     * sets bit 0x1; returning true lets the base class schedule a rebind, and any other field id
     * returns false.
     */
    private boolean onTotalProductFeeChanged(ObservableField<String> ModelTotalProductFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalFeeChanged(ObservableField<String> ModelTotalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalProductWeightChanged(ObservableField<String> ModelTotalProductWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostFeeChanged(ObservableField<String> ModelPostFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only field id 0 counts; a notification for a single property id
     * returns false and leaves the views as they are.
     */
    private boolean onAmountInfoModelChanged(com.belbenor.app.viewmodel.item.order.ItemOrderAmountInfoVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaxFeeChanged(ObservableField<String> ModelTaxFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalDiscountFeeChanged(ObservableField<String> ModelTotalDiscountFee, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so bits set by notifications during this
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all six values in this pass come from the same
        // object even if setAmountInfoViewModel replaces the field meanwhile.
        ItemOrderAmountInfoVModel amountInfoModel = this.viewModel;
        String totalProductFeeText = null;
        String totalFeeText = null;
        String totalProductWeightText = null;
        String postFeeText = null;
        String taxFeeText = null;
        String totalDiscountFeeText = null;

        // 0xff covers all eight bits; each block below tests its own field bit together with 0x10
        // and 0x80. Example: a taxFee change alone gives 0x20; 0x20 & 0xb0 is nonzero, while 0x91,
        // 0x92, 0x94, 0x98 and 0xd0 all give 0, so only mboundView5 is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                    ObservableField<String> modelTotalProductFee = null;
                    String modelTotalProductFeeGet = null;
                    if (amountInfoModel != null) {
                        // read amountInfoModel.totalProductFee
                        modelTotalProductFee = amountInfoModel.getTotalProductFee();
                    }
                    // Registers slot 0 on the field just read, replacing any earlier field; with
                    // no model this passes null and slot 0 stops listening.
                    updateRegistration(0, modelTotalProductFee);


                    // The text for mboundView1 is the str_rengminggbi string resource followed by
                    // this value, with the resource read through that view's resources.
                    if (modelTotalProductFee != null) {
                        // read amountInfoModel.totalProductFee.get()
                        modelTotalProductFeeGet = modelTotalProductFee.get();
                    }


                    // read @string/str_rengminggbi + amountInfoModel.totalProductFee.get()
                    totalProductFeeText = mboundView1.getResources().getString(R.string.str_rengminggbi) + modelTotalProductFeeGet;
            }
            // Mask 0x92 is totalFee, model or invalidateAll; the result goes to mboundView6.
            if ((dirtyFlags & 0x92L) != 0) {
                    ObservableField<String> modelTotalFee = null;
                    String modelTotalFeeGet = null;
                    if (amountInfoModel != null) {
                        // read amountInfoModel.totalFee
                        modelTotalFee = amountInfoModel.getTotalFee();
                    }
                    updateRegistration(1, modelTotalFee);


                    if (modelTotalFee != null) {
                        // read amountInfoModel.totalFee.get()
                        modelTotalFeeGet = modelTotalFee.get();
                    }


                    // read @string/str_rengminggbi + amountInfoModel.totalFee.get()
                    totalFeeText = mboundView6.getResources().getString(R.string.str_rengminggbi) + modelTotalFeeGet;
            }
            // Weight text takes no resource prefix; the value is only followed by a literal "g".
            if ((dirtyFlags & 0x94L) != 0) {
                    ObservableField<String> modelTotalProductWeight = null;
                    String modelTotalProductWeightGet = null;
                    if (amountInfoModel != null) {
                        // read amountInfoModel.totalProductWeight
                        modelTotalProductWeight = amountInfoModel.getTotalProductWeight();
                    }
                    updateRegistration(2, modelTotalProductWeight);


                    if (modelTotalProductWeight != null) {
                        // read amountInfoModel.totalProductWeight.get()
                        modelTotalProductWeightGet = modelTotalProductWeight.get();
                    }


                    // read amountInfoModel.totalProductWeight.get() + "g"
                    totalProductWeightText = modelTotalProductWeightGet + "g";
            }
            // Mask 0x98 is postFee, model or invalidateAll; the text goes to mboundView4.
            if ((dirtyFlags & 0x98L) != 0) {
                    ObservableField<String> modelPostFee = null;
                    String modelPostFeeGet = null;
                    if (amountInfoModel != null) {
                        // read amountInfoModel.postFee
                        modelPostFee = amountInfoModel.getPostFee();
                    }
                    updateRegistration(3, modelPostFee);


                    if (modelPostFee != null) {
                        // read amountInfoModel.postFee.get()
                        modelPostFeeGet = modelPostFee.get();
                    }


                    // read @string/str_rengminggbi + amountInfoModel.postFee.get()
                    postFeeText = mboundView4.getResources().getString(R.string.str_rengminggbi) + modelPostFeeGet;
            }
            // Mask 0xb0 is taxFee, model or invalidateAll; the text goes to mboundView5.
            if ((dirtyFlags & 0xb0L) != 0) {
                    ObservableField<String> modelTaxFee = null;
                    String modelTaxFeeGet = null;
                    if (amountInfoModel != null) {
                        // read amountInfoModel.taxFee
                        modelTaxFee = amountInfoModel.getTaxFee();
                    }
                    updateRegistration(5, modelTaxFee);


                    if (modelTaxFee != null) {
                        // read amountInfoModel.taxFee.get()
                        modelTaxFeeGet = modelTaxFee.get();
                    }


                    // read @string/str_rengminggbi + amountInfoModel.taxFee.get()
                    taxFeeText = mboundView5.getResources().getString(R.string.str_rengminggbi) + modelTaxFeeGet;
            }
            // Mask 0xd0 is totalDiscountFee, model or invalidateAll; unlike the other amounts,
            // this text begins with "-" before the resource and the value.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> modelTotalDiscountFee = null;
                    String modelTotalDiscountFeeGet = null;
                    if (amountInfoModel != null) {
                        // read amountInfoModel.totalDiscountFee
                        modelTotalDiscountFee = amountInfoModel.getTotalDiscountFee();
                    }
                    updateRegistration(6, modelTotalDiscountFee);


                    if (modelTotalDiscountFee != null) {
                        // read amountInfoModel.totalDiscountFee.get()
                        modelTotalDiscountFeeGet = modelTotalDiscountFee.get();
                    }


                    // read "-" + @string/str_rengminggbi + amountInfoModel.totalDiscountFee.get()
                    totalDiscountFeeText = "-" + mboundView2.getResources().getString(R.string.str_rengminggbi) + modelTotalDiscountFeeGet;
            }
        }
        // Each view is written under the same mask that gated the computing of its text, so a view
        // is never set from a text left null by a block that was skipped.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, totalProductFeeText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, totalDiscountFeeText);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, totalProductWeightText);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, postFeeText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, taxFeeText);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, totalFeeText);
        }
    }

}
