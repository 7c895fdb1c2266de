/*
 * Shows one text, the model's hint, in the root TextView. setModel observes the model in slot 1,
 * and executeBindings observes the hint field in slot 0. A change to either sets its dirty bit.
 * The next pass re-reads the hint and writes it into the TextView, or clears the text when the
 * model or the hint field is null.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotSaleHintBindingImpl extends ItemHotSaleHintBinding {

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

    /**
     * Bits: 0x1 hint, 0x2 model, 0x4 full refresh. The field starts at -1 and is narrowed to 0x4
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HotSaleHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: only the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HotSaleHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the hint field and 1 for the model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 sets the model; any other id returns false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel Model) {
        // The model uses slot 1 because slot 0 belongs to the hint field, as the cases in
        // onFieldChange show.
        updateRegistration(1, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModel((com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelHint(androidx.databinding.ObservableField<java.lang.String> ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHintJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> modelHint = null;
        com.belbenor.app.viewmodel.item.ItemHotSaleHintVModel model = mViewModel;

        // 0x7 covers every input, so any change re-reads the hint. Example: a hint change sets
        // 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read mViewModel.hint
                        modelHint = model.getHint();
                    }
                    // Keeps slot 0 on the hint field of the current model, so observation moves to
                    // the new field object when the model is replaced.
                    updateRegistration(0, modelHint);


                if (modelHint != null) {
                    // read mViewModel.hint.get()
                    modelHintJavaLangString = modelHint.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same mask as above, so the text is written on every pass that read the hint.
            TextViewBindingAdapter.setText(this.mboundView0, modelHintJavaLangString);
        }
    }
}
