/*
 * Binds a two-button prompt dialog: a prompt text, a cancel button whose visibility, text and
 * color are observable, a divider that shows and hides with it, and a confirm button. setModel and
 * the observable callbacks set bits in dirtyFlags: 0x1 visibility, 0x2 left text, 0x4 right text,
 * 0x8 left color, 0x10 model, 0x20 full invalidate. executeBindings reads only the model values
 * whose bits are set and re-registers the observables it reads. It then writes each group of views
 * under the same mask, so a single observable change touches only its own views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.dialog.prompt.PromptCDialogVModel;

public class PromptCDialogBinding2 extends PromptCDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIndexes;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView promptView;
    // State variables
    private long dirtyFlags = -1L;

    static {
        // This layout has no included layouts and no views bound by id alone.
        includedLayouts = null;
        sparseIndexes = null;
    }

    public PromptCDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the prompt text, 2 cancel, 3 the divider, 4 confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIndexes));
    }

    private PromptCDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable ids, 0 to 4, one for each case in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptView = (TextView) bindings[1];
        this.promptView.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x20, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included layout, pending work depends only on the local bits.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than ORing is enough, since that bit alone triggers every
            // block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((PromptCDialogVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to BR._all by setting its bit and returning true; any other
        // field id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLeftTxt((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRightTxt((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLeftColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeModel((PromptCDialogVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableBoolean observable, int fieldId) {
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

    private boolean onChangeLeftTxt(ObservableField<String> observable, int fieldId) {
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

    private boolean onChangeRightTxt(ObservableField<String> observable, int fieldId) {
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

    private boolean onChangeLeftColor(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(PromptCDialogVModel observable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public void setModel(@Nullable PromptCDialogVModel Model) {
        // The model is local id 4, so its BR._all change sets 0x10, while notifyPropertyChanged
        // uses variable id 1, the id that setVariable accepts.
        updateRegistration(4, Model);
        this.mViewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared atomically, so a change made during binding leads to
            // another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromptCDialogVModel model = this.mViewModel;
        String promptViewPromptJava = null;
        View.OnClickListener modelActionLeftBtnAppUiDialogDialogBtnVModelJava = null;
        boolean visibilityBoolean = false;
        android.view.View.OnClickListener modelActionRightBtnAppUiDialogDialogBtnVModelJava = null;
        java.lang.String leftTxtGet = null;
        java.lang.String rightTxtGet = null;
        int leftColorGet = 0;
        ObservableField<java.lang.String> leftTxt = null;
        ObservableField<java.lang.String> rightTxt = null;
        ObservableBoolean visibility = null;
        ObservableInt leftColor = null;

        // 0x3f matches any of the six bits; each nested block then tests its own observable's bit
        // plus 0x10 and 0x20, since a new model or a full refresh makes every value stale.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                        if (model != null) {
                            // read model.visibility
                            visibility = model.getVisibility();
                        }
                        // Re-registering here moves listener slot 0 to whatever visibility object
                        // the current model holds.
                        updateRegistration(0, visibility);


                        // A null model or observable leaves visibilityBoolean false, which hides
                        // the cancel button and the divider.
                        if (visibility != null) {
                            // read model.visibility.get()
                            visibilityBoolean = visibility.get();
                        }
            }
            // The prompt text and the two click listeners come from plain getters, not
            // observables, so they are refreshed only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (model != null) {
                            // read model::getPrompt
                            promptViewPromptJava = model.getPrompt();
                            // read model::actionLeftBtn
                            modelActionLeftBtnAppUiDialogDialogBtnVModelJava = model.actionLeftBtn();
                            // read model::actionRightBtn
                            modelActionRightBtnAppUiDialogDialogBtnVModelJava = model.actionRightBtn();
                    }
            }
            // Example: leftTxt.set(...) on the current model sets only 0x2; 0x32 matches, so this
            // block re-reads the text, while the 0x31, 0x34, 0x38 and 0x30 blocks are skipped.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (model != null) {
                            // read model.leftTxt
                            leftTxt = model.getLeftTxt();
                        }
                        updateRegistration(1, leftTxt);


                        if (leftTxt != null) {
                            // read model.leftTxt.get()
                            leftTxtGet = leftTxt.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (model != null) {
                            // read model.rightTxt
                            rightTxt = model.getRightTxt();
                        }
                        updateRegistration(2, rightTxt);


                        if (rightTxt != null) {
                            // read model.rightTxt.get()
                            rightTxtGet = rightTxt.get();
                        }
            }
            // With no model or no leftColor, leftColorGet stays 0, which as an ARGB color is fully
            // transparent.
            if ((dirtyFlags & 0x38L) != 0) {
                        if (model != null) {
                            // read model.leftColor
                            leftColor = model.getLeftColor();
                        }
                        updateRegistration(3, leftColor);


                        if (leftColor != null) {
                            // read model.leftColor.get()
                            leftColorGet = leftColor.get();
                        }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptView, promptViewPromptJava);
            this.tvCancel.setOnClickListener(modelActionLeftBtnAppUiDialogDialogBtnVModelJava);
            this.tvConfirm.setOnClickListener(modelActionRightBtnAppUiDialogDialogBtnVModelJava);
        }
        // The divider is shown or hidden together with the cancel button, using the same value.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter2.setVisible(this.tvCancel, visibilityBoolean);
            ViewBindingAdapter2.setVisible(this.vDivider, visibilityBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, leftTxtGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setTextColor takes a color int directly, not a resource id.
            this.tvCancel.setTextColor(leftColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, rightTxtGet);
        }
    }
}
