/*
 * Binds an ItemProductBannerCoverVModel to a single image view. executeBindings loads the model's
 * image URL into the view with a colour placeholder and attaches the model's click listener.
 * setViewModel and whole-model change notifications set bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears these bits under synchronized(this) before refreshing.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;

public class ItemProductBannerCoverBinding extends ProductBannerCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // With no id map and no included layouts, mapBindings fills just slot 0, which is cast to
        // the banner ImageView.
        viewIds = null;
    }

    private final ImageView bannerImage;

    public ItemProductBannerCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 1, includedLayouts, viewIds));
    }

    private ItemProductBannerCoverBinding(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // 1 is the number of local field ids; only the model itself is observed, under id 0.
        super(bindingComponent, root, 1);
        this.bannerImage = (android.widget.ImageView) bindings[0];
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial-pass flag, and the 0x3 mask in executeBindings includes it, so
            // the first pass binds the image even before any model is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.product.ItemProductBannerCoverVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductBannerCoverVModel ViewModel) {
        // Listens to the new model under id 0 and drops any listener on the previous one; null
        // just drops it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((com.belbenor.app.viewmodel.item.product.ItemProductBannerCoverVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(com.belbenor.app.viewmodel.item.product.ItemProductBannerCoverVModel viewModel,
                                       int fieldId) {
        // Only whole-model notifications trigger a refresh; a notification for a single property
        // returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        com.belbenor.app.viewmodel.item.product.ItemProductBannerCoverVModel viewModel = this.viewModel;
        android.view.View.OnClickListener actionImageGetViewModelActionImage = null;

        // Both the URL and the listener depend only on the model, so one mask covers a model
        // change (0x1) and the initial pass (0x2). With a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.actionImage
                    actionImageGetViewModelActionImage = viewModel.actionImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.bannerImage.setOnClickListener(actionImageGetViewModelActionImage);
            // The placeholder is the colour resource turned into a drawable; the URL and the null
            // last argument are passed to the adapter as they are.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.bannerImage, viewModelImageUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(bannerImage, R.color.color_d7d7d7)), null);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
