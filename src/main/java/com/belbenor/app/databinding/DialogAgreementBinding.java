/*
 * Binds the agreement dialog to an AgreementDialogVModel. It shows or hides a progress bar from
 * the model's ObservableBoolean, wires the agree and disagree text views to the model's click
 * listeners, and takes its web content from an included include_webview binding. setVModel,
 * observable changes and invalidateAll each OR a bit into dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose bits are
 * set. The bits are 0x1 for the progress flag, 0x2 for the model, 0x4 for the include and 0x8 for
 * full invalidation.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.IncludeWebviewBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.dialog.AgreementDialogVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DialogAgreementBinding extends AgreementDialogBinding {

    private final FrameLayout rootFrame;
    private final ConstraintLayout containerLayout;
    private final MaterialProgressBar progressBar;
    private final AppCompatTextView disagreeButton;
    private final AppCompatTextView agreeButton;

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(7);
        // Seven slots. The webview layout is included inside the view at index 1, the
        // ConstraintLayout, and its binding lands in slot 5.
        includes.setIncludes(1, new String[]{"include_webview"}, new int[]{5}, new int[]{R.layout.include_webview});

        viewIds = new SparseIntArray();
        // The action row has an id and no binding tag, so it is mapped by id into slot 6.
        viewIds.put(R.id.ll_action, 6);
    }

    private long dirtyFlags = -1L;

    public DialogAgreementBinding(final DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    private DialogAgreementBinding(final DataBindingComponent component, View view, final Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 for the progress flag, 1 for the view
        // model and 2 for the include.
        super(component, view, 3,
                (IncludeWebviewBinding) bindings[5],
                (LinearLayout) bindings[6]);

        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        containerLayout = (ConstraintLayout) bindings[1];
        containerLayout.setTag(null);

        progressBar = (MaterialProgressBar) bindings[2];
        progressBar.setTag(null);

        disagreeButton = (AppCompatTextView) bindings[3];
        disagreeButton.setTag(null);

        agreeButton = (AppCompatTextView) bindings[4];
        agreeButton.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void setVModel(AgreementDialogVModel vModel) {
        // Registers the model in slot 1 so its changes reach onChangeVModel. Passing null drops
        // any earlier registration.
        updateRegistration(1, vModel);
        this.model = vModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock. A change flagged while the pass runs
            // therefore sets a bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean showProgressBar = null;
        AgreementDialogVModel vModel = this.model;
        boolean vModelShowProgressBar = false;
        View.OnClickListener vModelActionDisAgree = null;
        View.OnClickListener vModelActionAgree = null;

        // 0xB is 0x1|0x2|0x8, so the progress flag is re-read when it changes, when the model
        // changes, or on full invalidation. Example: a showProgressBar change sets only 0x1. Then
        // 0x1 & 0xB is nonzero but 0x1 & 0xA is zero, so only the progress bar is touched.
        if ((dirtyFlags & 0xBL) != 0L) {
            if (vModel != null) {
                // read vModel.showProgressBar
                showProgressBar = vModel.getShowProgressBar();
            }
            // Re-registering on every pass moves the listener from an old ObservableBoolean to the
            // current one. It clears the listener when the model or its field is null.
            updateRegistration(0, showProgressBar);

            if (showProgressBar != null) {
                // read vModel.showProgressBar.get()
                vModelShowProgressBar = showProgressBar.get();
            }
            // The listeners depend only on the model itself (0x2) or on full invalidation (0x8),
            // so a progress change alone skips them.
            if ((dirtyFlags & 0xAL) != 0L) {
                if (vModel != null) {
                    // read vModel::actionAgree
                    vModelActionAgree = vModel.actionAgree();
                    // read vModel::actionDisAgree
                    vModelActionDisAgree = vModel.actionDisAgree();
                }
            }
        }

        if ((dirtyFlags & 0xBL) != 0L) {
            // With no model or no flag field, vModelShowProgressBar stays false.
            ViewBindingAdapter2.setVisible(this.progressBar, vModelShowProgressBar);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            // A null model yields null listeners, which removes both click handlers.
            this.disagreeButton.setOnClickListener(vModelActionDisAgree);
            this.agreeButton.setOnClickListener(vModelActionAgree);
        }
        // The include's bit 0x4 is in neither mask. The included binding is instead run here on
        // every pass.
        IncludeWebviewBinding.executeBindingsOn(agreementBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (agreementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which both masks contain, so the next pass sets
            // every view.
            dirtyFlags = 0x8L;
        }
        agreementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowProgressBar((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVModel((AgreementDialogVModel) object, fieldId);
            case 2:
                return onChangeInclude((IncludeWebviewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowProgressBar(ObservableBoolean showProgressBar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVModel(AgreementDialogVModel vModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInclude(IncludeWebviewBinding agreementBinding, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        agreementBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((AgreementDialogVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
