/*
 * Binds a flash-sale product item. The view model's observable fields for the cover, prices and
 * sale-end flag, along with its click action, drive an image, three text views, a marker image and
 * the root click listener; the included count-down timer is bound after them. Each observable has
 * its own local field and dirty bit, so a change to one field recomputes only the views that
 * depend on it. A model swap or invalidateAll sets bits that every branch tests. Registrations are
 * refreshed inside executeBindings each time a field is re-read.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class SeckillProductItemBindingImpl extends SeckillProductBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView5;
    // dirty bits: 0x1 jpyPrice, 0x2 crossOutPrice, 0x4 model, 0x8 price, 0x10 seckillEnd,
    // 0x20 count down include, 0x40 cover, 0x80 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Nine slots; item_count_down_timer is included under the root view at slot 0, and its
        // binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[]{"item_count_down_timer"},
            new int[]{6},
            new int[] {R.layout.item_count_down_timer});
        // Two text views with no binding tag are located by id and placed in slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_convert_into, 7);
        sViewsWithIds.put(R.id.tv_seckill_hint, 8);
    }


    public SeckillProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SeckillProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each case 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (ItemCountDownTimerBinding) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // The tags on the bound views are cleared once mapBindings has used them.
        this.productImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.soldText.setTag(null);
        setRootTag(root);
        // Sets 0x80 so the first pass computes every view before any field is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask below, so a full invalidation recomputes all views.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, since executeBindingsOn rebinds it at the end of
        // each pass.
        bannerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include keeps this binding reporting pending work.
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.common.ItemSeckillProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.common.ItemSeckillProductVModel Model) {
        // Local field 2 now observes the model; the model's own observable fields are registered
        // later, in executeBindings, when they are read.
        updateRegistration(2, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 line up with the updateRegistration numbers used in executeBindings and
        // with dirty bits 0x1 to 0x40, in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeJpyPrice((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCrossOutPrice((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((com.belbenor.app.viewmodel.item.common.ItemSeckillProductVModel) object, fieldId);
            case 3 :
                return onChangeModelPrice((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSeckillEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBannerInclude((com.belbenor.app.databinding.ItemCountDownTimerBinding) object, fieldId);
            case 6 :
                return onChangeModelCover((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJpyPrice(ObservableField<java.lang.String> ModelJpyPrice, int fieldId) {
        // Each handler reacts only to fieldId 0, which ObservableField and ObservableBoolean send
        // when their value is set; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrossOutPrice(ObservableField<java.lang.String> ModelCrossOutPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.common.ItemSeckillProductVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(ObservableField<java.lang.String> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeckillEnd(androidx.databinding.ObservableBoolean ModelSeckillEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerInclude(ItemCountDownTimerBinding bannerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is left out of the 0xdf mask, so a timer change skips every model read
                    // and leads only to executeBindingsOn at the end.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCover(ObservableField<java.lang.String> ModelCover, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared together under the lock, so a field that changes during
            // the pass sets new bits that trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String resourcesGetStringStrJpyModelJpyPriceGet = null;
        java.lang.String crossOutPriceText = null;
        int crossOutPriceVisibility = 0;
        java.lang.String resourcesGetStringStrRengminggbiModelPriceGet = null;
        boolean modelSeckillEndGet = false;
        android.view.View.OnClickListener modelActionProduct = null;
        java.lang.String modelCoverGet = null;
        com.belbenor.app.viewmodel.item.common.ItemSeckillProductVModel model = this.viewModel;

        // 0xdf is every bit except the include's 0x20; for example, a jpyPrice change (0x1)
        // passes, while 0x20 alone computes and applies nothing and only rebinds the include.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0x85 covers invalidate all, the model and jpyPrice; for example, dirty 0x1 gives 0x1
            // & 0x85 = 0x1, so this price text is recomputed, while 0x1 & 0x86 = 0 skips the
            // crossed-out price.
            if ((dirtyFlags & 0x85L) != 0) {
                    ObservableField<java.lang.String> modelJpyPrice = null;
                    java.lang.String modelJpyPriceGet = null;
                    if (model != null) {
                        // read model.jpyPrice
                        modelJpyPrice = model.getJpyPrice();
                    }
                    // Re-registering on each read moves observation to whatever field the current
                    // model returns; a null field leaves slot 0 unobserved.
                    updateRegistration(0, modelJpyPrice);


                    if (modelJpyPrice != null) {
                        modelJpyPriceGet = modelJpyPrice.get();
                    }
                    // The prefix comes from the text view's resources; a null value still
                    // concatenates, as the text null.
                    resourcesGetStringStrJpyModelJpyPriceGet = this.priceText.getResources().getString(R.string.str_jpy) + modelJpyPriceGet;
            }
            // 0x86 covers invalidate all, the model and crossOutPrice.
            if ((dirtyFlags & 0x86L) != 0) {
                    ObservableField<java.lang.String> modelCrossOutPrice = null;
                    java.lang.String modelCrossOutPriceGet = null;
                    if (model != null) {
                        // read model.crossOutPrice
                        modelCrossOutPrice = model.getCrossOutPrice();
                    }
                    updateRegistration(1, modelCrossOutPrice);


                    if (modelCrossOutPrice != null) {
                        modelCrossOutPriceGet = modelCrossOutPrice.get();
                    }
                    // A null value counts as having no crossed-out price.
                    boolean crossOutPriceMissing = modelCrossOutPriceGet == null;
                    // The text is built even when the value is null, ending in null, but the view
                    // is then made INVISIBLE, which keeps its space in the layout, unlike GONE.
                    crossOutPriceText = this.originalPriceText.getResources().getString(R.string.str_rengminggbi) + modelCrossOutPriceGet;
                    if ((dirtyFlags & 0x86L) != 0) {
                        if (crossOutPriceMissing) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                // For example, a value of "99" gives VISIBLE and a null value gives INVISIBLE.
                crossOutPriceVisibility = crossOutPriceMissing ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x8c covers invalidate all, price and the model; the result goes to soldText, not
            // priceText.
            if ((dirtyFlags & 0x8cL) != 0) {
                    ObservableField<java.lang.String> modelPrice = null;
                    java.lang.String modelPriceGet = null;
                    if (model != null) {
                        // read model.price
                        modelPrice = model.getPrice();
                    }
                    updateRegistration(3, modelPrice);


                    if (modelPrice != null) {
                        modelPriceGet = modelPrice.get();
                    }
                    resourcesGetStringStrRengminggbiModelPriceGet = this.soldText.getResources().getString(R.string.str_rengminggbi) + modelPriceGet;
            }
            // 0x94 covers invalidate all, the sale-end flag and the model; a missing model or flag
            // leaves the value false.
            if ((dirtyFlags & 0x94L) != 0) {
                    ObservableBoolean modelSeckillEnd = null;
                    if (model != null) {
                        // read model.seckillEnd
                        modelSeckillEnd = model.isSeckillEnd();
                    }
                    updateRegistration(4, modelSeckillEnd);

                    if (modelSeckillEnd != null) {
                        modelSeckillEndGet = modelSeckillEnd.get();
                    }
            }
            // The click action depends only on the model itself (0x84) and has no observable of
            // its own.
            if ((dirtyFlags & 0x84L) != 0 && model != null) {
                    // read model.actionProduct()
                    modelActionProduct = model.actionProduct();
            }
            // 0xc4 covers invalidate all, the cover and the model.
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.String> modelCover = null;
                    if (model != null) {
                        // read model.cover
                        modelCover = model.getCover();
                    }
                    updateRegistration(6, modelCover);

                    if (modelCover != null) {
                        modelCoverGet = modelCover.get();
                    }
            }
        }
        // The apply steps reuse the compute masks, so each view is written only when the values it
        // was built from were recomputed.
        if ((dirtyFlags & 0xc4L) != 0) {
            // The placeholder is the color_d7d7d7 resource turned into a drawable; a null cover
            // string is passed through unchanged.
            ImageBindingAdapter.loadImage(this.productImage, modelCoverGet,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.productImage, R.color.color_d7d7d7)),
                    null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null model gives a null listener, which removes the item's click handler.
            this.mboundView0.setOnClickListener(modelActionProduct);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The marker image's visibility follows the sale-end flag, which is false when the
            // model or the flag is missing.
            ViewBindingAdapter2.setVisible(this.mboundView5, modelSeckillEndGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, resourcesGetStringStrJpyModelJpyPriceGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceText, crossOutPriceText);
            this.originalPriceText.setVisibility(crossOutPriceVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.soldText, resourcesGetStringStrRengminggbiModelPriceGet);
        }
        // The count-down include binds last, after the parent's own views.
        executeBindingsOn(bannerInclude);
    }
}
