/*
 * Binds an after-sale operation item model to a linear layout that holds three text views and one
 * included recycler layout. The model and its observable title, content and date fields each own
 * one bit in a dirty mask. Change callbacks set those bits, and executeBindings clears the mask
 * and rewrites only the text views whose bits were set. The model arrives through setItem, or
 * through setVariable with id 1. Every binding pass also runs the included layout's pending
 * bindings, and the instance lock guards the mask that callbacks and the binding pass share.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemAfterSaleOperateVModel;
import app.ui.binding.IncludeRecyclerBinding;

public class ItemAfterSaleOperateBinding2 extends ItemAfterSaleOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root, three text views, and the include at slot 4. The include
        // is inflated from include_recycler and attached under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"include_recycler"},
                new int[]{4},
                new int[]{R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView dateView;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings walks the root view and fills a five-element array whose indices match the
     * layout's bound views and the include. The private constructor then casts each slot to its
     * view type.
     */
    public ItemAfterSaleOperateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of local observable slots (0 to 4) that onFieldChange
     * dispatches on. Clearing each view's tag after mapping frees the tag the layout used to mark
     * bound views.
     */
    private ItemAfterSaleOperateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (IncludeRecyclerBinding) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all three text views and the
        // include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (afterSaleOperateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and it is part of every text mask tested in
            // executeBindings (0x31, 0x32, 0x38). Setting it therefore rewrites title, content and
            // date; the include is invalidated separately on the next line.
            dirtyFlags = 0x20L;
        }
        afterSaleOperateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        afterSaleOperateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onIncludeChanged((IncludeRecyclerBinding) object, fieldId);
            case 3 :
                return onDateChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onModelChanged((ItemAfterSaleOperateVModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is data binding's whole-object change id, and any other property id returns false
     * with the mask untouched. The content, include, date and model handlers below follow the same
     * pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onTitleChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeChanged(IncludeRecyclerBinding model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No text mask in executeBindings includes bit 0x4. The included layout is
                // refreshed through executeBindingsOn at the end of each pass instead.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(ItemAfterSaleOperateVModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((ItemAfterSaleOperateVModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model at slot 4, which replaces the previous registration, or drops it when
     * the model is null. It then stores the model, sets 0x10, notifies observers of property 1 and
     * schedules a pass. Bit 0x10 is in all three text masks, so a new item rewrites every text
     * view.
     */
    public void setItem(@Nullable ItemAfterSaleOperateVModel Model) {
        updateRegistration(4, Model);
        this.afterSaleOperateVModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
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
        java.lang.String titleModelGet = null;
        java.lang.String dateModelGet = null;
        com.belbenor.app.viewmodel.item.order.ItemAfterSaleOperateVModel afterSaleOperateVModel = this.afterSaleOperateVModel;
        java.lang.String contentModelGet = null;

        // 0x3b equals 0x1|0x2|0x8|0x10|0x20, the union of the three text masks, so a pass with
        // only 0x4 set skips every model read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 combines title (0x1), model (0x10) and full rebind (0x20). With a null model
            // the field is null, slot 0 is unregistered, and the title text becomes null.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read model != null
                    boolean modelNonNull = (afterSaleOperateVModel) != (null);
                    // read model.title
                    ObservableField<java.lang.String> modelTitle = null;
                    if (modelNonNull) {
                        modelTitle = afterSaleOperateVModel.getTitle();
                    }

                    // Re-registers slot 0 on whatever title field the current model holds, so a
                    // field that arrives with a new model is observed and the old one is released.
                    updateRegistration(0, modelTitle);


                    if ((modelTitle) != (null)) {
                        // read model.title.get()
                        titleModelGet = modelTitle.get();
                    }
            }
            // 0x32 combines the content bit 0x2 with the model and full-rebind bits; a null model
            // is handled the same way as for the title.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read model != null
                    boolean modelNonNull = (afterSaleOperateVModel) != (null);
                    // read model.content
                    ObservableField<java.lang.String> modelContent = null;
                    if (modelNonNull) {
                        modelContent = afterSaleOperateVModel.getContent();
                    }

                    updateRegistration(1, modelContent);


                    if ((modelContent) != (null)) {
                        // read model.content.get()
                        contentModelGet = modelContent.get();
                    }
            }
        // 0x38 combines the date bit 0x8 with the model and full-rebind bits; the date field is
        // registered at slot 3.
        if ((dirtyFlags & 0x38L) != 0) {
                    // read model != null
                    boolean modelNonNull = (afterSaleOperateVModel) != (null);
                    // read model.date
                    ObservableField<java.lang.String> modelDate = null;
                    if (modelNonNull) {
                        modelDate = afterSaleOperateVModel.getDate();
                    }

                    updateRegistration(3, modelDate);


                    if ((modelDate) != (null)) {
                        // read model.date.get()
                        dateModelGet = modelDate.get();
                    }
            }
        }
        // Each view is written only when its own mask matched. For example, a dirty value of 0x8
        // (a date change) matches 0x38 alone, so the title and content views are left as they are.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleModelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateModelGet);
        }
        // Runs the included recycler binding's pending work on every pass, whatever the mask.
        executeBindingsOn(afterSaleOperateBinding);
    }
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.content
        flag 2 (0x4L): include
        flag 3 (0x8L): model.date
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
