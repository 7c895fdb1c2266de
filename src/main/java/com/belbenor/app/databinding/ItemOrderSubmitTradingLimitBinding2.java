/*
 * Binds an order-submit row to an ItemOrderSubmitTradingLimitVModel. The only bound behaviour is a
 * click listener on the title, taken from the model's actionLimitQuery. Replacing the model or
 * invalidating sets a dirty bit, and executeBindings then fetches the listener again and attaches
 * it.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ItemOrderSubmitTradingLimitBinding2 extends ItemOrderSubmitTradingLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 2. It is passed to the superclass but gets no binding
        // expression here.
        sViewsWithIds.put(R.id.tv_trading_limit, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOrderSubmitTradingLimitBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderSubmitTradingLimitBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // One observable slot, for the model. Slots 1 and 2 become the superclass's two TextView
        // fields.
        super(root, view, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the title had binding tags to clear. The id-found view in slot 2 is
        // left as it is.
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with the model bit 0x1 it makes up the 0x3
                // mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.order.ItemOrderSubmitTradingLimitVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderSubmitTradingLimitVModel Model) {
        // Registering on slot 0 moves the observer to this model, so its property changes reach
        // onModelChanged.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.belbenor.app.viewmodel.item.order.ItemOrderSubmitTradingLimitVModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.order.ItemOrderSubmitTradingLimitVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.order.ItemOrderSubmitTradingLimitVModel model = mViewModel;
        android.view.View.OnClickListener modelActionLimitQuery = null;
        android.view.View.OnClickListener limitQueryListener = null;

        // Either bit in 0x3, a new model or a full rebind, fetches the listener again. No other
        // change reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.actionLimitQuery()
                    modelActionLimitQuery = model.actionLimitQuery();
                }
                // read model.actionLimitQuery()
                limitQueryListener = modelActionLimitQuery;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the listener null, which removes any click handler on the title.
            this.titleText.setOnClickListener(limitQueryListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
