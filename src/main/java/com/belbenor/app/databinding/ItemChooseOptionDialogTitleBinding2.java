/*
 * Binds the title row of an option-choosing dialog: the model's title goes into the subtitle text
 * view, and taps on the title text view call the model's actionCancel through a ClickListener with
 * id 1. Setting the model or a whole-model change marks bit 0x1, invalidateAll marks the
 * full-rebind bit 0x2, and executeBindings refreshes the text when either bit is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.listener.ClickListener;

public class ItemChooseOptionDialogTitleBinding2 extends ItemChooseOptionDialogTitleBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;


    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/


    public ItemChooseOptionDialogTitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two text views passed to the base class in the
        // order slot 2, slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseOptionDialogTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, the model at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvOptionSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches the cancel listener and fills the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel Model) {

        // Registers the model as local field 0; passing null removes the old registration, and the
        // next pass clears the text.
        updateRegistration(0, Model);
        this.mViewModel = Model;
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
                return onChangeModel((com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel Model, int fieldId) {
        // Only field id 0, the change of all properties, marks the model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes that arrive during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel model = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves the title null, which clears the subtitle.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
            }
        }
        // The cancel listener is attached only on a full rebind. It reads mViewModel at click time, so
        // a new model needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvOptionTitle.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionSubtitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.belbenor.app.viewmodel.item.ItemChooseOptionDialogTitleVModel model = mViewModel;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // sourceId is not examined because this binding creates only one listener; the model is
        // read at click time, and with a null model the tap does nothing.
        if (modelJavaLangObjectNull) {


                model.actionCancel();
        }
    }
}
