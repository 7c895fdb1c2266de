/*
 * Drives a product-attribute selection dialog from a SelectProductAttributesVModel and two
 * included layouts, a recycler and a counter. The view model supplies dismiss and confirm click
 * listeners, a price string shown as the confirm text, a hint for that same view, a cover image
 * string, a showCounter flag and a stock count. Each observable is tracked under a local field id,
 * and its bit (1L << id) is set in mDirtyFlags when it changes. executeBindings clears the bits
 * under the lock, re-reads only the values whose mask matches, writes them to the views, and
 * finally runs the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach both included bindings.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.ui.binding.IncludeRecyclerBinding;

public class SelectProductAttributesBindingImpl extends DialogSelectProductAttributesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots mapBindings fills; this table tells it which slots hold
        // included bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include_recycler layout sits inside the view in slot 1 (constraintRoot), and its
        // binding is stored in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"include_recycler"},
            new int[] {9},
            new int[] {R.layout.include_recycler});
        // The item_counter layout sits inside the view in slot 6, and its binding is stored in
        // slot 10, which the constructor passes to the superclass as the ItemCounterBinding.
        sIncludes.setIncludes(6, 
            new String[] {"item_counter"},
            new int[] {10},
            new int[] {R.layout.item_counter});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * Slot 8; receives the cover image through loadImage.
     */
    @NonNull
    private final android.widget.ImageView ivProductCover;

    /**
     * Slot 0, the root view; it gets the dismiss listener, so a click on the frame acts like the
     * close icon.
     */
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    /**
     * Slot 7; receives the confirm listener.
     */
    @NonNull
    private final android.widget.TextView tvConfirm;
    /**
     * Bits 0x1 to 0x80 follow the local field ids listed below, and 0x100 means a full
     * invalidation. The -1L start value is replaced by 0x100 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // observed field ids:
    // 0 = vModel.selectPrice
    // 1 = vModel.productCover
    // 2 = vModel.selectHint
    // 3 = vModel
    // 4 = counter
    // 5 = recycler
    // 6 = vModel.showCounter
    // 7 = vModel.stockCount
    public SelectProductAttributesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectProductAttributesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids (0 to 7). Slots 10 and 9 hand over the included
        // bindings, and the remaining slots are views the superclass keeps in fields.
        super(bindingComponent, root, 8
            , (com.belbenor.app.databinding.ItemCounterBinding) bindings[10]
            , (IncludeRecyclerBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAttributesClose.setTag(null);
        this.llAttributesHeader.setTag(null);
        this.tvAttributesConfirm.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.ivProductCover = (android.widget.ImageView) bindings[8];
        this.ivProductCover.setTag(null);
        this.tvAttributesPrice.setTag(null);
        this.tvAttributesStock.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass binds all values and also
        // invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask in executeBindings, so assigning it alone forces a
                // full re-read.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately, or they would keep their old values on the next pass.
        includeFooterSwipeRecycler.invalidateAll();
        includeCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included layout counts as pending for the whole dialog, even
        // when this binding's own flags are zero.
        if (includeFooterSwipeRecycler.hasPendingBindings()) {
            return true;
        }
        if (includeCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setVModel((com.belbenor.app.viewmodel.dialog.SelectProductAttributesVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.belbenor.app.viewmodel.dialog.SelectProductAttributesVModel VModel) {
        // Registers the view model under local id 3; passing null drops the previous registration.
        updateRegistration(3, VModel);
        this.mSelectProductAttributesVModel = VModel;
        synchronized(this) {
            // 0x8 is in the masks 0x108, 0x109, 0x10a, 0x10c, 0x148 and 0x188, so a new view model
            // re-reads every value and re-sets every listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeFooterSwipeRecycler.setLifecycleOwner(lifecycleOwner);
        includeCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot used with updateRegistration; each handler sets bit 1L <<
        // localFieldId.
        switch (localFieldId) {
            case 0 :
                return onSelectPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onProductCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSelectHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVModelChanged((com.belbenor.app.viewmodel.dialog.SelectProductAttributesVModel) object, fieldId);
            case 4 :
                return onCounterChanged((com.belbenor.app.databinding.ItemCounterBinding) object, fieldId);
            case 5 :
                return onRecyclerChanged((IncludeRecyclerBinding) object, fieldId);
            case 6 :
                return onShowCounterChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onStockCountChanged((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onSelectPriceChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        // Only a change reported as BR._all marks the price dirty. A property-specific id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductCoverChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectHintChanged(androidx.databinding.ObservableField<java.lang.String> radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelChanged(com.belbenor.app.viewmodel.dialog.SelectProductAttributesVModel VModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which none of the masks in executeBindings include. The included counter is still
     * refreshed through executeBindingsOn at the end of every pass.
     */
    private boolean onCounterChanged(com.belbenor.app.databinding.ItemCounterBinding Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecyclerChanged(IncludeRecyclerBinding Recycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowCounterChanged(androidx.databinding.ObservableBoolean radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStockCountChanged(androidx.databinding.ObservableLong radioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fetch value properties
        java.lang.String vModelStockCountText = null;
        android.view.View.OnClickListener vModelActionDismiss = null;
        boolean vModelShowCounterGet = false;
        java.lang.String vModelSelectPriceGet = null;
        long vModelStockCountGet = 0;
        android.view.View.OnClickListener vModelActionConfirm = null;
        androidx.databinding.ObservableBoolean vModelShowCounter = null;
        androidx.databinding.ObservableField<java.lang.String> vModelProductCover = null;
        java.lang.String vModelSelectHintGet = null;
        com.belbenor.app.viewmodel.dialog.SelectProductAttributesVModel vModel = mSelectProductAttributesVModel;
        java.lang.String vModelProductCoverGet = null;
        androidx.databinding.ObservableField<java.lang.String> vModelSelectHint = null;
        androidx.databinding.ObservableLong vModelStockCount = null;
        androidx.databinding.ObservableField<java.lang.String> vModelSelectPrice = null;

        // 0x1cf is every bit except 0x10 and 0x20 (the two included-binding bits), since no value
        // read below depends on them.
        if ((dirtyFlags & 0x1cfL) != 0) {


            // The listeners are read only for a new view model or a full invalidation. A null view
            // model leaves both null, so the setters below remove the click handlers.
            if ((dirtyFlags & 0x108L) != 0) {

                    if (vModel != null) {
                        // read vModel::actionDismiss
                        vModelActionDismiss = vModel.actionDismiss();
                        // read vModel::actionConfirm
                        vModelActionConfirm = vModel.actionConfirm();
                    }
            }
            // Each value block has the same shape: fetch the observable, re-register it under its
            // id (null unregisters), then read it. For example, dirty 0x1 (price changed) matches
            // only 0x109, so just the price is re-read and re-set.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vModel != null) {
                        // read vModel.selectPrice
                        vModelSelectPrice = vModel.getSelectPrice();
                    }
                    updateRegistration(0, vModelSelectPrice);


                    if (vModelSelectPrice != null) {
                        // read vModel.selectPrice.get()
                        vModelSelectPriceGet = vModelSelectPrice.get();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (vModel != null) {
                        // read vModel.productCover
                        vModelProductCover = vModel.getProductCover();
                    }
                    updateRegistration(1, vModelProductCover);


                    if (vModelProductCover != null) {
                        // read vModel.productCover.get()
                        vModelProductCoverGet = vModelProductCover.get();
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (vModel != null) {
                        // read vModel.selectHint
                        vModelSelectHint = vModel.getSelectHint();
                    }
                    updateRegistration(2, vModelSelectHint);


                    if (vModelSelectHint != null) {
                        // read vModel.selectHint.get()
                        vModelSelectHintGet = vModelSelectHint.get();
                    }
            }
            // A null view model or a null observable leaves showCounter false.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vModel != null) {
                        // read vModel.showCounter
                        vModelShowCounter = vModel.getShowCounter();
                    }
                    updateRegistration(6, vModelShowCounter);


                    if (vModelShowCounter != null) {
                        // read vModel.showCounter.get()
                        vModelShowCounterGet = vModelShowCounter.get();
                    }
            }
            // Reached for a stock change (0x80), a new view model or a full invalidation; a null
            // view model or observable leaves the count at 0.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vModel != null) {
                        // read vModel.stockCount
                        vModelStockCount = vModel.getStockCount();
                    }
                    updateRegistration(7, vModelStockCount);


                    if (vModelStockCount != null) {
                        // read vModel.stockCount.get()
                        vModelStockCountGet = vModelStockCount.get();
                    }


                    // Built from the str_stock resource, a space and the count. With a stock of
                    // 12, the text is that string followed by " 12"; a missing view model or
                    // observable gives the string followed by " 0".
                    vModelStockCountText = this.tvAttributesStock.getResources().getString(R.string.str_stock) + " " + vModelStockCountGet;
            }
        }
        // The dismiss listener goes on both the close icon and the root frame; the confirm
        // listener goes on tvConfirm.
        if ((dirtyFlags & 0x108L) != 0) {

            this.ivAttributesClose.setOnClickListener(vModelActionDismiss);
            this.frameRoot.setOnClickListener(vModelActionDismiss);
            this.tvConfirm.setOnClickListener(vModelActionConfirm);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // One showCounter value controls both the header row and the price view.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.llAttributesHeader, vModelShowCounterGet);
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.tvAttributesPrice, vModelShowCounterGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The selected price becomes the confirm view's text, and the hint set further down
            // appears on the same view when that text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttributesConfirm, vModelSelectPriceGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // The third argument is a ColorDrawable made from color_d7d7d7, and the last argument
            // is null. The cover string is null when the view model or its observable is missing.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.ivProductCover, vModelProductCoverGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivProductCover, R.color.color_d7d7d7)), null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttributesStock, vModelStockCountText);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.tvAttributesConfirm.setHint(vModelSelectHintGet);
        }
        // Called on every pass, after this binding's own views are written, whether or not any of
        // this binding's bits were dirty.
        executeBindingsOn(includeFooterSwipeRecycler);
        executeBindingsOn(includeCounter);
    }
}
