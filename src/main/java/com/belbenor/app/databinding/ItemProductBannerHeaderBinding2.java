/*
 * Binds a product banner header whose layout embeds three other layouts, two of them inside
 * FrameLayouts whose visibility follows the item's showIndicator and showCountDown flags. setItem
 * registers the item and marks it dirty, and a change on either flag sets its own dirty bit.
 * executeBindings re-reads only what is dirty, sets the two containers' visibility, and then runs
 * the pending bindings of the three included bindings on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the included bindings too, so the
 * header and its includes are refreshed, queried and scoped together.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BannerViewModelBinding;
import app.ui.binding.ContentIncludeBinding;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.product.ItemProductBannerHeaderVModel;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemProductBannerHeaderBinding2 extends ItemProductBannerHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; each setIncludes call names the parent slot (0 root layout, 1 indicator
        // container, 2 count-down container) and the slot that receives the included layout's
        // binding (3, 4, 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"include_banner_view_model"}
            , new int[] {3}
            , new int[] {R.layout.include_banner_view_model});
        sIncludes.setIncludes(1
            , new String[] {"include_indicator"}
            , new int[] {4}
            , new int[] {R.layout.include_indicator});
        sIncludes.setIncludes(2
            , new String[] {"item_product_count_down"}
            , new int[] {5}
            , new int[] {R.layout.item_product_count_down});
        // No view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout indicatorContainer;
    @NonNull
    private final android.widget.FrameLayout countDownContainer;
    // local field ids
    // 0: indicator
    // 1: countDown
    // 2: showIndicator
    // 3: showCountDown
    // 4: item
    // 5: banner
    private static final int INDEX_INDICATOR = 0;
    private static final int INDEX_COUNTDOWN = 1;
    private static final int INDEX_BANNER = 5;
    private static final int INDEX_SHOWCOUNTDOWN = 3;
    private static final int INDEX_SHOWINDICATOR = 2;
    private static final int INDEX_ITEM = 4;
    /* flag mapping
        flag 0 (0x1L): indicator
        flag 1 (0x2L): countDown
        flag 2 (0x4L): showIndicator
        flag 3 (0x8L): showCountDown
        flag 4 (0x10L): item
        flag 5 (0x20L): banner
        flag 6 (0x40L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemProductBannerHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductBannerHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 4 hold the included bindings mapBindings created, handed to the
        // superclass in that order; 6 is the local-field count.
        super(bindingComponent, root, 6
            , (BannerViewModelBinding) bindings[3]
            , (ItemProductCountDownBinding) bindings[5]
            , (ContentIncludeBinding) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorContainer = (android.widget.FrameLayout) bindings[1];
        this.indicatorContainer.setTag(null);
        this.countDownContainer = (android.widget.FrameLayout) bindings[2];
        this.countDownContainer.setTag(null);
        setRootTag(root);
        // Forces a full first pass for this binding and, through the override below, for all three
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only this binding; the three calls below invalidate each include
                // separately, since their dirty flags live in their own objects.
                mDirtyFlags = 0x40L;
        }
        bannerInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any include has work pending; checking stops at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((ItemProductBannerHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemProductBannerHeaderVModel Item) {
        // Slot 4 follows the item; a null item only drops the listener.
        updateRegistration(4, Item);
        this.mViewModel = Item;
        synchronized(this) {
            // 0x10 is in both read masks, so a new item refreshes both visibility flags.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includes observe with the same lifecycle owner as this header.
        bannerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; every handler below sets its own bit only for fieldId 0
        // and returns true so a rebind is requested, otherwise false.
        switch (localFieldId) {
            case INDEX_INDICATOR :
                return onIndicatorChanged((ContentIncludeBinding) object, fieldId);
            case INDEX_COUNTDOWN :
                return onCountDownChanged((ItemProductCountDownBinding) object, fieldId);
            case INDEX_BANNER :
                return onBannerChanged((BannerViewModelBinding) object, fieldId);
            case INDEX_SHOWCOUNTDOWN :
                return onShowCountDownChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_SHOWINDICATOR :
                return onShowIndicatorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_ITEM :
                return onItemChanged((com.belbenor.app.viewmodel.item.product.ItemProductBannerHeaderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onShowIndicatorChanged(androidx.databinding.ObservableBoolean ViewmodelShowIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowCountDownChanged(androidx.databinding.ObservableBoolean ViewmodelShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndicatorChanged(ContentIncludeBinding Indicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountDownChanged(ItemProductCountDownBinding CountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerChanged(BannerViewModelBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.belbenor.app.viewmodel.item.product.ItemProductBannerHeaderVModel Item, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves both flags false, so both containers get setVisible with false.
        com.belbenor.app.viewmodel.item.product.ItemProductBannerHeaderVModel item = this.mViewModel;
        androidx.databinding.ObservableBoolean viewmodelShowCountDown = null;
        boolean viewmodelShowIndicatorGet = false;
        androidx.databinding.ObservableBoolean viewmodelShowIndicator = null;
        boolean viewmodelShowCountDownGet = false;

        // 0x5c is invalidate-all (0x40), item (0x10), showCountDown (0x8) or showIndicator (0x4);
        // with only the banner, indicator or count-down bits set, nothing here is read.
        if ((dirtyFlags & 0x5cL) != 0) {


            // 0x54 is invalidate-all, item or showIndicator. Example: showIndicator is set and
            // fires with fieldId 0, mDirtyFlags becomes 0x4, and the next pass runs only this read
            // and the indicator visibility write.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelShowIndicator
                        viewmodelShowIndicator = item.getShowIndicator();
                    }
                    // Re-registered on each read so a listener on an old item's flag is dropped;
                    // null only unregisters.
                    updateRegistration(INDEX_SHOWINDICATOR, viewmodelShowIndicator);


                    if (viewmodelShowIndicator != null) {
                        // read viewmodel.ViewmodelShowIndicator.get()
                        viewmodelShowIndicatorGet = viewmodelShowIndicator.get();
                    }
            }
            // 0x58 is invalidate-all, item or showCountDown.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelShowCountDown
                        viewmodelShowCountDown = item.getShowCountDown();
                    }
                    updateRegistration(INDEX_SHOWCOUNTDOWN, viewmodelShowCountDown);


                    if (viewmodelShowCountDown != null) {
                        // read viewmodel.ViewmodelShowCountDown.get()
                        viewmodelShowCountDownGet = viewmodelShowCountDown.get();
                    }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Same mask as the read, so visibility is written only when the flag was re-read in
            // this pass.
            ViewBindingAdapter2.setVisible(this.indicatorContainer, viewmodelShowIndicatorGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            ViewBindingAdapter2.setVisible(this.countDownContainer, viewmodelShowCountDownGet);
        }
        // Runs on every pass whatever the flags, so each include's pending changes are applied
        // together with this header's.
        executeBindingsOn(bannerInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
    }
}
