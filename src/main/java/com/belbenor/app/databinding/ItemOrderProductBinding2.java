/*
 * Binds an order-product item layout to its view model: a cover image, a name, a property line, a
 * yen price, a converted price, and pre-sale and after-sale status texts, each status text with
 * its own visibility flag and click action. The view model and nine observable members each hold a
 * local field id n and bit 1 << n in mDirtyFlags, and 0x400 is the full-rebind bit. A change from
 * any of them goes through onFieldChange to set its bit. executeBindings then re-reads and
 * re-registers only the observables whose bit, the model bit 0x8 or the full bit is set, builds
 * the two price strings from string resources, and writes each result to its view.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemOrderProductVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import io.galvafen.image.engine.ImageEngine;

public class ItemOrderProductBinding2 extends ItemOrderProductBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * lly_price maps to slot 8 so mapBindings finds it by id; it has no binding expression and is
     * only handed to the base class.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.lly_price, 8);
    }

    /**
     * These are the views from slots 0 and 3 to 7 that this class binds directly; slots 1, 2 and 8
     * go to the base class constructor.
     */
    private final FrameLayout rootLayout;
    private final TextView propertyText;
    private final TextView jpyPriceText;
    private final TextView priceText;
    private final TextView preSaleText;
    private final TextView afterSaleText;
    // one bit per observed object; the highest bit requests a full rebind
    private long mDirtyFlags = -1L;

    public ItemOrderProductBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 7 are tagged views, and 8 is the id-only price row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ItemOrderProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids, 0 through 9, that onFieldChange dispatches.
        super(bindingComponent, root, 10
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.propertyText = (TextView) bindings[3];
        this.propertyText.setTag(null);
        this.jpyPriceText = (TextView) bindings[4];
        this.jpyPriceText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.preSaleText = (TextView) bindings[6];
        this.preSaleText.setTag(null);
        this.afterSaleText = (TextView) bindings[7];
        this.afterSaleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 lies in every mask in executeBindings, so every view is rewritten on the next
            // pass.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemOrderProductVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids and their dirty bits: 0 showPreSale 0x1, 1 jpyPrice 0x2, 2 preSaleStatus
        // 0x4, 3 view model 0x8, 4 price 0x10, 5 afterSaleStatus 0x20, 6 cover 0x40, 7 name 0x80,
        // 8 propertyText 0x100, 9 showAfterSale 0x200. The casts are unchecked and rely on these
        // ids matching the updateRegistration calls.
        switch (localFieldId) {
            case 0:
                return onShowPreSaleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onJpyPriceChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onPreSaleStatusChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onViewModelChanged((ItemOrderProductVModel) object, fieldId);
            case 4:
                return onPriceChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onAfterSaleStatusChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onCoverChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onPropertyTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onShowAfterSaleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler here follows one rule. Field id 0, which ObservableBoolean and ObservableField
     * send on set, sets the handler's bit and returns true, so a rebind is requested; any other
     * field id returns false and changes nothing.
     */
    private boolean onShowPreSaleChanged(ObservableBoolean ShowPreSale, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onJpyPriceChanged(ObservableField<java.lang.String> JpyPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPreSaleStatusChanged(ObservableField<java.lang.String> PreSaleStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Fires when the model object as a whole reports a change. Bit 0x8 then reruns every block in
     * executeBindings, the same as replacing the model.
     */
    private boolean onViewModelChanged(ItemOrderProductVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPriceChanged(ObservableField<java.lang.String> Price, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAfterSaleStatusChanged(ObservableField<java.lang.String> AfterSaleStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCoverChanged(ObservableField<java.lang.String> Cover, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<java.lang.String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPropertyTextChanged(ObservableField<java.lang.String> PropertyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onShowAfterSaleChanged(ObservableBoolean ShowAfterSale, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ItemOrderProductVModel ViewModel) {
        // Moves the local field 3 observer to the new model. The nested observables are
        // re-registered in executeBindings, because bit 0x8 reaches every block there.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock keeps any bit set during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOrderProductVModel viewModel = this.mViewModel;

        java.lang.String viewModelPreSaleStatusTextGet = null;
        boolean viewModelShowPreSaleGet = false;
        android.view.View.OnClickListener viewModelActionClick = null;
        android.view.View.OnClickListener viewModelActionPreSale = null;
        ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelJpyPriceGet = null;
        ObservableField<java.lang.String> viewModelPreSaleStatusText = null;
        ObservableBoolean viewModelShowPreSale = null;
        java.lang.String propertyTextGet = null;
        java.lang.String viewModelPropertyTextGet = null;
        ObservableField<java.lang.String> viewModelAfterSaleStatusText = null;
        java.lang.String cover = null;
        boolean viewModelShowAfterSaleGet = false;
        java.lang.String nameGet = null;
        ObservableField<java.lang.String> viewModelCover = null;
        ObservableBoolean viewModelShowAfterSale = null;
        android.view.View.OnClickListener viewModelActionAfterSale = null;
        java.lang.String viewModelPriceGet = null;
        ObservableField<java.lang.String> viewModelJpyPrice = null;
        java.lang.String viewModelAfterSaleStatusTextGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelPropertyText = null;
        java.lang.String jpyPriceString = null;

        // 0x7ff is all eleven bits, so any pending change enters. The inner blocks are tested
        // independently, so several can run in one pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Click actions come from plain getters, not observables, so they refresh only when
            // the model is replaced (0x8) or on a full rebind (0x400).
            if ((dirtyFlags & 0x408L) != 0) {
                if (viewModel != null) {
                    viewModelActionClick = viewModel.actionClick();
                    viewModelActionAfterSale = viewModel.actionAfterSale();
                    viewModelActionPreSale = viewModel.actionPreSale();
                }
            }
            // Example: showPreSale.set gives flags 0x1. 0x1 & 0x409 is nonzero, so only this block
            // and the preSaleText visibility update below run; every other mask lacks 0x1.
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    viewModelShowPreSale = viewModel.getShowPreSale();
                }
                // Called even when the observable is null, so an observer left on a previous
                // model's field is dropped and the flag stays false.
                updateRegistration(0, viewModelShowPreSale);

                if (viewModelShowPreSale != null) {
                    viewModelShowPreSaleGet = viewModelShowPreSale.get();
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                if (viewModel != null) {
                    viewModelJpyPrice = viewModel.getJpyPrice();
                }
                updateRegistration(1, viewModelJpyPrice);

                if (viewModelJpyPrice != null) {
                    viewModelJpyPriceGet = viewModelJpyPrice.get();
                }

                // The yen label resource is put before the price. If the observable or its value
                // is null, Java string concatenation appends the text null.
                jpyPriceString = this.jpyPriceText.getResources().getString(R.string.str_jpy)
                        + (viewModelJpyPriceGet);
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if (viewModel != null) {
                    viewModelPreSaleStatusText = viewModel.getPreSaleStatusText();
                }
                updateRegistration(2, viewModelPreSaleStatusText);

                if (viewModelPreSaleStatusText != null) {
                    viewModelPreSaleStatusTextGet = viewModelPreSaleStatusText.get();
                }
            }
            // Example: price.set gives 0x10, and 0x10 & 0x418 is nonzero, so this block rebuilds
            // the text from two string resources and the price, and priceText is rewritten below.
            if ((dirtyFlags & 0x418L) != 0) {
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(4, viewModelPrice);

                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }

                // The composed string is written to priceText, and the same null rule as for the
                // yen text applies to viewModelPriceGet.
                propertyTextGet = this.priceText.getResources().getString(R.string.str_post_equivalent)
                        + this.priceText.getResources().getString(R.string.str_rengminggbi)
                        + (viewModelPriceGet);
            }
            if ((dirtyFlags & 0x428L) != 0) {
                if (viewModel != null) {
                    viewModelAfterSaleStatusText = viewModel.getAfterSaleStatusText();
                }
                updateRegistration(5, viewModelAfterSaleStatusText);

                if (viewModelAfterSaleStatusText != null) {
                    viewModelAfterSaleStatusTextGet = viewModelAfterSaleStatusText.get();
                }
            }
            // Only the cover observable, the model bit or the full bit leads here, and the value
            // read is kept for the image load below.
            if ((dirtyFlags & 0x448L) != 0) {
                if (viewModel != null) {
                    viewModelCover = viewModel.getCover();
                }
                updateRegistration(6, viewModelCover);

                if (viewModelCover != null) {
                    cover = viewModelCover.get();
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(7, viewModelName);

                if (viewModelName != null) {
                    nameGet = viewModelName.get();
                }
            }
            // The property text is shown exactly as read, with no resource prefix.
            if ((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    viewModelPropertyText = viewModel.getPropertyText();
                }
                updateRegistration(8, viewModelPropertyText);

                if (viewModelPropertyText != null) {
                    viewModelPropertyTextGet = viewModelPropertyText.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelShowAfterSale = viewModel.getShowAfterSale();
                }
                updateRegistration(9, viewModelShowAfterSale);

                if (viewModelShowAfterSale != null) {
                    viewModelShowAfterSaleGet = viewModelShowAfterSale.get();
                }
            }
        }

        // The image reloads only for the cover, model or full bits, so price, name or status
        // changes never restart the load.
        if ((dirtyFlags & 0x448L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, cover, this.imageView.getResources().getDimension(R.dimen.dp_3), Converters.convertColorToDrawable(getColorFromResource(this.imageView, R.color.color_d7d7d7)), null, ImageEngine.CornerType.ALL);
        }
        // A null model sends null listeners to all three views, which removes their click
        // handlers.
        if ((dirtyFlags & 0x408L) != 0) {

            this.rootLayout.setOnClickListener(viewModelActionClick);
            this.preSaleText.setOnClickListener(viewModelActionPreSale);
            this.afterSaleText.setOnClickListener(viewModelActionAfterSale);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewBindingAdapter.setText(this.propertyText, viewModelPropertyTextGet);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            TextViewBindingAdapter.setText(this.jpyPriceText, jpyPriceString);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, propertyTextGet);
        }
        // Visibility and text of preSaleText are guarded by different bits (0x409 and 0x40c), so a
        // status change leaves visibility untouched, and the reverse.
        if ((dirtyFlags & 0x409L) != 0) {

            ViewBindingAdapter2.setVisible(this.preSaleText, viewModelShowPreSaleGet);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            TextViewBindingAdapter.setText(this.preSaleText, viewModelPreSaleStatusTextGet);
        }
        // afterSaleText is split the same way: 0x608 guards its visibility and 0x428 its text.
        if ((dirtyFlags & 0x608L) != 0) {

            ViewBindingAdapter2.setVisible(this.afterSaleText, viewModelShowAfterSaleGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            TextViewBindingAdapter.setText(this.afterSaleText, viewModelAfterSaleStatusTextGet);
        }
        // The name observable feeds titleText, the TextView the base class received from slot 2.
        if ((dirtyFlags & 0x488L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, nameGet);
        }
    }

}
