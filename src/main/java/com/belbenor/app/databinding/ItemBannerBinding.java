/*
 * Binds a banner item whose root frame holds two included sub-layouts: a banner view-model layout
 * in slot 1 and an indicator layout in slot 2. Both include bindings go to the superclass, which
 * exposes them as includeTop and includeBottom. This class keeps its own dirty mask, but a rebind
 * only clears that mask and then runs the pending bindings of both includes. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the two includes, so they
 * refresh together with this binding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BannerViewModelBinding;
import app.ui.binding.ContentIncludeBinding;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.information.ItemBannerVModel;

public class ItemBannerBinding extends IncludeTopBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root container, and slots 1 and 2 receive the
        // bindings of the two layouts included inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_banner_view_model", "include_indicator"},
            new int[] {1, 2},
            new int[] {R.layout.include_banner_view_model,
                R.layout.include_indicator});
        // Every view this class needs is reached through the tags mapBindings resolves, so no id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout bannerContainer;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a three-element array in the slot
        // order declared by sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ContentIncludeBinding) bindings[2], (BannerViewModelBinding) bindings[1]
            );
        this.bannerContainer = (android.widget.FrameLayout) bindings[0];
        // mapBindings used the tag only to find this view, so it is cleared once the view is
        // stored.
        this.bannerContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the includes are bound
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three change bits (0x1 indicator, 0x2 banner model, 0x4
                // banner view model) and means a full invalidation.
                dirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state, so it has to be invalidated separately or it
        // would keep stale values.
        includeTop.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include counts as pending here, because executeBindings is what
        // drives their rebinds.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is recognised; any other id returns false so the caller can tell
            // the variable is not part of this layout.
            if (1 == variableId) {
                setBannerModel((ItemBannerVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBannerModel(@Nullable ItemBannerVModel BannerModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 route to the indicator, banner model and banner view-model
        // handlers. Each handler sets its own bit only for field id 0 and returns false for other
        // ids, so those do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onIndicatorChanged((ContentIncludeBinding) object, fieldId);
            case 1 :
                return onBannerModelChanged((ItemBannerVModel) object, fieldId);
            case 2 :
                return onBannerViewModelChanged((BannerViewModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIndicatorChanged(ContentIncludeBinding Indicator, int fieldId) {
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
    private boolean onBannerModelChanged(ItemBannerVModel BannerModel, int fieldId) {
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
    private boolean onBannerViewModelChanged(BannerViewModelBinding BannerViewModel, int fieldId) {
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

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any lifecycle-aware data they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run. A change that arrives
            // while they rebind sets a bit again and is not lost.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings immediately, inside this pass,
        // instead of waiting for a separate scheduled frame.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeBottom);
    }
}
