/*
 * Binds a filter popup to a WindowFiltrateVModel: the outer frame takes its click handler from the
 * model's actionDismiss(), and a footer container holds an included recycler layout and an
 * included footer-menu layout. Both included bindings are children: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to them. The dirtyFlags
 * mask holds bits for the list include, the model, the footer and a full refresh. Only the model
 * and full-refresh bits change a view directly here.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.viewmodel.window.WindowFiltrateVModel;

import app.ui.binding.IncludeRecyclerBinding;

public class WindowFiltrateBinding2 extends WindowFiltrateBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // There are four bindings; the LinearLayout at index 1 holds both includes, with
        // include_recycler at index 2 and item_filtrate_footer_menu at index 3.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(1, 
            new String[] {"include_recycler", "item_filtrate_footer_menu"},
            new int[] {2, 3},
            new int[] {com.belbenor.app.R.layout.include_recycler, com.belbenor.app.R.layout.item_filtrate_footer_menu});
        viewIds = null;
    }

    @NonNull
    private final FrameLayout dismissLayout;
    @NonNull
    private final LinearLayout footerLayout;

    public WindowFiltrateBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the FrameLayout root, and index 1 is the footer LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private WindowFiltrateBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Here 3 is the count of observed local fields: the recycler in slot 0, the model in slot
        // 1 and the footer in slot 2. The two include bindings are handed to the superclass.
        super(bindingComponent, root, 3
                , (ItemFiltrateFooterMenuBinding) bindings[3]
                , (IncludeRecyclerBinding) bindings[2]
        );
        this.dismissLayout = (FrameLayout) bindings[0];
        this.dismissLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidateAll bit and lies inside the 0xa mask, so the first pass sets
            // the dismiss listener.
            dirtyFlags = 0x8L;
        }
        // Both includes are invalidated so that a full refresh also reaches their views.
        includeList.invalidateAll();
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include counts as pending here, because this binding's
        // executeBindings runs their passes.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WindowFiltrateVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WindowFiltrateVModel viewModel) {
        // Slot 1 registers the model so that its notifications reach onModelChanged.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecyclerChanged((IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onModelChanged((WindowFiltrateVModel) object, fieldId);
            case 2 :
                return onFooterChanged((ItemFiltrateFooterMenuBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onRecyclerChanged(IncludeRecyclerBinding IncludeRecyclerBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x1 and the footer's 0x4 fall outside the 0xa mask, so changes in either
                    // include write no view here. They only cause a pass, which reaches
                    // executeBindingsOn for the includes.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModelChanged(WindowFiltrateVModel WindowFiltrateVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFooterChanged(ItemFiltrateFooterMenuBinding ItemFiltrateFooterMenuBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.window.WindowFiltrateVModel model = this.mViewModel;

        // 0xa is the model bit 0x2 plus the invalidateAll bit 0x8. A null model leaves the
        // listener null, which removes any earlier click handler from the frame.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.actionDismiss()
                    androidViewViewOnClickListener = model.actionDismiss();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dismissLayout.setOnClickListener(androidViewViewOnClickListener);
        }
        // Both include passes run on every pass whatever the flags, so their pending changes are
        // applied together with the parent's.
        executeBindingsOn(includeList);
        executeBindingsOn(includeTopBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): model
        flag 2 (0x4L): footer
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
