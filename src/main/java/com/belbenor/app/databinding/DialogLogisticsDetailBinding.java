/*
 * Binds a dialog layout with a ConstraintLayout root, a content LinearLayout, a title TextView and
 * an included recycler layout. setViewModel stores the dialog view model and observes it in slot
 * 2. executeBindings reads the model's companyName and logisticsNumber observable fields,
 * registers them in slots 0 and 3 so later changes reach onFieldChange, and writes the two values
 * into the title joined by a full-width colon. A click on the root goes through a ClickListener
 * built with source id 1, which calls _internalCallbackOnClick and then onCancelClick on the
 * current view model. The included recycler binding follows this one through invalidateAll,
 * setLifecycleOwner and executeBindings.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

public class DialogLogisticsDetailBinding extends LogisticsDetailBinding implements com.belbenor.app.listener.ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The recycler include sits under view index 1, the content LinearLayout, and fills
        // binding slot 3.
        sIncludes.setIncludes(1,
                new String[] {"include_recycler"},
                new int[] {3},
                new int[] {R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    public DialogLogisticsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLogisticsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot array holds the root at index 0, the content layout at 1, the title at 2 and
        // the recycler binding at 3. The trailing arguments follow the base class's order, not the
        // index order.
        super(bindingComponent, root, 4
                , (app.ui.binding.IncludeRecyclerBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.belbenor.app.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is flag 4 (0x10). It is the only bit that attaches the click listener, and it
            // also falls inside the 0x1d mask, so the title is recomputed.
            mDirtyFlags = 16L;
        }
        this.recyclerBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are filled by the updateRegistration calls in this class. Slot 1 maps
        // to the recycler binding, and unknown ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeRecycler((app.ui.binding.IncludeRecyclerBinding) object, fieldId);
        case 2 :
            return onChangeViewModel((com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel) object, fieldId);
        case 3 :
            return onChangeLogisticsNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyName(androidx.databinding.ObservableField<java.lang.String> CompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycler(app.ui.binding.IncludeRecyclerBinding Recycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogisticsNumber(androidx.databinding.ObservableField<java.lang.String> LogisticsNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel ViewModel) {
        // Registering in slot 2 means a later BR._all notice from the view model sets bit 0x4
        // through onChangeViewModel and triggers a fresh read of both text fields.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's own observers that variable 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelLogisticsNumberGet = null;
        java.lang.String viewModelCompanyNameGet = null;
        com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel viewModel = this.viewModel;
        java.lang.String viewModelCompanyNamegetOrViewModelLogisticsNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsNumber = null;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10, meaning company name, view model, logistics number or a
        // full invalidation. A change flagged only by the recycler bit 0x2 skips the title work.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                // read viewModel.companyName
                viewModelCompanyName = viewModel.getCompanyName();
                // read viewModel.logisticsNumber
                viewModelLogisticsNumber = viewModel.getLogisticsNumber();
            }
            // Registration is redone on each pass. If the view model hands back different
            // ObservableField objects, the observation moves to the new ones.
            updateRegistration(0, viewModelCompanyName);
            updateRegistration(3, viewModelLogisticsNumber);


            if (viewModelCompanyName != null) {
                // read viewModel.companyName.get()
                viewModelCompanyNameGet = viewModelCompanyName.get();
            }
            if (viewModelLogisticsNumber != null) {
                // read viewModel.logisticsNumber.get()
                viewModelLogisticsNumberGet = viewModelLogisticsNumber.get();
            }
            // read (viewModel.companyName.get()) + ("：")
            viewModelCompanyNamegetOrViewModelLogisticsNumberGet = (viewModelCompanyNameGet) + ("：");
            // read ((viewModel.companyName.get()) + ("：")) + (viewModel.logisticsNumber.get())
            viewModelCompanyNamegetOrViewModelLogisticsNumberGet = viewModelCompanyNamegetOrViewModelLogisticsNumberGet + viewModelLogisticsNumberGet;
        }
        // The listener is set only on a full invalidation, because it is fixed for the life of the
        // binding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // With a company of "X" and a number of "123", the title becomes "X：123". Java string
        // concatenation writes a null value, including every value when there is no view model, as
        // the text "null".
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCompanyNamegetOrViewModelLogisticsNumberGet);
        }
        // The recycler binding gets its turn on every pass, whether or not any of this binding's
        // bits were set.
        executeBindingsOn(recyclerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because the only listener built in this class passes 1. When no
        // view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCancelClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.companyName
        flag 1 (0x2L): includeRecycler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.logisticsNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
