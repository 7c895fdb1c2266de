/*
 * Binds a product-detail loading screen to a LoadingProductDetailVModel: a shimmer root, two
 * placeholder views whose margins come from the model's header values, a back button wired to the
 * model's back action, and an included header layout. The header binding is treated as a child:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so
 * parent and header refresh together. The dirtyFlags mask has bits for the header, the model and a
 * full refresh.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.viewmodel.loading.LoadingProductDetailVModel;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class LoadingProductDetailBinding2 extends LoadingProductDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // There are six bindings in total; the view at index 1 holds the include of
        // item_place_holder_product_detail, whose binding lands at index 5.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1, 
            new String[] {"item_place_holder_product_detail"},
            new int[] {5},
            new int[] {com.belbenor.app.R.layout.item_place_holder_product_detail});
        viewIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backButton;

    public LoadingProductDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries: the shimmer root at 0, the constraint layout at 1, the
        // top placeholder at 2, the back button at 3, the bottom placeholder at 4 and the header
        // binding at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private LoadingProductDetailBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Here 2 is the number of observed local fields: the header in slot 0 and the model in
        // slot 1.
        super(bindingComponent, root, 2
                , (ContainedLayoutBinding) bindings[5]
                , (ShimmerLayout) bindings[0]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[3];
        this.backButton.setTag(null);
        this.shimmerLayout.setTag(null);
        this.viewPlaceholderTop.setTag(null);
        this.viewPlaceholderBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidateAll bit and falls inside the 0x6 mask, so the first pass
            // applies the back action and the margins.
            dirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh also reaches its views.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings is what runs the header's pass.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LoadingProductDetailVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoadingProductDetailVModel mViewModel) {
        // Slot 1 registers the model so that its notifications reach onModelChanged.
        updateRegistration(1, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((ContainedLayoutBinding) object, fieldId);
            case 1 :
                return onModelChanged((LoadingProductDetailVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the header on the same lifecycle owner as this binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onHeaderChanged(ContainedLayoutBinding ContainedLayoutBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 is outside the 0x6 mask, so a header change writes no view here. It
                    // still causes a pass, which ends with executeBindingsOn(includeHeader).
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModelChanged(LoadingProductDetailVModel LoadingProductDetailVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.loading.LoadingProductDetailVModel model = this.mViewModel;
        int viewViewModelHeaderMargin = 0;
        int viewViewModelHeaderMarginTop = 0;
        int viewViewModelHeaderMarginTop1 = 0;
        int viewViewModelHeaderMarginTop2 = 0;
        int viewViewModelHeaderMarginTop3 = 0;
        int viewViewModelHeaderMarginTop4 = 0;

        // 0x6 is the model bit 0x2 plus the invalidateAll bit 0x4. With a null model the listener
        // stays null and every margin value stays 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.headerMarginTop
                    viewViewModelHeaderMarginTop = model.getHeaderMarginTop();
                    // read model.actionBack()
                    androidViewViewOnClickListener = model.actionBack();
                    // read model.headerMargin
                    viewViewModelHeaderMargin = model.getHeaderMargin();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(androidViewViewOnClickListener);
            // Both placeholder views are repositioned from the model's headerMargin and
            // headerMarginTop values in the same step that sets the back listener.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setMargins(this.viewPlaceholderTop, viewViewModelHeaderMargin, viewViewModelHeaderMarginTop, viewViewModelHeaderMarginTop4, viewViewModelHeaderMarginTop1);
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setMargins(this.viewPlaceholderBottom, viewViewModelHeaderMarginTop2, viewViewModelHeaderMarginTop, viewViewModelHeaderMargin, viewViewModelHeaderMarginTop3);
        }
        // This call runs on every pass whatever the flags, so the header's own pending changes are
        // applied together with the parent's.
        executeBindingsOn(includeHeader);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
