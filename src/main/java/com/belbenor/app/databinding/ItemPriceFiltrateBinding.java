/*
 * Keeps two price EditTexts and a filter view model's minPrice and maxPrice fields in sync in both
 * directions. setViewModel registers the model, and executeBindings registers the two
 * ObservableFields it reads from it. Each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the flags, pulls the current values and writes only the
 * inputs those bits touch. In the other direction, the two InverseBindingListeners copy typed text
 * back into the model fields, with minPriceInput tied to maxPrice and maxPriceInput tied to
 * minPrice.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;

public class ItemPriceFiltrateBinding extends ItemProductFiltratePriceBinding  {

    /**
     * With no included layouts, mapBindings needs only the view-id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view_line's id to slot 3 of the bindings array, which the constructor passes on as
        // the third view; slots 0 to 2 hold the root and the two inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // binders
    private InverseBindingListener maxPriceListener = new InverseBindingListener() {
        // Runs after each text change on minPriceInput once setTextWatcher has registered it; the
        // edit is dropped without error when the view model or its maxPrice field is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.maxPrice.get(): minPriceInput shows the max price
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(minPriceInput);
            // itemProductFiltratePriceVModel
            com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel itemProductFiltratePriceVModel = mFiltratePriceModel;

            boolean itemProductFiltratePriceVModelJavaLangObjectNull = false;
            // itemProductFiltratePriceVModel != null
            itemProductFiltratePriceVModelJavaLangObjectNull = (itemProductFiltratePriceVModel) != (null);
            if (itemProductFiltratePriceVModelJavaLangObjectNull) {


                // itemProductFiltratePriceVModel.maxPrice != null
                boolean itemProductFiltratePriceVModelMaxPriceJavaLangObjectNull = false;
                // itemProductFiltratePriceVModel.maxPrice
                androidx.databinding.ObservableField<java.lang.String> itemProductFiltratePriceVModelMaxPrice = null;
                // The field is read again on each change rather than cached, so a field replaced
                // in the model still receives the text.
                itemProductFiltratePriceVModelMaxPrice = itemProductFiltratePriceVModel.getMaxPrice();

                itemProductFiltratePriceVModelMaxPriceJavaLangObjectNull = (itemProductFiltratePriceVModelMaxPrice) != (null);
                if (itemProductFiltratePriceVModelMaxPriceJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which marks bit 0x4 and leads to setText
                    // on minPriceInput; setText leaves an unchanged text alone, so the round trip
                    // stops there.
                    itemProductFiltratePriceVModelMaxPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener minPriceListener = new InverseBindingListener() {
        // Mirror of maxPriceListener: text typed into maxPriceInput is written into minPrice, and
        // nothing happens when the model or its minPrice field is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.minPrice.get(): maxPriceInput shows the min price
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(maxPriceInput);
            // itemProductFiltratePriceVModel
            com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel itemProductFiltratePriceVModel = mFiltratePriceModel;

            boolean itemProductFiltratePriceVModelJavaLangObjectNull = false;
            // itemProductFiltratePriceVModel != null
            itemProductFiltratePriceVModelJavaLangObjectNull = (itemProductFiltratePriceVModel) != (null);
            if (itemProductFiltratePriceVModelJavaLangObjectNull) {


                // itemProductFiltratePriceVModel.minPrice != null
                boolean itemProductFiltratePriceVModelMinPriceJavaLangObjectNull = false;
                // itemProductFiltratePriceVModel.minPrice
                androidx.databinding.ObservableField<java.lang.String> itemProductFiltratePriceVModelMinPrice = null;
                itemProductFiltratePriceVModelMinPrice = itemProductFiltratePriceVModel.getMinPrice();

                itemProductFiltratePriceVModelMinPriceJavaLangObjectNull = (itemProductFiltratePriceVModelMinPrice) != (null);
                if (itemProductFiltratePriceVModelMinPriceJavaLangObjectNull) {




                    // Setting minPrice notifies slot 0, which marks bit 0x1 and leads back to
                    // setText on maxPriceInput through mask 0xb.
                    itemProductFiltratePriceVModelMinPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemPriceFiltrateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root (root layout, the two inputs, view_line) into the
        // array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPriceFiltrateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for minPrice, 1 for the view model, 2 for maxPrice,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the binding markers from the views once they are mapped.
        this.minPriceInput.setTag(null);
        this.maxPriceInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The full-refresh bit set here makes the first executeBindings also install the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh; it is assigned rather than or-ed, yet every mask
                // in executeBindings (0xf, 0xb, 0xe, 0x8) includes it, so no pending update is
                // lost.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false so the caller can tell the
        // variable was not set here.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel ViewModel) {
        // Registers the new model in slot 1 so a whole-object change on it reaches onFieldChange
        // case 1; passing null drops that registration.
        updateRegistration(1, ViewModel);
        this.mFiltratePriceModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0xb and 0xe, so a new model refreshes both inputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts object to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeMinPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel) object, fieldId);
            case 2 :
                return onChangeMaxPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinPrice(androidx.databinding.ObservableField<java.lang.String> MinPrice, int fieldId) {
        // Only fieldId 0 marks a bit; any other property id returns false and leaves the flags
        // unchanged, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches maxPriceInput through mask 0xb.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxPrice(androidx.databinding.ObservableField<java.lang.String> MaxPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches minPriceInput through mask 0xe.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // filtratePriceModel.minPrice
        androidx.databinding.ObservableField<java.lang.String> filtratePriceModelMinPrice = null;
        // itemProductFiltratePriceVModel
        com.belbenor.app.viewmodel.item.product.ItemProductFiltratePriceVModel itemProductFiltratePriceVModel = this.mFiltratePriceModel;
        // filtratePriceModel.minPrice.get()
        java.lang.String filtratePriceModelMinPriceGet = null;
        // filtratePriceModel.maxPrice
        androidx.databinding.ObservableField<java.lang.String> filtratePriceModelMaxPrice = null;
        // itemProductFiltratePriceVModel != null
        boolean itemProductFiltratePriceVModelJavaLangObjectNull = false;
        // filtratePriceModel.maxPrice.get()
        java.lang.String filtratePriceModelMaxPriceGet = null;


        itemProductFiltratePriceVModelJavaLangObjectNull = (itemProductFiltratePriceVModel) != (null);
        // 0xf covers every bit, so the value reads run for any pending change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8|0x2|0x1: the min price is re-read on a full refresh, a new model or a
            // minPrice change; a lone maxPrice change (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemProductFiltratePriceVModelJavaLangObjectNull) {
                        // read filtratePriceModel.minPrice
                        filtratePriceModelMinPrice = itemProductFiltratePriceVModel.getMinPrice();
                    }
                    // Re-registers slot 0 on the current minPrice field, or clears it when the
                    // model or field is null, so later set calls on that field mark bit 0x1.
                    updateRegistration(0, filtratePriceModelMinPrice);



                    // With a null model or field the value stays null, and setText below receives
                    // null.
                    if ((filtratePriceModelMinPrice) != (null)) {
                        // read filtratePriceModel.minPrice.get()
                        filtratePriceModelMinPriceGet = filtratePriceModelMinPrice.get();
                    }
            }
            // 0xe = 0x8|0x4|0x2: the max price is re-read on a full refresh, a new model or a
            // maxPrice change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemProductFiltratePriceVModelJavaLangObjectNull) {
                        // read filtratePriceModel.maxPrice
                        filtratePriceModelMaxPrice = itemProductFiltratePriceVModel.getMaxPrice();
                    }
                    // Same re-registration for slot 2, whose changes mark bit 0x4.
                    updateRegistration(2, filtratePriceModelMaxPrice);



                    if ((filtratePriceModelMaxPrice) != (null)) {
                        // read filtratePriceModel.maxPrice.get()
                        filtratePriceModelMaxPriceGet = filtratePriceModelMaxPrice.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // minPriceInput receives maxPrice's value under mask 0xe, the same mask that guarded
            // its read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceInput, filtratePriceModelMaxPriceGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are installed only on a full refresh, because each listener looks up
            // the current model at every change and needs no rebinding when the model is swapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minPriceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxPriceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minPriceListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // maxPriceInput receives minPrice's value under mask 0xb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceInput, filtratePriceModelMinPriceGet);
        }
    }
}
