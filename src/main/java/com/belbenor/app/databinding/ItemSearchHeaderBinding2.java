/*
 * Binds a search header row (an edit field plus back, clear and cancel buttons) to a view model's
 * observable input, hint and show flags and to its click and text-change callbacks. Setting the
 * view model registers it and each observable it exposes under local field ids 0 to 5; a change
 * from any of them sets one bit in dirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then rereads and applies only the properties whose mask matches.
 * Typed text flows back through an inverse listener into the input field, closing a two-way loop.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.search.ItemBaseSearchVModel;
import com.belbenor.app.viewmodel.item.search.ItemSearchHeaderVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemSearchHeaderBinding2 extends ItemSearchHeaderBinding{

    /**
     * Both tables are null because the layout has no include tags and no id-only views, so
     * mapBindings finds all five views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Two-way binding: writes the edited text back into viewModel.input
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed in executeBindings whenever the edit field's text
        // changes; it reads the current text as a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            //         is viewModel.input.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchContent);
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel.input
            ObservableField<String> viewModelInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ItemBaseSearchVModel viewModel = mViewModel;

            // Both guards make the callback do nothing when no view model is set yet or it has no
            // input field, so the typed text is then not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {

                    // Setting input can fire its change, which marks bit 0x1 and rebinds;
                    // TextViewBindingAdapter.setText then finds equal text and returns without
                    // touching the field, which stops a write-back loop.
                    viewModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearButton;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView cancelButton;

    /**
     * Dirty bits: 0x1 input, 0x2 showClear, 0x4 showCancel, 0x8 hint, 0x10 showBack, 0x20 view
     * model, 0x40 full refresh; -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemSearchHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 array slots: root 0, back 1, edit field 2, clear 3, cancel 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local observable slots, ids 0 to 5 as handled in onFieldChange.
        super(bindingComponent, root, 6
                , (EditText) bindings[2]
        );
        this.etSearchContent.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);

        this.cancelButton = (TextView) bindings[4];
        this.cancelButton.setTag(null);

        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);

        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x40, which every mask in executeBindings includes, so the
            // next pass rereads everything.
            dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false so a caller can tell the variable
        // belongs elsewhere.
        if (1 == variableId) {
            setViewModel((ItemSearchHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemSearchHeaderVModel ViewModel) {
        // Registers the view model itself at id 5, dropping the listener on the previous one, so
        // its whole-object changes mark bit 0x20.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes every block in executeBindings run because each mask includes it; the
            // observables are then read from the new model and registered again.
            dirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that variable 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids match the updateRegistration calls: 0 input, 1 showClear, 2 showCancel, 3
        // hint, 4 showBack, 5 view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onInputChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onShowClearChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onShowCancelChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onShowBackChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onViewModelChanged((ItemSearchHeaderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onInputChanged(ObservableField<String> ViewModelInput, int fieldId) {
        // fieldId 0 is the whole-object change ObservableField sends on set; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowClearChanged(ObservableBoolean ViewModelShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowCancelChanged(ObservableBoolean ViewModelShowCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBackChanged(ObservableBoolean ViewModelShowBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemSearchHeaderVModel ViewModel, int fieldId) {
        // Only whole-object changes on the view model count; a notification for a single named
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field so the rest of the method works on a fixed snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared inside the lock, so changes arriving during this pass set new bits and cause
            // another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // viewModel.actionClear()
        View.OnClickListener viewModelClearImageDispatcherCall = null;
        // viewModel.input.get()
        String viewModelInputGet = null;
        // viewModel
        ItemSearchHeaderVModel viewModel = mViewModel;
        // viewModel.input
        ObservableField<String> viewModelInput = null;
        // viewModel.afterTextChanged
        TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChanged = null;
        // viewModel.showClear
        ObservableBoolean viewModelShowClear = null;
        // viewModel.showClear.get()
        boolean viewModelShowClearGet = false;
        // viewModel.actionBack()
        View.OnClickListener viewModelBackDispatcherCall = null;
        // viewModel.showCancel
        ObservableBoolean viewModelShowCancel = null;
        // viewModel.showCancel.get()
        boolean viewModelShowCancelGet = false;
        // viewModel.actionCancel()
        View.OnClickListener viewModelCancelDispatcherCall = null;
        // viewModel.hint
        ObservableField<String> viewModelHint = null;
        // viewModel.hint.get()
        String viewModelHintGet = null;
        // viewModel.showBack
        ObservableBoolean viewModelShowBack = null;
        // viewModel.showBack.get()
        boolean viewModelShowBackGet = false;

        // 0x61 means input, view model or full refresh. Example: typing sets only 0x1, so this
        // block runs, the 0x60 block does not, and the listeners are not reinstalled.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.input
                viewModelInput = (viewModel != null) ? viewModel.getInput() : null;
                // Registering again on each read moves the listener to the current model's input
                // and drops it from an old one; a null value just clears the slot.
                updateRegistration(0, viewModelInput);

                // read viewModel.input.get()
                viewModelInputGet = (viewModelInput != null) ? viewModelInput.get() : null;

        }
        // Click and text-change callbacks are taken from the view model only when it changes or on
        // a full refresh, since no observable backs them.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.actionClear()
                viewModelClearImageDispatcherCall = ((viewModel != null) ? viewModel.actionClear() : null);
                // read viewModel.actionBack()
                viewModelBackDispatcherCall = ((viewModel != null) ? viewModel.actionBack() : null);
                // read viewModel.afterTextChanged
                viewModelAfterTextChanged = ((viewModel != null) ? viewModel.getAfterTextChanged() : null);
                // read viewModel.actionCancel()
                viewModelCancelDispatcherCall = ((viewModel != null) ? viewModel.actionCancel() : null);

        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.showClear
                viewModelShowClear = (viewModel != null) ? viewModel.getShowClear() : null;
                // If showClear is null the get is skipped and the clear button is bound with
                // false.
                updateRegistration(1, viewModelShowClear);

                if (viewModelShowClear != null) {
                    // read viewModel.showClear.get()
                    viewModelShowClearGet = viewModelShowClear.get();
                }

        }
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.showCancel
                viewModelShowCancel = (viewModel != null) ? viewModel.getShowCancel() : null;
                updateRegistration(2, viewModelShowCancel);

                if (viewModelShowCancel != null) {
                    // read viewModel.showCancel.get()
                    viewModelShowCancelGet = viewModelShowCancel.get();
                }

        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.hint
                viewModelHint = (viewModel != null) ? viewModel.getHint() : null;
                updateRegistration(3, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }

        }
        if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.showBack
                viewModelShowBack = (viewModel != null) ? viewModel.getShowBack() : null;
                updateRegistration(4, viewModelShowBack);

                if (viewModelShowBack != null) {
                    // read viewModel.showBack.get()
                    viewModelShowBackGet = viewModelShowBack.get();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Apply steps reuse the masks of the reads, so a view is only touched when the value
            // it shows was read in this pass.
            this.etSearchContent.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etSearchContent, viewModelInputGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Installs one watcher that calls the model's afterTextChanged after edits and the
            // inverse listener on each text change; the before and on-change callbacks are left
            // out.
            TextViewBindingAdapter.setTextWatcher(this.etSearchContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, searchInputandroidTextAttrChanged);
            this.backButton.setOnClickListener(viewModelBackDispatcherCall);
            this.clearButton.setOnClickListener(viewModelClearImageDispatcherCall);
            this.cancelButton.setOnClickListener(viewModelCancelDispatcherCall);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // ViewBindingAdapter2.setVisible receives the flag read above, which is false when the
            // view model or showBack is missing.
            ViewBindingAdapter2.setVisible(this.backButton, viewModelShowBackGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapter2.setVisible(this.clearButton, viewModelShowClearGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter2.setVisible(this.cancelButton, viewModelShowCancelGet);
        }
    }
}
