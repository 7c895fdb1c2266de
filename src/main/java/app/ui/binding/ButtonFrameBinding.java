/*
 * Binds a ButtonViewModel to a FrameLayout that holds a single Button. The model's observable text
 * sets the label, and its background resource and click listener are applied together. Setters and
 * change callbacks record what changed as bits in mDirtyFlags under a lock, then request a rebind.
 * executeBindings takes those bits and refreshes only the views whose mask matches. Observer slot
 * 0 follows the text field and slot 1 follows the model itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import com.belbenor.app.BR;
import app.core.ui.viewmodel.widget.ButtonViewModel;

public class ButtonFrameBinding extends ButtonBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIndexes = null;

    // views
    private final android.widget.FrameLayout rootContainer;
    private final android.widget.Button actionButton;
    /**
     * Bit 0x1 marks a text change, 0x2 a model change or replacement, and 0x4 a full invalidation.
     * The field starts with every bit set. The constructor's invalidateAll narrows it to 0x4,
     * which every mask in executeBindings still covers.
     */
    private long mDirtyFlags = -1L;

    public ButtonFrameBinding(DataBindingComponent bindingComponent, View root) {
        // With no index table, both views are found through their binding tags: slot 0 is the root
        // FrameLayout and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIndexes));
    }

    private ButtonFrameBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setViewModel(ButtonViewModel ViewModel) {
        // Moves the slot 1 observer from the previous model to this one, so a replaced model no
        // longer marks this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        int viewModelBackgroundRes = 0;
        ButtonViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Re-points slot 0 at the current text field, or releases it when that field is
                // null, so a model that swaps its field is still followed.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackgroundRes = viewModel.backgroundRes;
                        // read viewModel.clickListener()
                        viewModelClickListener = viewModel.clickListener();
                    }
            }
        // Only model-level bits reach here. A text edit leaves dirty = 0x1, and 0x1 & 0x6 = 0
        // skips the background and listener, while 0x1 & 0x7 still refreshes the label. With a
        // null model the listener becomes null and the resource becomes 0.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.setBackgroundRes(this.actionButton, viewModelBackgroundRes);
            this.actionButton.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelTextGet);
        }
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

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onViewModelTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-object notification under BR._all marks the text dirty. Any other property
        // id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ButtonViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((ButtonViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
