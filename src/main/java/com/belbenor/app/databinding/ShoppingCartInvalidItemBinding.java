/*
 * Binds a shopping-cart row for an invalid product inside a swipe-menu layout: name, property
 * text, invalid hint, cover image and two click handlers. The view model sits in observable slot
 * 4, and slots 0 to 3 hold its invalid-hint, name, property-text and product-cover fields. Each
 * field change sets its slot bit, and bit 0x20 forces a full rebind. executeBindings rereads a
 * field and updates its view only when the full bit, the view-model bit 0x10 or that field's own
 * bit is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ShoppingCartInvalidItemBinding extends ItemShoppingCartProductInvalidBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_select, 7);
        // The select icon and cover frame are found by id into slots 7 and 8 of the nine-slot
        // array; slots 0 to 6 come from view tags.
        viewIdMap.put(R.id.fl_product_cover, 8);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView invalidHintText;
    @NonNull
    private final android.widget.TextView propertyTextView;

    /**
     * Bits 0 to 3 match slots 0 to 3, bit 4 (0x10) is the view model and bit 5 (0x20) is the full
     * rebind. Starting at -1 keeps hasPendingBindings true until invalidateAll sets only 0x20.
     */
    private long dirtyFlags = -1L;

    public ShoppingCartInvalidItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ShoppingCartInvalidItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observable slot count. The parent receives the frame, the two images, the
        // select icon and the message text, while the swipe layout, content layout, hint and
        // property views stay in this class.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.swipeLayout = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.invalidHintText = (android.widget.TextView) bindings[3];
        this.invalidHintText.setTag(null);
        this.propertyTextView = (android.widget.TextView) bindings[5];
        this.propertyTextView.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, included in every mask that executeBindings tests.
                dirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductInvalidVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductInvalidVModel ViewModel) {
        // Slot 4 holds the model, so replacing it moves the listener and sets 0x10, which every
        // per-field mask shares.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 2 is propertyText
        // and 3 is productCover, not the order of the handler methods below.
        switch (localFieldId) {
            case 0 :
                return onChangeInvalidHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePropertyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProductCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductInvalidVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvalidHint(androidx.databinding.ObservableField<java.lang.String> InvalidHint, int fieldId) {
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
    /**
     * Only the all-properties id 0 marks the model dirty; a single-property notification returns
     * false.
     */
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductInvalidVModel ViewModel, int fieldId) {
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
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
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
    private boolean onChangeProductCover(androidx.databinding.ObservableField<java.lang.String> ProductCover, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePropertyText(androidx.databinding.ObservableField<java.lang.String> PropertyText, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetInvalidHint = null;
        java.lang.String viewModelGetName = null;
        boolean propertyTipFound = false;
        java.lang.String viewModelGetProductCover = null;
        android.view.View.OnClickListener viewModelActionProductDetail = null;
        android.view.View.OnClickListener viewModelActionDelete = null;
        com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductInvalidVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> productText = null;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        java.lang.String viewModelGetProductText = null;
        androidx.databinding.ObservableField<java.lang.String> invalidHint = null;
        androidx.databinding.ObservableField<java.lang.String> productCover = null;

        // 0x3f covers bits 0 to 5, so all reads are skipped when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The delete and detail listeners have no slot of their own and are refreshed only
            // when the model bit or the full bit is set.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionDelete()
                        viewModelActionDelete = viewModel.actionDelete();
                        // read viewModel.actionProductDetail()
                        viewModelActionProductDetail = viewModel.actionProductDetail();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invalidHint
                        invalidHint = viewModel.getInvalidHint();
                    }
                // Registering slot 0 even when the field is null clears any earlier observable
                // held in that slot.
                updateRegistration(0, invalidHint);


                if (invalidHint != null) {
                    // read viewModel.invalidHint.get()
                    viewModelGetInvalidHint = invalidHint.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        name = viewModel.getName();
                    }
                updateRegistration(1, name);


                if (name != null) {
                    // read viewModel.name.get()
                    viewModelGetName = name.get();
                }
            }
            // 0x34 is the full bit, the model bit and slot 2 (0x4). If only the property text
            // changes, dirtyFlags is 0x4, so this block and the property view update run and
            // nothing else does.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.propertyText
                        productText = viewModel.getPropertyText();
                    }
                updateRegistration(2, productText);


                if (productText != null) {
                    // read viewModel.propertyText.get()
                    viewModelGetProductText = productText.get();
                }


                // Visibility is based only on null: an empty string still counts as present and is
                // passed on to setVisible as true.
                propertyTipFound = viewModelGetProductText != null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productCover
                        productCover = viewModel.getProductCover();
                    }
                updateRegistration(3, productCover);


                if (productCover != null) {
                    // read viewModel.productCover.get()
                    viewModelGetProductCover = productCover.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The cover image receives the delete listener and the content layout receives the
            // product-detail listener; both are null when there is no model.
            this.coverImage.setOnClickListener(viewModelActionDelete);
            this.contentLayout.setOnClickListener(viewModelActionProductDetail);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The icon image is loaded from the product-cover field, with null for both of the
            // adapter's drawable arguments.
            ImageBindingAdapter.loadImage(this.iconImage, viewModelGetProductCover, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidHintText, viewModelGetInvalidHint);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility and text come from the same read, so the view's state always matches the
            // current property text.
            ViewBindingAdapter2.setVisible(this.propertyTextView, propertyTipFound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyTextView, viewModelGetProductText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // messageTextView shows the name field from slot 1 (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, viewModelGetName);
        }
    }
}
