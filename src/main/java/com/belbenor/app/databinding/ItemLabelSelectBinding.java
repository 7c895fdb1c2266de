/*
 * Binds a selectable label item, a brand text and a selected-mark image, to an
 * ItemLabelSelectVModel. The model, its selected ObservableBoolean and its brandName
 * ObservableField are three observed fields. Each change sets its own bit in dirtyFlags, and
 * executeBindings re-reads only the values whose mask includes a set bit. The selection state goes
 * to both views, while the brand text and the model's click listener go to tvBrand.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.ItemLabelSelectVModel;

public class ItemLabelSelectBinding extends LabelSelectBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;



    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final TextView tvBrand;

    @NonNull
    private final ImageView ivSelected;

        
    

    /**
     * Bits: 0x1 is the selected flag, 0x2 the model, 0x4 the brand name, and 0x8 a full rebind.
     * The starting -1 is overwritten with 8 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;


    public ItemLabelSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ItemLabelSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: id 0 is selected, 1 the model and 2 brandName.
        super(bindingComponent, root, 3);
                this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvBrand = (android.widget.TextView) bindings[1];
        this.tvBrand.setTag(null);

        this.ivSelected = (android.widget.ImageView) bindings[2];
        this.ivSelected.setTag(null);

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
            // Replaces pending bits with 0x8, which every mask in executeBindings includes.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onModelChanged((ItemLabelSelectVModel) object, fieldId);
            case 2 :
                return onBrandNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    
    /**
     * Only fieldId 0 sets the bit; any other property id returns false.
     */
    private boolean onSelectedChanged(ObservableBoolean gif, int fieldId) {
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
    private boolean onModelChanged(ItemLabelSelectVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBrandNameChanged(ObservableField<String> brandName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
                setViewModel((ItemLabelSelectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }





        @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so concurrent changes are bound on
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            boolean javabeanSelectedGet = false;
            View.OnClickListener javabeanActionClick = null;
            com.belbenor.app.viewmodel.item.ItemLabelSelectVModel javabean = mLabelSelectViewModel;
        java.lang.String javabeanBrandNameGet = null;
        if((dirtyFlags & 0xfL) != 0){
        

            // 0xb is the selected, model and full-rebind bits. A missing model or flag leaves the
            // value false, so both views are then set unselected.
            if((dirtyFlags & 0xbL) != 0){
        
                    // read javabean.selected
                    androidx.databinding.ObservableBoolean javabeanSelected = null;
                    if (javabean != null){
                    
                javabeanSelected = javabean.getSelected();
                    }
                    // Keeps the id-0 listener on the model's current selected flag, or drops it
                    // when there is none.
                    updateRegistration(0, javabeanSelected);

                        if (javabean != null){
                    // read javabean.selected.get()
                    javabeanSelectedGet = (javabeanSelected != null)?javabeanSelected.get():false;
                    }
                    }
                // 0xa leaves out bits 0x1 and 0x4. For example, toggling selection gives flags
                // 0x1, and 0x1 & 0xa is 0, so actionClick is not called again.
                if((dirtyFlags & 0xaL) != 0){
        
                    // read javabean
                    if (javabean != null){
                    
                // read javabean.actionClick()
                javabeanActionClick = javabean.actionClick();
                    }
                    }
                // 0xe is the brand name, model and full-rebind bits. A brand-name change alone
                // gives 0x4, and 0x4 & 0xe is 4, so only this value is re-read.
                if((dirtyFlags & 0xeL) != 0){
        
                    // read javabean.brandName
                    androidx.databinding.ObservableField<java.lang.String> javabeanBrandName = null;
                    if (javabean != null){
                    
                javabeanBrandName = javabean.getBrandName();
                    }
                    // Keeps the id-2 listener on the current brandName field.
                    updateRegistration(2, javabeanBrandName);

                        if (javabean != null){
                    // read javabean.brandName.get()
                    javabeanBrandNameGet = (javabeanBrandName != null)?javabeanBrandName.get():null;
                    }
                    }
            }


        if ((dirtyFlags & 0xbL) != 0) {
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setSelected(this.tvBrand, javabeanSelectedGet);
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setSelected(this.ivSelected, javabeanSelectedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes null when no model is set, which clears any earlier listener on tvBrand.
            this.tvBrand.setOnClickListener(javabeanActionClick);
        }
            if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.tvBrand, javabeanBrandNameGet);
            }
    }
    
    /**
     * Moves the id-1 registration to the new model and marks 0x2. That bit falls in 0xb, 0xa and
     * 0xe, so all three values are re-read.
     */
    public void setViewModel(@Nullable ItemLabelSelectVModel model) {
        updateRegistration(1, model);
        this.mLabelSelectViewModel = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }




}
