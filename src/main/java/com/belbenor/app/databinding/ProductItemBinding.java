/*
 * Fills a product list item from an ItemProductVModel: title, prices, sales count, delivery text,
 * cover image, favourite-image visibility, status icons and click handlers. setViewModel stores
 * the model and registers it in observable slot 1. executeBindings then reads each ObservableField
 * or ObservableBoolean from the model and registers it in its own slot, so a later change reaches
 * onFieldChange. That change sets one bit in dirtyFlags, and the next pass recomputes only the
 * views whose mask includes that bit. A shared click listener routes cover-image taps back into
 * _internalCallbackOnClick, which calls the current model.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.enumerate.AppStatus;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ProductItemBinding extends ItemProductBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The price row and divider are found by id into slots 11 and 12 of the 13-slot array;
        // slots 0 to 10 hold tagged views, including the sold-out and invalid icons that only this
        // class keeps.
        viewIdMap.put(R.id.lly_price, 11);
        viewIdMap.put(R.id.view_line, 12);
    }
    // views
    @NonNull
    private final ImageView soldOutIcon;
    @NonNull
    private final ImageView invalidIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits 0 to 9 mark a change in the observable slot of the same number, with bit 1 standing for
     * the view model itself. Bit 10 (0x400) forces a full rebind. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll leaves only bit 10 set.
     */
    private long dirtyFlags = -1L;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the ten cases handled in onFieldChange.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.soldOutIcon = (android.widget.ImageView) bindings[2];
        this.soldOutIcon.setTag(null);
        this.invalidIcon = (android.widget.ImageView) bindings[3];
        this.invalidIcon.setTag(null);
        this.favoriteImage.setTag(null);
        this.priceTextView.setTag(null);
        this.originPriceTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.brandTextView.setTag(null);
        this.tagTextView.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.belbenor.app.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is bit 10, the full-rebind bit, and every mask tested in executeBindings
                // includes it.
                dirtyFlags = 1024L;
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
        // Only variable id 1 maps to the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.common.ItemProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.common.ItemProductVModel ViewModel) {
        // Registering slot 1 moves this binding's change listener from any previous view model to
        // the new one, and a null model just unregisters it.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of every mask except the cover-listener mask 0x400, so replacing the
            // model rereads every value taken from it on the next pass.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts the
        // object to the type registered in that slot; returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.common.ItemProductVModel) object, fieldId);
            case 2 :
                return onChangeExpressType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowPriceCross((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSumSell((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePriceJpy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePriceCross((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler reacts only to fieldId 0, the whole-value change, and sets the bit
     * matching its slot. Here slot 0 gives 0x1; the other handlers follow the same pattern up to
     * slot 9 with 0x200.
     */
    private boolean onChangeProductName(androidx.databinding.ObservableField<java.lang.String> ProductName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only the all-properties id 0 marks the model dirty; a notification for one specific property
     * id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.common.ItemProductVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpressType(androidx.databinding.ObservableField<java.lang.String> ExpressType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowImage(androidx.databinding.ObservableBoolean ShowImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowPriceCross(androidx.databinding.ObservableBoolean ShowPriceCross, int fieldId) {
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
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> Price, int fieldId) {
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
    private boolean onChangeSumSell(androidx.databinding.ObservableField<java.lang.String> SumSell, int fieldId) {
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
    private boolean onChangePriceJpy(androidx.databinding.ObservableField<java.lang.String> PriceJpy, int fieldId) {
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
    private boolean onChangeCover(androidx.databinding.ObservableField<java.lang.String> Cover, int fieldId) {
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
    private boolean onChangePriceCross(androidx.databinding.ObservableField<java.lang.String> PriceCross, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a local copy and clearing the field under the lock lets new changes
            // accumulate for the next pass while this one uses a fixed snapshot.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productNameGet = null;
        androidx.databinding.ObservableBoolean showImage = null;
        int appStatus = 0;
        androidx.databinding.ObservableField<java.lang.String> companent7PriceJpy = null;
        android.view.View.OnClickListener detailOnClick = null;
        com.belbenor.app.viewmodel.item.common.ItemProductVModel viewModel = this.viewModel;
        java.lang.String expressTypeGet = null;
        java.lang.String sumSellGet = null;
        java.lang.String companent5Price = null;
        int bgRes = 0;
        boolean showImageGet = false;
        int showImageViewVISIBILITYVISIBLEViewVISIBLEINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> companent1ProductName = null;
        androidx.databinding.ObservableBoolean companent4ShowPriceCross = null;
        boolean showPriceCrossGet = false;
        java.lang.String companent7PriceJpyGet = null;
        java.lang.String companent6SumSellGet = null;
        androidx.databinding.ObservableField<java.lang.String> companent6SumSell = null;
        java.lang.String companent9PriceCrossGet = null;
        boolean isInvalid = false;
        com.belbenor.app.entity.response.product.ProductEntity productEntity = null;
        androidx.databinding.ObservableField<java.lang.String> companent8Cover = null;
        androidx.databinding.ObservableField<java.lang.String> companent2ExpressType = null;
        java.lang.String companent5PriceGet = null;
        java.lang.String coverGet = null;
        androidx.databinding.ObservableField<java.lang.String> companent9PriceCross = null;
        androidx.databinding.ObservableField<java.lang.String> companent5Price1 = null;
        boolean isSellOut = false;

        // 0x7ff covers bits 0 to 10, so all reads are skipped when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block reruns when the full bit, the view-model bit or its own slot bit is set;
            // 0x403 is 0x400, 0x2 and 0x1 combined. If only the product name changes, dirtyFlags
            // is 0x1, so this block and the title update run while the price block under 0x422
            // does not.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productName
                        companent1ProductName = viewModel.getProductName();
                    }
                // Registration runs even when the field is null, which clears slot 0 so a field
                // that is no longer present stops triggering rebinds.
                updateRegistration(0, companent1ProductName);


                if (companent1ProductName != null) {
                    // read viewModel.productName.get()
                    productNameGet = companent1ProductName.get();
                }
            }
            // 0x402 has no slot bit of its own. The click listener, background and product status
            // are plain reads, refreshed only on a full rebind, on a new view model, or when the
            // model reports id 0.
            if ((dirtyFlags & 0x402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailOnClick
                        detailOnClick = viewModel.getDetailOnClick();
                        // read viewModel.bgRes
                        bgRes = viewModel.getBgRes();
                        // read viewModel.product
                        productEntity = viewModel.getProduct();
                    }


                    // With no view model or no product, appStatus stays 0 and is still compared
                    // with both status values further down.
                    if (productEntity != null) {
                        // read viewModel.product.appStatus
                        appStatus = productEntity.getAppStatus();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expressType
                        companent2ExpressType = viewModel.getExpressType();
                    }
                updateRegistration(2, companent2ExpressType);


                if (companent2ExpressType != null) {
                    // read viewModel.expressType.get()
                    expressTypeGet = companent2ExpressType.get();
                }
            }
            // 0x40a adds slot 3 (0x8), the showImage boolean, whose value picks the favourite
            // image's visibility.
            if ((dirtyFlags & 0x40aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showImage
                        showImage = viewModel.getShowImage();
                    }
                updateRegistration(3, showImage);


                if (showImage != null) {
                    // read viewModel.showImage.get()
                    showImageGet = showImage.get();
                }
                    if((dirtyFlags & 0x40aL) != 0) {
                        if (showImageGet) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }


                // a hidden image keeps its space
                showImageViewVISIBILITYVISIBLEViewVISIBLEINVISIBLE = showImageGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x412L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPriceCross
                        companent4ShowPriceCross = viewModel.getShowPriceCross();
                    }
                updateRegistration(4, companent4ShowPriceCross);


                if (companent4ShowPriceCross != null) {
                    // read viewModel.showPriceCross.get()
                    showPriceCrossGet = companent4ShowPriceCross.get();
                }
            }
            // 0x422 adds slot 5 (0x20) for the price field.
            if ((dirtyFlags & 0x422L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        companent5Price1 = viewModel.getPrice();
                    }
                updateRegistration(5, companent5Price1);


                if (companent5Price1 != null) {
                    // read viewModel.price.get()
                    companent5Price = companent5Price1.get();
                }


                // The prefix is read through the tag view's resources. A null price is joined as
                // the text null, so the view then shows the prefix followed by null.
                companent5PriceGet = tagTextView.getResources().getString(R.string.str_rengminggbi)
                + companent5Price;
            }
            if ((dirtyFlags & 0x442L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sumSell
                        companent6SumSell = viewModel.getSumSell();
                    }
                updateRegistration(6, companent6SumSell);


                if (companent6SumSell != null) {
                    // read viewModel.sumSell.get()
                    sumSellGet = companent6SumSell.get();
                }


                // Same pattern for slot 6 (0x40): the sales count is joined after its prefix
                // string, and a null count joins as null.
                companent6SumSellGet = countTextView.getResources().getString(R.string.str_sell)
                + sumSellGet;
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceJpy
                        companent7PriceJpy = viewModel.getPriceJpy();
                    }
                updateRegistration(7, companent7PriceJpy);


                if (companent7PriceJpy != null) {
                    // read viewModel.priceJpy.get()
                    companent7PriceJpyGet = companent7PriceJpy.get();
                }


                // The variable that held the raw priceJpy value is overwritten with the prefixed
                // text, and that combined string is what originPriceTextView receives.
                companent7PriceJpyGet = originPriceTextView.getResources().getString(R.string.str_jpy)
                + companent7PriceJpyGet;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cover
                        companent8Cover = viewModel.getCover();
                    }
                updateRegistration(8, companent8Cover);


                if (companent8Cover != null) {
                    // read viewModel.cover.get()
                    coverGet = companent8Cover.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceCross
                        companent9PriceCross = viewModel.getPriceCross();
                    }
                updateRegistration(9, companent9PriceCross);


                if (companent9PriceCross != null) {
                    // read viewModel.priceCross.get()
                    companent9PriceCrossGet = companent9PriceCross.get();
                }
            }
        }

        // This uses the same 0x402 mask as the appStatus read, so both flags reflect the product
        // just read. A status equal to neither value leaves both flags false.
        if ((dirtyFlags & 0x402L) != 0) {
                // read AppStatus.INVALID
                int invalidStatus = AppStatus.INVALID.getValue();
                // read AppStatus.SELL_OUT
                int sellOutStatus = AppStatus.SELL_OUT.getValue();
                // read viewModel.product.appStatus==AppStatus.INVALID
                isInvalid = appStatus == invalidStatus;
                // read viewModel.product.appStatus==AppStatus.SELL_OUT
                isSellOut = appStatus == sellOutStatus;
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Background resource and click listener come from the view model; without a model,
            // bgRes 0 and a null listener are passed on unchanged.
            ViewBindingAdapter2.setBackgroundRes(this.rootLayout, bgRes);
            this.rootLayout.setOnClickListener(detailOnClick);
            ViewBindingAdapter2.setVisible(this.soldOutIcon, isSellOut);
            ViewBindingAdapter2.setVisible(this.invalidIcon, isInvalid);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener field never changes after construction, so it is attached only when the
            // full-rebind bit 0x400 is set.
            this.coverImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            this.favoriteImage.setVisibility(showImageViewVISIBILITYVISIBLEViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The favourite image is loaded from the cover field (slot 8, 0x100), with one
            // drawable made from color_d7d7d7 passed for both of the adapter's drawable arguments.
            ImageBindingAdapter.loadImage(this.favoriteImage, coverGet, Converters.convertColorToDrawable(getColorFromResource(this.favoriteImage, R.color.color_d7d7d7)), Converters.convertColorToDrawable(getColorFromResource(this.favoriteImage, R.color.color_d7d7d7)));
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // priceTextView receives the expressType text from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, expressTypeGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceTextView, companent7PriceJpyGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, productNameGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // brandTextView's visibility follows showPriceCross (slot 4) and its text follows
            // priceCross (slot 9). The two use separate masks, so either can update without the
            // other.
            ViewBindingAdapter2.setVisible(this.brandTextView, showPriceCrossGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, companent9PriceCrossGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, companent5PriceGet);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, companent6SumSellGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel reaches the newest
        // model without waiting for a rebind. With no model the click does nothing, and the source
        // id is not checked.
        com.belbenor.app.viewmodel.item.common.ItemProductVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.actionShoppingCart();
        }
    }
}
