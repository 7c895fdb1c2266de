/*
 * Binds the recommend-page header image to an ItemRecommendHeaderVModel. The image resource and
 * height come from plain getters, while the top and bottom margins are watched ObservableInt
 * fields. Field listeners set bits in mDirtyFlags through onFieldChange, and executeBindings
 * clears them in one snapshot and reapplies only what those bits cover. A model must be supplied
 * through setViewModel or setVariable with id 1; without one, the resource, height and margins are
 * all passed as 0.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemRecommendHeaderBinding2 extends ItemRecommendHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes and no id-only views, so mapBindings needs only the two
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bits: 0x1 marginBottom, 0x2 marginTop, 0x4 the view model, 0x8 full refresh. The value
     * starts at -1 so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRecommendHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids handled by onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model under id 2 and sets 0x4, which falls in both masks of executeBindings,
     * so the image, height and margins are all refreshed.
     */
    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMarginBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModel((com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the change sent when the value is set, marks a margin dirty; the other
     * handlers here follow the same rule.
     */
    private boolean onChangeViewModelMarginBottom(androidx.databinding.ObservableInt ViewModelMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMarginTop(androidx.databinding.ObservableInt ViewModelMarginTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMarginBottomGet = 0;
        int viewModelImgResGet = 0;
        int viewModelMarginTopGet = 0;
        int viewModelImageHeightGet = 0;
        com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel viewModel = model;

        // Both margins are re-read and re-registered on any bit, since one setMargins call applies
        // them together and needs both values.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableInt viewModelMarginBottom = null;
            androidx.databinding.ObservableInt viewModelMarginTop = null;
            if (viewModel != null) {
                viewModelMarginBottom = viewModel.getMarginBottom();
                viewModelMarginTop = viewModel.getMarginTop();
            }
            updateRegistration(0, viewModelMarginBottom);
            updateRegistration(1, viewModelMarginTop);
            viewModelMarginBottomGet = viewModelMarginBottom != null ? viewModelMarginBottom.get() : 0;
            viewModelMarginTopGet = viewModelMarginTop != null ? viewModelMarginTop.get() : 0;
            // Example: a marginTop change sets 0x2, and 0x2 & 0xc is zero. The image and height
            // are then neither read nor reapplied, and only the margins are set again.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelImgResGet = viewModel.getImgRes();
                viewModelImageHeightGet = viewModel.getImageHeight();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.setImageRes(this.mboundView1, viewModelImgResGet);
            ViewBindingAdapter2.setHeight(this.mboundView1, viewModelImageHeightGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Left and right margins are fixed at 0; a missing margin field gives 0 for its side.
            ViewBindingAdapter2.setMargins(this.mboundView1, 0, viewModelMarginTopGet, 0, viewModelMarginBottomGet);
        }
    }
}
