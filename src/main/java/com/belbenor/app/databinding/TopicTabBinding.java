/*
 * Concrete binding for a topic tab whose root is a single TextView showing the view model's tab
 * menu string. setViewModel registers the model in slot 0 and sets flag 0x1; a fieldId 0 notice
 * from the model does the same. executeBindings then reads getTabMenu and writes it into the text
 * view whenever flag 0x1 or the invalidate-all flag 0x2 is set, and writes null when no model is
 * set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicTabBinding extends BaseTopicTabBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public TopicTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root TextView itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TopicTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2, which still passes the 0x3 masks,
                // so the first pass reads and writes the tab text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, matching the id sent to notifyPropertyChanged in
        // setViewModel.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.ItemTopicTabVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.ItemTopicTabVModel ViewModel) {
        // Slot 0 now tracks the new model and no longer the earlier one, so only the current
        // model's notices reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onViewModelChanged((com.belbenor.app.viewmodel.item.ItemTopicTabVModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.belbenor.app.viewmodel.item.ItemTopicTabVModel ViewModelObj, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 refreshes the label; notices under any other property id return false
            // and leave the text as it is until the next such notice or a new model.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a notice arriving mid-pass for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.ItemTopicTabVModel viewModel = this.viewModel;
        java.lang.String viewModelTabMenu = null;

        // Mask 0x3 covers both flags, the view model bit 0x1 and invalidate-all 0x2; getTabMenu is
        // a plain String read, so the text changes only when one of these bits brings a pass here.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabMenu
                    viewModelTabMenu = viewModel.getTabMenu();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model viewModelTabMenu stays null, so the label text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTabMenu);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
