/*
 * Binds a goods row: an image from a URL, a sale-out flag applied as an icon's visibility, a title
 * text and a click handler on the content area, all taken from an ItemGoodsVModel. Each observable
 * read from the model is registered in its own slot, so a change to it sets one bit.
 * executeBindings re-reads and re-applies only the views whose mask contains that bit. Setting a
 * new model or invalidating sets a bit found in all four masks, so the whole row refreshes.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.item.information.ItemGoodsVModel;

@SuppressWarnings("unchecked")
public class ItemGoodsBinding extends GoodsInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray                sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatImageView iconImage;
    private final android.widget.TextView titleText;
    private final android.widget.LinearLayout contentLayout;
    /**
     * Bits: 0x1 url, 0x2 saleOut, 0x4 title, 0x8 view model, 0x10 full invalidation. It stays -1
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 root, 1 goods image, 2 icon, 3 title and 4 content
        // layout. There are no included layouts or id-only views.
        this(
            bindingComponent,
            root,
            androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private ItemGoodsBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Only the goods image goes to the parent. The 4 is the number of observable slots, ids 0
        // to 3 in onFieldChange.
        super(
            bindingComponent,
            root,
            4,
            (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.goodsImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItemGoodsVModel(ItemGoodsVModel vModel) {
        // Slot 3. Bit 0x8 is in 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads url, saleOut
        // and title, re-registers them, and replaces the listener.
        updateRegistration(3, vModel);
        this.mGoodsViewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Other ids return false, and a wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setItemGoodsVModel((ItemGoodsVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x10 is in every mask, so the first pass binds all four
            // views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 hold the url, saleOut and title observables registered during
        // executeBindings. Slot 3 holds the model itself.
        switch (localFieldId) {
            case 0:
                return onUrlChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onSaleOutChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onTitleChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onItemGoodsVModelChange((ItemGoodsVModel) object, fieldId);
        }
        return false;
    }

    private boolean onUrlChange(
        androidx.databinding.ObservableField<String> GoodsVModelurl, int fieldId
    ) {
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

    private boolean onSaleOutChange(
        androidx.databinding.ObservableBoolean GoodsVModelsaleOut, int fieldId
    ) {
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

    private boolean onTitleChange(
        androidx.databinding.ObservableField<String> GoodsVModeltitle, int fieldId
    ) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemGoodsVModelChange(ItemGoodsVModel GoodsVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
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
            // Taking and clearing the flags inside the lock means a change that arrives mid-pass
            // triggers another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // goodsViewModel
        ItemGoodsVModel goodsViewModel = this.mGoodsViewModel;
        // goodsViewModelUrl
        androidx.databinding.ObservableField<String> goodsViewModelUrl = null;
        // goodsViewModelUrlGet
        java.lang.String goodsViewModelUrlGet = null;
        // goodsViewModelSaleOutGet
        boolean goodsViewModelSaleOutGet = false;
        // goodsViewModelSaleOut
        androidx.databinding.ObservableBoolean goodsViewModelSaleOut = null;
        // goodsViewModelTitleGet
        java.lang.String goodsViewModelTitleGet = null;
        // goodsViewModel.title
        androidx.databinding.ObservableField<String> goodsViewModelTitle = null;
        // goodsViewModelActionAddAssociated
        android.view.View.OnClickListener goodsViewModelActionAddAssociated = null;

        // 0x1f is the union of all five bits, so any pending work enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 combined. For example, when only url changes (0x1), this
            // part and the image load run, while the saleOut and title parts are skipped both here
            // and when views are applied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (goodsViewModel != null) {
                    // read goodsViewModel.url
                    goodsViewModelUrl = goodsViewModel.getUrl();
                }
                // Moves the slot 0 observer to the model's current url field. A missing model
                // registers null, so the previous field is no longer watched.
                updateRegistration(0, goodsViewModelUrl);

                if (goodsViewModelUrl != null) {
                    // read goodsViewModel.url.get()
                    goodsViewModelUrlGet = goodsViewModelUrl.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined: full refresh, new model, or a saleOut change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (goodsViewModel != null) {
                    // read goodsViewModel.saleOut
                    goodsViewModelSaleOut = goodsViewModel.getSaleOut();
                }
                updateRegistration(1, goodsViewModelSaleOut);

                // If there is no saleOut field, false is passed to setVisible below.
                if (goodsViewModelSaleOut != null) {
                    // read goodsViewModel.saleOut.get()
                    goodsViewModelSaleOutGet = goodsViewModelSaleOut.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined: full refresh, new model, or a title change.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (goodsViewModel != null) {
                    // read goodsViewModel.title
                    goodsViewModelTitle = goodsViewModel.getTitle();
                }
                updateRegistration(2, goodsViewModelTitle);

                if (goodsViewModelTitle != null) {
                    // read goodsViewModel.title.get()
                    goodsViewModelTitleGet = goodsViewModelTitle.get();
                }
            }
            // 0x18 is 0x10 and 0x8 combined. The listener depends only on which model is set, so
            // url, saleOut and title changes leave it alone.
            if ((dirtyFlags & 0x18L) != 0 && goodsViewModel != null) {
                // read goodsViewModel.actionAddAssociated()
                goodsViewModelActionAddAssociated = goodsViewModel.actionAddAssociated();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            android.widget.ImageView imageView1 = this.goodsImageView;

            // A missing url field or model passes a null URL. The remaining arguments are fixed at
            // 0f and nulls for this row.
            ImageBindingAdapter.loadImage(
                imageView1,
                goodsViewModelUrlGet,
                0f,
                null,
                null,
                null
            );
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter2.setVisible(this.iconImage, goodsViewModelSaleOutGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter
                .setText(this.titleText, goodsViewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener, when no model is set, clears the one left on a reused row.
            this.contentLayout.setOnClickListener(goodsViewModelActionAddAssociated);
        }
    }

}
