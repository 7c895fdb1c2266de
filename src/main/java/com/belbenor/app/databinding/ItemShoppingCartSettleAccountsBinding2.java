/*
 * Binds the shopping cart's settle bar to an ItemShoppingCartSettleAccountsVModel. The total,
 * freight and tax lines are built from string resources plus observable String fields. The pay
 * button's label is built from a channel text and a selected-count text. The selected count, an
 * ObservableLong, decides the button's background and enabled state. onFieldChange maps each
 * watched field to a bit in mDirtyFlags, and executeBindings takes those bits, rebuilds only the
 * affected strings and drawable, then writes them. The click listener and the label pieces come
 * from plain getters, so they refresh only when the model is replaced or on a full refresh.
 */
package com.belbenor.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.R;

public class ItemShoppingCartSettleAccountsBinding2 extends ItemShoppingCartSettleAccountsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_total and tv_include carry ids but no expressions; they get slots 5 and 6 so the
        // parent class can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_include, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 totalFee, 0x2 postFee, 0x4 selectCount, 0x8 the view model, 0x10 taxFee, 0x20 full
     * refresh. The value starts at -1 so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemShoppingCartSettleAccountsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShoppingCartSettleAccountsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids (0 to 4) handled by onFieldChange. Slots 1 to 4 are
        // the bound text views and slot 0 is the root.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.discountText.setTag(null);
        this.pricTextlabel.setTag(null);
        this.payText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which is in every mask, so the next pass rebuilds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartSettleAccountsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model under id 3 and sets 0x8, which is part of every mask in executeBindings.
     * Every text, the listener and the background are therefore rebuilt.
     */
    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartSettleAccountsVModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true, which happens only
        // when a bit was set, makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPostFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSelectCount((androidx.databinding.ObservableLong) object, fieldId);
            case 3:
                return onChangeViewModel((com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartSettleAccountsVModel) object, fieldId);
            case 4:
                return onChangeViewModelTaxFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalFee(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPostFee(androidx.databinding.ObservableField<java.lang.String> ViewModelPostFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0, the change sent when the value is set, marks the count dirty; the other
     * handlers here follow the same rule with their own bits.
     */
    private boolean onChangeViewModelSelectCount(androidx.databinding.ObservableLong ViewModelSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartSettleAccountsVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaxFee(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock, so a field change during the pass sets a
        // new bit and triggers its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelSelectCountGet = 0;
        java.lang.String viewModelTotalFeeGet = null;
        boolean viewModelSelectCountLongGtZero = false;
        java.lang.String viewModelSelectCountText = null;
        java.lang.String viewModelPostFeeGet = null;
        java.lang.String viewModelTaxFeeGet = null;
        java.lang.String viewModelChannelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostFee = null;
        com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartSettleAccountsVModel viewModel = model;
        androidx.databinding.ObservableLong viewModelSelectCount = null;
        android.view.View.OnClickListener viewModelActionSettle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxFee = null;
        java.lang.String settlementChannelText = null;
        java.lang.String totalFeeText = null;
        java.lang.String postFeeText = null;
        java.lang.String settleText = null;
        java.lang.String taxFeeText = null;
        Drawable settleBackground = null;

        // 0x3f covers every bit; each inner block checks its own field bit together with 0x8 and
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalFee
                    viewModelTotalFee = viewModel.getTotalFee();
                }
                updateRegistration(0, viewModelTotalFee);
                if (viewModelTotalFee != null) {
                    // read viewModel.totalFee.get()
                    viewModelTotalFeeGet = viewModelTotalFee.get();
                }
                // Java string concatenation turns a null fee into the text "null", so the prefix
                // always appears; pricTextlabel only supplies the Resources.
                totalFeeText = pricTextlabel.getResources().getString(R.string.str_rengminggbi) + viewModelTotalFeeGet;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.postFee
                    viewModelPostFee = viewModel.getPostFee();
                }
                updateRegistration(1, viewModelPostFee);
                if (viewModelPostFee != null) {
                    // read viewModel.postFee.get()
                    viewModelPostFeeGet = viewModelPostFee.get();
                }
                postFeeText = (discountText.getResources().getString(R.string.str_shopping_cart_freight)) + (viewModelPostFeeGet);
            }
            // actionSettle, selectCountText and channelText have no listeners, so they are read
            // only when the model is replaced or on a full refresh (0x28).
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionSettle()
                    viewModelActionSettle = viewModel.actionSettle();
                    // read viewModel.selectCountText
                    viewModelSelectCountText = viewModel.getSelectCountText();
                    // read viewModel.channelText
                    viewModelChannelText = viewModel.getChannelText();
                }
                settlementChannelText = (payText.getResources().getString(R.string.str_settlement)) + (viewModelChannelText);
                // The pay label is the settlement string, then the channel text, then the count
                // text, joined without separators.
                settleText = (settlementChannelText) + (viewModelSelectCountText);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectCount
                    viewModelSelectCount = viewModel.getSelectCount();
                }
                updateRegistration(2, viewModelSelectCount);
                if (viewModelSelectCount != null) {
                    // read viewModel.selectCount.get()
                    viewModelSelectCountGet = viewModelSelectCount.get();
                }
                // A count of 0 or below, or no count field at all, selects the second drawable and
                // later disables the pay button. Any positive count selects the first drawable and
                // enables the button.
                viewModelSelectCountLongGtZero = (viewModelSelectCountGet) > (0L);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModelSelectCountLongGtZero) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // payText is used here only as the source of resources for loading the drawable.
                settleBackground = getDrawableFromResource(payText,
                        viewModelSelectCountLongGtZero ? R.drawable.ripple_bg_ce9d40_radius_3dp : R.drawable.bg_b7b7b7_radius_3dp);
            }
            // Tax text is rebuilt on the taxFee, model or full-refresh bits (0x38).
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taxFee
                    viewModelTaxFee = viewModel.getTaxFee();
                }
                updateRegistration(4, viewModelTaxFee);
                if (viewModelTaxFee != null) {
                    // read viewModel.taxFee.get()
                    viewModelTaxFeeGet = viewModelTaxFee.get();
                }
                taxFeeText = (countText.getResources().getString(R.string.str_shopping_cart_taxes)) + (viewModelTaxFeeGet);
            }
        }
        // Each write uses the same mask as the block that computed its value, so a view is only
        // set from a value read in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, postFeeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricTextlabel, totalFeeText);
        }
        // Example: the count goes from 0 to 2, which sets 0x4. Since 0x4 & 0x2c is non-zero, the
        // background and enabled state are updated. Since 0x4 & 0x28 is zero, the label and
        // listener stay as they were.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.payText, settleBackground);
            this.payText.setEnabled(viewModelSelectCountLongGtZero);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.payText.setOnClickListener(viewModelActionSettle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, settleText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, taxFeeText);
        }
    }
}
