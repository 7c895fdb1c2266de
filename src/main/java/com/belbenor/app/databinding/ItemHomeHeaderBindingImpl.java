/*
 * Binds the home header item: the root frame holds a frame and two includes, a banner layout and
 * an indicator layout. Their bindings are invalidated, checked, given the lifecycle owner and
 * executed along with this one. The view model is observed in slot 0 but feeds no expression, so
 * executeBindings only clears flags and runs the two included bindings.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.BindingConstants;

/**
 * Binding of item_home_header; the layout binds no
 * expression: the view model fills its views itself.
 */
public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root includes the banner layout at slot 2 and the indicator layout at
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_banner_view_model", "include_indicator"},
            new int[] {2, 3},
            new int[] {R.layout.include_banner_view_model, R.layout.include_indicator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: the view model and the two includes, matching dirty bits 0x1, 0x2
        // and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (app.ui.binding.BannerViewModelBinding) bindings[2]
            , (app.ui.binding.ContentIncludeBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit, above the three field bits.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having work pending makes the header report pending too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.variableId == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.home.ItemHomeHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.home.ItemHomeHeaderVModel ViewModel) {
        // Registers slot 0 on the new model, so its changes set bit 0x1 and request a rebind.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the parent's owner, so they observe under the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whole-object changes on slots 0 to 2 set their bit; for example, an indicator change in
        // slot 2 sets 1L << 2 = 0x4.
        if (localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): include include_banner_view_model
        flag 2 (0x4L): include include_indicator
        flag 3 (0x8L): null
    flag mapping end*/
}
