/*
 * Concrete binding for a swipeable shopping-cart product item. It maps the item's views plus an
 * included item_counter layout, and watches the item view model and its observable fields. It
 * writes their values into texts, an image, the selected state, the visibility of one text and
 * four click listeners. Each observed source owns one bit in mDirtyFlags. onFieldChange and
 * setViewModel set bits, and invalidateAll sets the full-refresh bit. executeBindings takes and
 * clears the flags under the object lock, then recomputes only the values whose masks overlap. The
 * included binding held in header is invalidated, checked, given the lifecycle owner and executed
 * along with this one.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductVModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import io.galvafen.rx.RxProperty;
import io.galvafen.rx.select.SelectHelper;

public class ItemShoppingCartProductBinding2 extends ItemShoppingCartProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final SwipeMenuLayout mboundView01;

    /**
     * Bit map: 0x1 jpyPrice, 0x2 selected, 0x4 productCover, 0x8 view model, 0x10 price, 0x20
     * selectedValue, 0x40 counter, 0x80 name, 0x100 propertyText, 0x200 full refresh. Starting at
     * -1 means every bit is set, so hasPendingBindings reports work before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The array has eleven binding slots. The include sits inside the view at slot 4, and its
        // item_counter binding is stored in slot 10, which the constructor casts to
        // ItemCounterBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4,
                new String[]{"item_counter"},
                new int[]{10},
                new int[]{R.layout.item_counter});
        sViewsWithIds = null;
    }

    public ItemShoppingCartProductBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array laid out as configured above.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemShoppingCartProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 gives observer slots 0 to 8. These are exactly the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 9
                , (ItemCounterBinding) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // The tags were needed only by mapBindings to locate these views, so they are cleared once
        // the views are held.
        this.ivProductImage.setTag(null);
        this.ivSelect.setTag(null);
        this.ivDelete.setTag(null);
        this.layoutContent.setTag(null);
        // Slot 0 holds the SwipeMenuLayout and slot 2 a ConstraintLayout. Slot 8 is a TextView
        // that later gets the property text and its visibility.
        this.mboundView01 = (SwipeMenuLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Queues the first full bind. No view receives model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x200 is part of every mask in
            // executeBindings, the next pass recomputes every value no matter which other bits
            // were set.
            mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so its views are refreshed when
        // executeBindingsOn(header) runs at the end of the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type fails with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemShoppingCartProductVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemShoppingCartProductVModel viewModel) {
        // Moves observer slot 3 to the new view model, so a whole-object change on it later
        // arrives as field 3 and sets bit 0x8. Passing null drops the listener on the previous
        // model.
        updateRegistration(3, viewModel);
        this.item = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every value mask below, so a new view model refreshes every
            // computed text, image, state and listener.
            mDirtyFlags |= 0x8L;
        }
        // Announces property id 1, the same id that setVariable accepts, to observers of this
        // binding before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same lifecycle owner as this
        // item.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onJpyPriceChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSelectedChanged((RxProperty<Boolean>) object, fieldId);
            case 2:
                return onProductCoverChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onViewModelChanged((ItemShoppingCartProductVModel) object, fieldId);
            case 4:
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onSelectedValueChanged((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onCounterChanged((ItemCounterBinding) object, fieldId);
            case 7:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onPropertyTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onJpyPriceChanged(ObservableField<String> JpyPrice, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit, and ObservableField.set reports
        // that id. A notification for one named property returns false and queues nothing. The
        // other handlers below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(RxProperty<Boolean> selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProductCoverChanged(ObservableField<String> productCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ItemShoppingCartProductVModel viewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceChanged(ObservableField<String> price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedValueChanged(ObservableField<Boolean> selectedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onCounterChanged(ItemCounterBinding counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onPropertyTextChanged(ObservableField<String> propertyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelJpyPrice = null;
        String viewModelJpyPriceGet = null;
        ObservableField<String> productCover = null;
        String productCoverGet = null;
        View.OnClickListener viewModelActionProductDetailAndroidViewViewOnClickListener = null;
        Boolean selectedValueGetValue = null;
        ObservableField<String> name = null;
        String nameGet = null;
        ObservableField<String> price = null;
        String priceGet = null;
        ObservableField<String> propertyText = null;
        View.OnClickListener viewModelActionSelectAndroidViewViewOnClickListener = null;
        String propertyTextGet = null;
        ItemShoppingCartProductVModel viewModel = item;
        String tvNameAndroidResourcesResourcesGetStringStrJpyTo = null;
        boolean propertyTextGetIsNotNull = false;
        String tvPricePostEquiAndroidResourcesResourcesGetStringStrPostEquivalent = null;
        RxProperty<Boolean> selected = null;
        boolean selectedValueGetBooleanValue = false;
        android.view.View.OnClickListener viewModelActionDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelActionChangePropertyAndroidViewViewOnClickListener = null;
        SelectHelper viewModelSelectHelper = null;

        // 0x3bf covers every bit except 0x40. When only the counter bit is set, every value read
        // and every view write below is skipped, and only executeBindingsOn(header) does work.
        if ((dirtyFlags & 0x3bfL) != 0) {
            // The listeners depend only on the view model itself, so they are fetched only for a
            // new model or a full refresh. With a null model all four stay null, and the views
            // below lose their click listeners.
            if ((dirtyFlags & 0x208L) != 0) {
                if (viewModel != null) {
                    viewModelActionDeleteAndroidViewViewOnClickListener = viewModel.actionDelete();
                }
                if (viewModel != null) {
                    viewModelActionChangePropertyAndroidViewViewOnClickListener = viewModel.actionChangeProperty();
                }
                if (viewModel != null) {
                    viewModelActionProductDetailAndroidViewViewOnClickListener = viewModel.actionProductDetail();
                }
                if (viewModel != null) {
                    viewModelActionSelectAndroidViewViewOnClickListener = viewModel.actionSelect();
                }
            }
            // Example: if jpyPrice holds 120, tvName gets the str_jpy string followed by 120. If
            // the model or the field is null, string concatenation appends the text null instead.
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    viewModelJpyPrice = viewModel.getJpyPrice();
                }
                // Re-registers slot 0 on whichever field is current, so a replaced ObservableField
                // instance is watched instead of the old one. A null field just drops the
                // listener.
                updateRegistration(0, viewModelJpyPrice);


                if (viewModelJpyPrice != null) {
                    // read ViewModel.jpyPrice.get()
                    viewModelJpyPriceGet = viewModelJpyPrice.get();
                }
                // read @string/str_jpy + ViewModel.jpyPrice.get()
                tvNameAndroidResourcesResourcesGetStringStrJpyTo = tvName.getResources().getString(R.string.str_jpy) + viewModelJpyPriceGet;
            }
            // Cover block: runs for a cover change, a new model or a full refresh. A null model or
            // null field leaves productCoverGet null, and that null is passed on to loadImage.
            if ((dirtyFlags & 0x20cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.productCover
                    productCover = viewModel.getProductCover();
                }
                updateRegistration(2, productCover);


                if (productCover != null) {
                    // read ViewModel.productCover.get()
                    productCoverGet = productCover.get();
                }
            }
            // The price text is built from two string resources read through tvPrice's resources,
            // followed by the price value. A null price is appended as the text null.
            if ((dirtyFlags & 0x218L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.price
                    price = viewModel.getPrice();
                }
                updateRegistration(4, price);


                if (price != null) {
                    // read ViewModel.price.get()
                    priceGet = price.get();
                }
                // read @string/str_post_equivalent + @string/str_rengminggbi + ViewModel.price.get()
                tvPricePostEquiAndroidResourcesResourcesGetStringStrPostEquivalent = tvPrice.getResources().getString(R.string.str_post_equivalent)
                        + tvPrice.getResources().getString(R.string.str_rengminggbi) + priceGet;
            }
            // The selection state is read from the model's SelectHelper, not from a field of the
            // model. Slot 1 watches that helper's selected RxProperty.
            if ((dirtyFlags & 0x22aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.selectHelper
                    viewModelSelectHelper = viewModel.getSelectHelper();
                }


                if (viewModelSelectHelper != null) {
                    // read ViewModel.selectHelper.selected
                    selected = viewModelSelectHelper.getSelected();
                }
                updateRegistration(1, selected);


                if (selected != null) {
                    // read RxProperty.selected.value
                    selectedValueGetValue = selected.getValue();
                }


                // safeUnbox turns a null Boolean into false. A missing helper, property or value
                // therefore shows the view as not selected.
                selectedValueGetBooleanValue = ViewDataBinding.safeUnbox(selectedValueGetValue);
            }
            // The name block reads the current name field, re-registers slot 7 on it, and takes
            // its value, which may be null.
            if ((dirtyFlags & 0x288L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.name
                    name = viewModel.getName();
                }
                updateRegistration(7, name);


                if (name != null) {
                    // read ViewModel.name.get()
                    nameGet = name.get();
                }
            }
            // The visibility flag is true only when the property text is non-null. An empty string
            // still counts as present and stays visible.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.propertyText
                    propertyText = viewModel.getPropertyText();
                }
                updateRegistration(8, propertyText);


                if (propertyText != null) {
                    // read ViewModel.propertyText.get()
                    propertyTextGet = propertyText.get();
                }


                // read ViewModel.propertyText.get() != null
                propertyTextGetIsNotNull = (propertyTextGet) != (null);
            }
        }
        // The view writes follow in a second pass. Each write is guarded by the same mask that
        // computed its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x208L) != 0) {
            this.ivProductImage.setOnClickListener(viewModelActionDeleteAndroidViewViewOnClickListener);
            this.ivDelete.setOnClickListener(viewModelActionSelectAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewModelActionProductDetailAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelActionChangePropertyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            ImageBindingAdapter.loadImage(this.ivSelect, productCoverGet, null, null);
        }
        if ((dirtyFlags & 0x22aL) != 0) {

            ViewBindingAdapter2.setSelected(this.ivDelete, selectedValueGetBooleanValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Visibility and text come from the same propertyText snapshot. A null text hides the
            // view and also clears its text.
            ViewBindingAdapter2.setVisible(this.mboundView8, propertyTextGetIsNotNull);
            TextViewBindingAdapter.setText(this.mboundView8, propertyTextGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, tvNameAndroidResourcesResourcesGetStringStrJpyTo);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, tvPricePostEquiAndroidResourcesResourcesGetStringStrPostEquivalent);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, nameGet);
        }
        // Runs the included binding's pending work after this item's own views are written.
        executeBindingsOn(header);
    }

}
