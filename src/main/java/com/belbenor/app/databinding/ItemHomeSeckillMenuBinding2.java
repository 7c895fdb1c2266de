/*
 * Binds a home seckill menu item model to a linear layout whose icon and label area share one
 * click action. The model is the only observable slot: a whole-object change or a new item sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes the listener from the model whenever
 * either bit is present and puts it on both views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeSeckillMenuVModel;

public class ItemHomeSeckillMenuBinding2 extends ItemHomeSeckillMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.LinearLayout labelLayout;

    // dirty flag
    private long dirtyFlags = -1;
    public ItemHomeSeckillMenuBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the label layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeSeckillMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, which holds the model.
        super(bindingComponent, root, 1
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelLayout = (android.widget.LinearLayout) bindings[2];
        this.labelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 is the full-rebind bit; it is part of mask 0x3, so the listeners are reapplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ItemHomeSeckillMenuVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks the model dirty; other property ids return
     * false.
     */
    private boolean onModelChanged(ItemHomeSeckillMenuVModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((ItemHomeSeckillMenuVModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model at slot 0, stores it, sets 0x1, notifies property 1 and schedules a
     * pass.
     */
    public void setItem(@Nullable ItemHomeSeckillMenuVModel Model) {
        updateRegistration(0, Model);
        this.seckillMenuVModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.home.ItemHomeSeckillMenuVModel model = this.seckillMenuVModel;
        android.view.View.OnClickListener modelActionSeckillListAndroidViewViewOnClickListener = null;

        // A null model yields a null listener, which clears click handling on both views.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.actionSeckillList()
                    modelActionSeckillListAndroidViewViewOnClickListener = ((modelNonNull) ? (model.actionSeckillList()) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on both views, so tapping the icon or the label runs one
            // action; the root itself gets no listener.
            this.iconView.setOnClickListener((android.view.View.OnClickListener)modelActionSeckillListAndroidViewViewOnClickListener);
            this.labelLayout.setOnClickListener((android.view.View.OnClickListener)modelActionSeckillListAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
