/*
 * Binds a logistics header to an ItemOrderLogisticsHeaderVModel, whose four
 * ObservableField<String> values feed three views. cover goes to logoImage through
 * ImageBindingAdapter.loadImage, productCount goes to productCountText, and expressName and
 * expressNumber together form titleText. Each field and the model own one dirty bit (0x1
 * expressName, 0x2 productCount, 0x4 cover, 0x8 expressNumber, 0x10 model), and 0x20 marks a full
 * invalidation. executeBindings re-reads and re-registers only the groups whose mask meets a set
 * bit, so a change to one field refreshes just the view built from it.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsHeaderVModel;

public class ItemOrderLogisticsHeaderBinding extends OrderLogisticsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view_rect is found by its id and placed in slot 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.view_rect, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView productCountText;

    /**
     * Starts as all ones. The constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderLogisticsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOrderLogisticsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids: 0 expressName, 1 productCount, 2 cover, 3 expressNumber, 4 model.
        // These must match the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCountText = (android.widget.TextView) bindings[2];
        this.productCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExpressNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onProductCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onExpressNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onModelChanged((ItemOrderLogisticsHeaderVModel) object, fieldId);
        }
        return false;
    }

    private boolean onExpressNameChanged(androidx.databinding.ObservableField<java.lang.String> expressName, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so any new expressName value sets 0x1,
            // and returning true schedules a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProductCountChanged(androidx.databinding.ObservableField<java.lang.String> productCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCoverChanged(androidx.databinding.ObservableField<java.lang.String> cover, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExpressNumberChanged(androidx.databinding.ObservableField<java.lang.String> expressNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModelChanged(ItemOrderLogisticsHeaderVModel lastModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }


    public void setViewModel(@Nullable ItemOrderLogisticsHeaderVModel viewModel) {
        updateRegistration(4, viewModel);
        // Stored in the superclass field, which is read at the start of executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes arriving during the pass
            // set bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String expressNameGet = null;
        java.lang.String expressNumberGet = null;
        java.lang.String viewModelProductCountGet = null;
        java.lang.String viewModelCoverGet = null;
        ItemOrderLogisticsHeaderVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> expressName = null;
        java.lang.String viewModelExpressName = null;
        java.lang.String viewModelExpressNameGetExpressName = null;
        androidx.databinding.ObservableField<java.lang.String> productCount = null;
        androidx.databinding.ObservableField<java.lang.String> cover = null;
        androidx.databinding.ObservableField<java.lang.String> expressNumber = null;

        // 0x3f is the union of all six bits. Inside it, each group has its own mask, made of its
        // field bits plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 = 0x20 | 0x10 | 0x8 | 0x1. The title depends on both expressName and
            // expressNumber, so a change to either one re-reads both.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expressName
                    expressName = viewModel.getExpressName();
                    // read viewModel.expressNumber
                    expressNumber = viewModel.getExpressNumber();
                }
                // Registering again ties slots 0 and 3 to the fields of the current model. When
                // the model is null, both values are null and their listeners are dropped.
                updateRegistration(0, expressName);
                updateRegistration(3, expressNumber);


                if (expressName != null) {
                    // read viewModel.expressName.get()
                    expressNameGet = expressName.get();
                }
                if (expressNumber != null) {
                    // read viewModel.expressNumber.get()
                    expressNumberGet = expressNumber.get();
                }


                // read viewModel.expressName.get() + ": "
                viewModelExpressName = expressNameGet + ": ";


                // read viewModel.expressName.get() + ": " + viewModel.expressNumber.get()
                viewModelExpressNameGetExpressName = viewModelExpressName + expressNumberGet;
            }
            // 0x32 = 0x20 | 0x10 | 0x2, so only a productCount change, a model change or an
            // invalidation refreshes the count text.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productCount
                    productCount = viewModel.getProductCount();
                }
                updateRegistration(1, productCount);


                if (productCount != null) {
                    // read viewModel.productCount.get()
                    viewModelProductCountGet = productCount.get();
                }
            }
            // 0x34 = 0x20 | 0x10 | 0x4, so this cover group runs only for a cover change, a model
            // change or an invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cover
                    cover = viewModel.getCover();
                }
                updateRegistration(2, cover);


                if (cover != null) {
                    // read viewModel.cover.get()
                    viewModelCoverGet = cover.get();
                }
            }
        }
        // Example: cover.set fires onCoverChanged and the flags become 0x4, so only this image
        // load runs, because 0x4 & 0x32 and 0x4 & 0x39 are both zero.
        if ((dirtyFlags & 0x34L) != 0) {

            // The radius comes from R.dimen.dp_3 and the drawable argument is built from
            // R.color.color_ededed. Both are read from the image view's resources each time this
            // branch runs.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.logoImage, viewModelCoverGet, this.logoImage.getResources().getDimension(R.dimen.dp_3), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.logoImage, R.color.color_ededed)), null, io.galvafen.image.engine.ImageEngine.CornerType.ALL);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCountText, viewModelProductCountGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelExpressNameGetExpressName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 meets all three group masks, so the next pass reads and writes every view.
            mDirtyFlags = 0x20L;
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
        // Id 1 is also the id that setViewModel reports through notifyPropertyChanged(1).
        if (1 == variableId) {
            setViewModel((ItemOrderLogisticsHeaderVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
