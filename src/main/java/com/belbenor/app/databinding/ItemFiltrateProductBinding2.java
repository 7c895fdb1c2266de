/*
 * Binds a filter bar of five labels (composite, weight, price, scales, filtrate) to a filter
 * model, together with their selected states, their sort states and their click handlers. The
 * model is held at local slot 4, and eight observable fields taken from it are registered at slots
 * 0–3 and 5–8. Each slot's change handler sets one dirty bit: 0x1 price state, 0x2 sales selected,
 * 0x4 sales state, 0x8 weight selected, 0x10 model, 0x20 price selected, 0x40 composite selected,
 * 0x80 filtrate selected and 0x100 weight state, with 0x200 meaning full invalidation.
 * executeBindings reads each field, and writes the view it feeds, only when that field's bit, the
 * model bit or the invalidation bit is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.text.TextBindingAdapters;

public class ItemFiltrateProductBinding2 extends ItemFiltrateProductBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView compositeView;
    @NonNull
    private final android.widget.TextView weightView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView scalesView;
    @NonNull
    private final android.widget.TextView filtrateView;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemFiltrateProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root layout in slot 0 and the five labels in slots 1–5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFiltrateProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots (0–8) that updateRegistration and
        // onFieldChange use, not a view count.
        super(bindingComponent, root, 9
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.compositeView = (android.widget.TextView) bindings[1];
        this.compositeView.setTag(null);
        this.weightView = (android.widget.TextView) bindings[2];
        this.weightView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.scalesView = (android.widget.TextView) bindings[4];
        this.scalesView.setTag(null);
        this.filtrateView = (android.widget.TextView) bindings[5];
        this.filtrateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the highest bit and is included in every guard mask in executeBindings,
                // so an invalidation rereads and rewrites everything.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setFiltrateProductModel((ItemFiltrateProductVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFiltrateProductModel(@Nullable ItemFiltrateProductVModel FiltrateProductModel) {
        // Slot 4 matches case 4 in onFieldChange and the 0x10 bit, which is why every guard mask
        // in executeBindings contains 0x10.
        updateRegistration(4, FiltrateProductModel);
        this.mItemFiltrateProductVModel = FiltrateProductModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings. Slot 0
        // is the price state, 1 sales selected, 2 sales state, 3 weight selected, 4 the model, 5
        // price selected, 6 composite selected, 7 filtrate selected and 8 weight state. Slots
        // outside 0–8 return false.
        switch (localFieldId) {
            case 0 :
                return onPriceStateChanged((androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType>) object, fieldId);
            case 1 :
                return onSalesSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSalesStateChanged((androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType>) object, fieldId);
            case 3 :
                return onWeightSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onModelChanged((ItemFiltrateProductVModel) object, fieldId);
            case 5 :
                return onPriceSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onCompositeSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onFiltrateSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onWeightStateChanged((androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType>) object, fieldId);
        }
        return false;
    }
    private boolean onPriceStateChanged(androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType> ObservablePriceState, int fieldId) {
        // This and the other field handlers react only to field id 0 and return false otherwise,
        // so only that id causes a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onSalesSelectedChanged(androidx.databinding.ObservableBoolean ObservableSalesSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onSalesStateChanged(androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType> ObservableSalesState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onWeightSelectedChanged(androidx.databinding.ObservableBoolean ObservableWeightSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onModelChanged(ItemFiltrateProductVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onPriceSelectedChanged(androidx.databinding.ObservableBoolean ObservablePriceSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onCompositeSelectedChanged(androidx.databinding.ObservableBoolean ObservableCompositeSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onFiltrateSelectedChanged(androidx.databinding.ObservableBoolean ObservableFiltrateSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onWeightStateChanged(androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType> ObservableWeightState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock so that any change made during binding
        // sets a new bit and leads to another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType> modelPriceStatePriceStateGet = null;
        androidx.databinding.ObservableBoolean modelSalesSelected = null;
        android.view.View.OnClickListener modelScales = null;
        android.view.View.OnClickListener modelPrice = null;
        com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType modelSalesStateGet = null;
        androidx.databinding.ObservableBoolean modelWeightSelected = null;
        androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType> modelSalesState = null;
        com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType modelWeightStateGet = null;
        android.view.View.OnClickListener modelFiltrate = null;
        int modelWeightStateValue = 0;
        com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType modelPriceStateGet = null;
        androidx.databinding.ObservableBoolean modelPriceSelected = null;
        android.view.View.OnClickListener modelComposite = null;
        androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType> modelWeightState = null;
        androidx.databinding.ObservableField<com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel.FiltrateType> modelPriceState = null;
        androidx.databinding.ObservableBoolean modelCompositeSelected = null;
        androidx.databinding.ObservableBoolean modelFiltrateSelected = null;
        int modelSalesStateValue = 0;
        android.view.View.OnClickListener modelWeight = null;
        int modelPriceStateValue = 0;
        boolean modelWeightSelectedGet = false;
        boolean modelPriceSelectedGet = false;
        boolean modelCompositeSelectedGet = false;
        boolean modelSalesSelectedGet = false;
        boolean modelFiltrateSelectedGet = false;
        // Every local below starts as null, false or 0, and those are the values written to the
        // views whenever the model or one of its fields is null.
        ItemFiltrateProductVModel itemFiltrateProductVModel = this.mItemFiltrateProductVModel;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x211 is invalidation (0x200), the model (0x10) and the price state itself (0x1); a
            // new model or a full invalidation rereads the field as well.
            if ((dirtyFlags & 0x211L) != 0) {
                    // Reset first so that a null model yields a null field, and passing null to
                    // updateRegistration then removes the listener at slot 0.
                    modelPriceState = null;
                if ((dirtyFlags & 0x211L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.priceState
                        modelPriceState = itemFiltrateProductVModel.getPriceState();
                    }
                    // Re-registering after each read keeps slot 0 attached to whatever field
                    // object the current model returns, so later changes to it set 0x1.
                    updateRegistration(0, modelPriceState);


                    if (modelPriceState != null) {
                        // read ItemFiltrateProductVModel.priceState.get()
                        modelPriceStateGet = modelPriceState.get();
                    }

                    // The numeric value of the price sort state is what the price label shows; if
                    // the field or its content is null, the value stays 0.
                    if (modelPriceStateGet != null) {
                        // read ItemFiltrateProductVModel.priceState.get().getValue()
                        modelPriceStateValue = modelPriceStateGet.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    modelSalesSelected = null;
                if ((dirtyFlags & 0x212L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.salesSelected
                        modelSalesSelected = itemFiltrateProductVModel.getSalesSelected();
                    }
                    updateRegistration(1, modelSalesSelected);


                    if (modelSalesSelected != null) {
                        // read ItemFiltrateProductVModel.salesSelected.get()
                        modelSalesSelectedGet = modelSalesSelected.get();
                    }
                }
            }
            // The click listeners are plain method results, not observables, so only the model bit
            // and the invalidation bit (0x210) make them be read again.
            if ((dirtyFlags & 0x210L) != 0) {
                modelScales = null;
                modelPrice = null;
                modelFiltrate = null;
                modelComposite = null;
                modelWeight = null;
                // With a null model all five listeners stay null, and the views are then given
                // null listeners.
                if (itemFiltrateProductVModel != null) {
                    // read ItemFiltrateProductVModel.actionScales()
                    modelScales = itemFiltrateProductVModel.actionScales();
                    // read ItemFiltrateProductVModel.actionPrice()
                    modelPrice = itemFiltrateProductVModel.actionPrice();
                    // read ItemFiltrateProductVModel.actionFiltrate()
                    modelFiltrate = itemFiltrateProductVModel.actionFiltrate();
                    // read ItemFiltrateProductVModel.actionComposite()
                    modelComposite = itemFiltrateProductVModel.actionComposite();
                    // read ItemFiltrateProductVModel.actionWeight()
                    modelWeight = itemFiltrateProductVModel.actionWeight();
                }
            }
            // 0x214 is invalidation, model and the sales-state bit 0x4; the result feeds the
            // scales label.
            if ((dirtyFlags & 0x214L) != 0) {
                    modelSalesState = null;
                if ((dirtyFlags & 0x214L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.salesState
                        modelSalesState = itemFiltrateProductVModel.getSalesState();
                    }
                    updateRegistration(2, modelSalesState);


                    if (modelSalesState != null) {
                        // read ItemFiltrateProductVModel.salesState.get()
                        modelSalesStateGet = modelSalesState.get();
                    }

                    if (modelSalesStateGet != null) {
                        // read ItemFiltrateProductVModel.salesState.get().getValue()
                        modelSalesStateValue = modelSalesStateGet.getValue();
                    }
                }
            }
            // 0x218 combines invalidation, model and the weight-selected bit 0x8.
            if ((dirtyFlags & 0x218L) != 0) {
                    modelWeightSelected = null;
                if ((dirtyFlags & 0x218L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.weightSelected
                        modelWeightSelected = itemFiltrateProductVModel.getWeightSelected();
                    }
                    updateRegistration(3, modelWeightSelected);


                    if (modelWeightSelected != null) {
                        // read ItemFiltrateProductVModel.weightSelected.get()
                        modelWeightSelectedGet = modelWeightSelected.get();
                    }
                }
            }
            // 0x230 combines invalidation, model and the price-selected bit 0x20.
            if ((dirtyFlags & 0x230L) != 0) {
                    modelPriceSelected = null;
                if ((dirtyFlags & 0x230L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.priceSelected
                        modelPriceSelected = itemFiltrateProductVModel.getPriceSelected();
                    }
                    updateRegistration(5, modelPriceSelected);


                    if (modelPriceSelected != null) {
                        // read ItemFiltrateProductVModel.priceSelected.get()
                        modelPriceSelectedGet = modelPriceSelected.get();
                    }
                }
            }
            // 0x250 combines invalidation, model and the composite-selected bit 0x40.
            if ((dirtyFlags & 0x250L) != 0) {
                    modelCompositeSelected = null;
                if ((dirtyFlags & 0x250L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.compositeSelected
                        modelCompositeSelected = itemFiltrateProductVModel.getCompositeSelected();
                    }
                    updateRegistration(6, modelCompositeSelected);


                    if (modelCompositeSelected != null) {
                        // read ItemFiltrateProductVModel.compositeSelected.get()
                        modelCompositeSelectedGet = modelCompositeSelected.get();
                    }
                }
            }
            // 0x290 combines invalidation, model and the filtrate-selected bit 0x80.
            if ((dirtyFlags & 0x290L) != 0) {
                    modelFiltrateSelected = null;
                if ((dirtyFlags & 0x290L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.filtrateSelected
                        modelFiltrateSelected = itemFiltrateProductVModel.getFiltrateSelected();
                    }
                    updateRegistration(7, modelFiltrateSelected);


                    if (modelFiltrateSelected != null) {
                        // read ItemFiltrateProductVModel.filtrateSelected.get()
                        modelFiltrateSelectedGet = modelFiltrateSelected.get();
                    }
                }
            }
            // 0x310 combines invalidation, model and the weight-state bit 0x100.
            if ((dirtyFlags & 0x310L) != 0) {
                    modelWeightState = null;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (itemFiltrateProductVModel != null) {
                        // read ItemFiltrateProductVModel.weightState
                        modelWeightState = itemFiltrateProductVModel.getWeightState();
                    }
                    updateRegistration(8, modelWeightState);


                    if (modelWeightState != null) {
                        // read ItemFiltrateProductVModel.weightState.get()
                        modelWeightStateGet = modelWeightState.get();
                    }

                    if (modelWeightStateGet != null) {
                        // read ItemFiltrateProductVModel.weightState.get().getValue()
                        modelWeightStateValue = modelWeightStateGet.getValue();
                    }
                }
            }
        }
        // Each view write uses the same mask as the read that produced its value, so only views
        // whose inputs changed are touched. For example, if only sales selected changed (mask
        // 0x2), then 0x2 & 0x212 is nonzero and the scales label's selection is updated, while 0x2
        // & 0x211 is 0 and the price label's text is left alone.
        if ((dirtyFlags & 0x250L) != 0) {

            ViewBindingAdapter2.setSelected(this.compositeView, modelCompositeSelectedGet);
        }
        // All five listeners are set together because they share the mask 0x210.
        if ((dirtyFlags & 0x210L) != 0) {

            this.compositeView.setOnClickListener(modelComposite);
            this.weightView.setOnClickListener(modelWeight);
            this.priceView.setOnClickListener(modelPrice);
            this.scalesView.setOnClickListener(modelScales);
            this.filtrateView.setOnClickListener(modelFiltrate);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // setTextState receives the int from the weight state's getValue, or 0 when the state
            // is null.
            TextBindingAdapters.setTextState(this.weightView, modelWeightStateValue);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            ViewBindingAdapter2.setSelected(this.weightView, modelWeightSelectedGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextBindingAdapters.setTextState(this.priceView, modelPriceStateValue);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            ViewBindingAdapter2.setSelected(this.priceView, modelPriceSelectedGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // The scales label is driven by the sales state and sales-selected fields (masks 0x214
            // and 0x212).
            TextBindingAdapters.setTextState(this.scalesView, modelSalesStateValue);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            ViewBindingAdapter2.setSelected(this.scalesView, modelSalesSelectedGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            ViewBindingAdapter2.setSelected(this.filtrateView, modelFiltrateSelectedGet);
        }
    }
}
