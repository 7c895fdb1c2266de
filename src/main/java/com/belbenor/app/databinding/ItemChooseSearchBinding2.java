/*
 * Binds a search row whose single edit text shows a hint and text taken from two
 * ObservableField<String> values on an ItemChooseSearchVModel; user typing is written back into
 * the input field. Three local fields are observed: 0 is the hint field, 1 the input field and 2
 * the model. Each sets its own dirty bit (0x1, 0x2, 0x4) when it reports a change, and 0x8 means a
 * full refresh. executeBindings snapshots the flags, re-reads only the fields whose bits are set,
 * re-registers them and pushes their values into the edit text, while inputBindingListener carries
 * text from the view back to the model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.viewmodel.item.ItemChooseSearchVModel;

public class ItemChooseSearchBinding2 extends ItemChooseSearchBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once it is attached in executeBindings. It reads the current
        // text as a String and stores it in the model's input field, and does nothing if the model
        // or its input field is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel.getInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel.getInput() != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel
            com.belbenor.app.viewmodel.item.ItemChooseSearchVModel viewModel = ItemChooseSearchBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // Setting input fires onInputChanged, which sets 0x2 and schedules a rebind.
                    // The resulting setText leaves the view alone because
                    // TextViewBindingAdapter.setText skips text equal to what is already shown, so
                    // typing does not loop.
                    viewModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    private long dirtyFlags = -1;
    public ItemChooseSearchBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root at 0 and the edit text at 1. viewsWithIds is null because no view is
        // found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ItemChooseSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: hint, input and model.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.searchEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemChooseSearchVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable ItemChooseSearchVModel Model) {
        // Local field 2 is the model. The hint and input fields are registered as fields 0 and 1
        // later, in executeBindings, because they can only be reached through a model.
        updateRegistration(2, Model);
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInputChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onModelChanged((ItemChooseSearchVModel) object, fieldId);
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInputChanged(androidx.databinding.ObservableField<java.lang.String> Input, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onModelChanged(ItemChooseSearchVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemChooseSearchVModel Model = viewModel;
        java.lang.String modelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelHint = null;
        androidx.databinding.ObservableField<java.lang.String> modelInput = null;
        java.lang.String modelInputGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines hint (0x1), model (0x4) and full refresh (0x8). A hint change
            // alone gives 0x1, so only this branch runs. A typed character gives 0x2, which 0xd
            // excludes, so the hint is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read model.hint
                        modelHint = Model.getHint();
                    }
                // Re-registering on each pass keeps field 0 on the current model's hint object.
                // When the model is null this passes null, and the previous hint field is no
                // longer observed.
                updateRegistration(0, modelHint);


                if (modelHint != null) {
                    // read model.hint.get()
                    modelHintGet = modelHint.get();
                }
            }
            // Mask 0xe combines input (0x2), model (0x4) and full refresh (0x8), so a new model
            // refreshes both the hint and the text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read model.input
                        modelInput = Model.getInput();
                    }
                updateRegistration(1, modelInput);


                if (modelInput != null) {
                    // read model.input.get()
                    modelInputGet = modelInput.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.searchEditText.setHint(modelHintGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, modelInputGet);
        }
        // Bit 0x8 is set only by invalidateAll. The text watcher is therefore attached on the
        // first bind and after later full refreshes, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, inputBindingListener);
        }
    }
}
