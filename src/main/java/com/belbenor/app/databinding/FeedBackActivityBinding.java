/*
 * Binds a feedback screen to a FeedBackVModel: the model's feedback action becomes the click
 * listener of the submit text, and an included header layout is bound alongside it. Setting the
 * model, or a change it reports, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and applies only what they cover. The included
 * header is invalidated, checked for pending work, given the lifecycle owner and executed together
 * with this binding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.person.FeedBackVModel;

import app.ui.binding.LinearBaseBinding;

public class FeedBackActivityBinding extends ActivityFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the root in slot 0 includes the header layout into slot 2, slot 1
        // is the submit text, and slots 3 to 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{2}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_feedback_contact, 3);
        sViewsWithIds.put(R.id.et_feedback_contact, 4);
        sViewsWithIds.put(R.id.cl_feedback_content, 5);
        sViewsWithIds.put(R.id.et_feedback_content, 6);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a view model change, 0x2 a header change and 0x4 a full invalidation; the
     * initial -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FeedBackActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeedBackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (app.ui.binding.LinearBaseBinding) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits give way to the single full-invalidation
            // bit, which executeBindings treats like a view model change.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((FeedBackVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FeedBackVModel ViewModel) {
        // Registers the model at local field 0, so its change notices come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((FeedBackVModel) object, fieldId);
            case 1:
                return onIncludedHeaderChange((app.ui.binding.LinearBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(FeedBackVModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view model bit and returns true to request a rebind; any other
        // property id returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIncludedHeaderChange(LinearBaseBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // while bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelActionFeedBack = null;
        com.belbenor.app.viewmodel.activity.person.FeedBackVModel viewModel = mViewModel;
        // 0x5 covers the view model bit and the full-invalidation bit. For example, flags 0x4
        // after invalidateAll give 0x4 & 0x5 = 0x4, so the listener is set, while flags 0x2 from a
        // header change alone give 0 and leave the listener untouched.
        final long viewModelFlag = 0x5L;

        // viewModel?.actionFeedBack, read only when the view model changed
        if ((dirtyFlags & viewModelFlag) != 0 && viewModel != null) {
            viewModelActionFeedBack = viewModel.actionFeedBack();
        }

        if ((dirtyFlags & viewModelFlag) != 0) {
            // With no view model the listener stays null, which removes any click listener set
            // earlier.
            this.submitText.setOnClickListener(viewModelActionFeedBack);
        }

        ViewDataBinding.executeBindingsOn(titleBar);
    }

}
