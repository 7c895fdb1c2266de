/*
 * Binds a home tab item, an icon and a title inside a LinearLayout, to an ItemHomeTabVModel.
 * setViewModel registers the model as the single observed field and marks bit 0x1; a whole-model
 * change notification sets the same bit, and invalidateAll sets 0x2. executeBindings reads the
 * icon and menu resource ids when either bit is set and hands them to the image and text adapters.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.home.ItemHomeTabVModel;

public class ItemHomeTabBinding extends HomeTabBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;



    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView ivIcon;

    @NonNull
    private final TextView tvTitle;

        
    

    /**
     * Bit 0x1 is a model change and 0x2 a full rebind. The starting -1 is overwritten with 2 by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;


    public ItemHomeTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ItemHomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; id 0 is the model.
        super(bindingComponent, root, 1);
                this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);

        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);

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
            // Replaces any pending bits with 0x2, which the 0x3 mask covers, so the next pass
            // reads everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ItemHomeTabVModel) object, fieldId);
        }
        return false;
    }


    
    /**
     * Only fieldId 0 marks the model bit; other property ids return false and trigger no rebind.
     */
    private boolean onModelChanged(ItemHomeTabVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((ItemHomeTabVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }





        @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so changes made during the pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            int javabeanIconRes = 0;
            com.belbenor.app.viewmodel.item.home.ItemHomeTabVModel javabean = this.mHomeTabViewModel;
        int javabeanMenuRes = 0;
            // When no model is set, both resource ids stay 0 and that 0 is still passed to the
            // adapters below.
            if((dirtyFlags & 0x3L) != 0){
        
                    if (javabean != null){
                    
                // read javabean.menuRes
                javabeanMenuRes = javabean.getMenuRes();
                // read javabean.iconRes
                javabeanIconRes = javabean.getIconRes();
                    }
                    }


        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.base.binding.adapter.image.ImageBindingAdapter.setImageRes(this.ivIcon, javabeanIconRes);
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextRes(this.tvTitle, javabeanMenuRes);
        }
    }
    
    /**
     * Moves the id-0 registration to the new model and marks 0x1 so its icon and title are read on
     * the next pass.
     */
    public void setViewModel(@Nullable ItemHomeTabVModel model) {
        updateRegistration(0, model);
        this.mHomeTabViewModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }




}
