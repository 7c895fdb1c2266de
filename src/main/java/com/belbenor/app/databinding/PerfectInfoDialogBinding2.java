/*
 * Binds a prompt dialog's title text to the click action of a PerfectInfoCDialogVModel. Setting
 * the model sets bit 0x1 and invalidation sets 0x2. executeBindings then fetches actionClick() and
 * installs it as the title's listener, or clears the listener when no model is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.dialog.prompt.PerfectInfoCDialogVModel;

public class PerfectInfoDialogBinding2 extends PerfectInfoDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 view model, 0x2 full invalidation. It stays -1 until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PerfectInfoDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the title text passed to the parent.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private PerfectInfoDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds the view model.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPerfectInfoCDialogVModel(PerfectInfoCDialogVModel vModel) {
        // Registering the model in slot 0 routes its BR._all changes to onVModelChange, which sets
        // the same 0x1 bit.
        updateRegistration(0, vModel);
        this.mPerfectInfoViewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setPerfectInfoCDialogVModel((PerfectInfoCDialogVModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigned rather than ORed, so earlier bits are replaced by the full-refresh bit that
            // the 0x3 mask also covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVModelChange((PerfectInfoCDialogVModel) object, fieldId);
        }
        return false;
    }

    private boolean onVModelChange(PerfectInfoCDialogVModel PerfectInfoCDialogVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a change during the pass leaves a new bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        //perfectInfoViewModel
        PerfectInfoCDialogVModel perfectInfoViewModel = this.mPerfectInfoViewModel;
        //perfectInfoViewModelActionClick
        View.OnClickListener perfectInfoViewModelActionClick = null;

        // 0x3 covers both bits, so a new model or a full refresh re-reads the action.
        if ((dirtyFlags & 0x3L) != 0) {

            if (perfectInfoViewModel != null) {
                // read vModel.actionClick()
                perfectInfoViewModelActionClick = perfectInfoViewModel.actionClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, the null listener removes any listener that was already set.
            this.titleText.setOnClickListener(perfectInfoViewModelActionClick);
        }
    }

}
