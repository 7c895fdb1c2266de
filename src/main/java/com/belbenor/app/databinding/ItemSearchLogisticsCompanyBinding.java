/*
 * Binds a search header row with an EditText and a clear button. The EditText is two-way bound to
 * the view model's input field and takes its hint from the hint field. The clear button takes its
 * click listener from actionClear() and its visibility from showClear. The model and its three
 * observable fields each own one registration slot and one dirty bit; a change sets the bit and
 * requests a rebind, and executeBindings refreshes only the views whose masks match. Typed text
 * flows back through inputListener into input, beside the model's own afterTextChanged callback on
 * the same watcher.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemSearchLogisticsCompanyBinding extends ItemSearchCompanyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills its 3 slots from tagged views
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearButton;
    // binders
    private InverseBindingListener inputListener = new InverseBindingListener() {
        // Runs after each text change on searchInput once setTextWatcher has registered it; the
        // text goes into the model's input field, and nothing happens when the model or field is
        // null.
        @Override
        public void onChange() {
            // Inverse of companyHeaderModel.input.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // companyHeaderModel
            com.belbenor.app.viewmodel.item.search.ItemBaseSearchVModel companyHeaderModel = mCompanyHeaderModel;
            // companyHeaderModel.input != null
            boolean companyHeaderModelInputJavaLangObjectNull = false;
            // companyHeaderModel != null
            boolean companyHeaderModelJavaLangObjectNull = false;
            // companyHeaderModel.input
            androidx.databinding.ObservableField<java.lang.String> companyHeaderModelInput = null;



            companyHeaderModelJavaLangObjectNull = (companyHeaderModel) != (null);
            if (companyHeaderModelJavaLangObjectNull) {

                // The field is read at each change, so a replaced input field still gets the text.
                companyHeaderModelInput = companyHeaderModel.getInput();

                // companyHeaderModel.input != null
                companyHeaderModelInputJavaLangObjectNull = (companyHeaderModelInput) != (null);
                if (companyHeaderModelInputJavaLangObjectNull) {




                    // Setting input notifies slot 0, which marks bit 0x1 and leads to setText on
                    // searchInput; setText leaves unchanged text alone, so the round trip stops
                    // there.
                    companyHeaderModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemSearchLogisticsCompanyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchLogisticsCompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 registration slots: 0 for input, 1 for showClear, 2 for hint, 3 for the view model,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass install the watcher and the clear listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings, so replacing pending bits with it
                // loses no update.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.search.ItemSearchCompanyHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.search.ItemSearchCompanyHeaderVModel ViewModel) {
        // Slot 3 matches onFieldChange case 3, and a null model clears the registration;
        // executeBindings reads the stored model as an ItemBaseSearchVModel.
        updateRegistration(3, ViewModel);
        this.mCompanyHeaderModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all four view masks (0x19, 0x18, 0x1a, 0x1c), so a new model
            // refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowClear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.search.ItemSearchCompanyHeaderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInput(androidx.databinding.ObservableField<java.lang.String> Input, int fieldId) {
        // Only fieldId 0 marks a bit; other property ids return false, and the handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowClear(androidx.databinding.ObservableBoolean ShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // showClear changes set 0x2, which reaches the clear button's visibility
                    // through mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Hint changes set 0x4, which reaches setHint through mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.search.ItemSearchCompanyHeaderVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // companyHeaderModel
        com.belbenor.app.viewmodel.item.search.ItemBaseSearchVModel companyHeaderModel = this.mCompanyHeaderModel;
        // companyHeaderModel.input
        androidx.databinding.ObservableField<java.lang.String> companyHeaderModelInput1 = null;
        // companyHeaderModel.input.get()
        java.lang.String companyHeaderModelInputGet = null;
        // companyHeaderModel.afterTextChanged
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged companyHeaderModelAfterTextChanged = null;
        // companyHeaderModel.actionClear()
        android.view.View.OnClickListener companyHeaderModelActionClear = null;
        // companyHeaderModel.showClear
        androidx.databinding.ObservableBoolean companyHeaderModelShowClear1 = null;
        // companyHeaderModel.showClear.get()
        boolean companyHeaderModelShowClearGet1 = false;
        // companyHeaderModel.hint
        androidx.databinding.ObservableField<java.lang.String> companyHeaderModelHint1 = null;
        // companyHeaderModel.hint.get()
        java.lang.String companyHeaderModelHintGet1 = null;
        // companyHeaderModel != null
        boolean companyHeaderModelJavaLangObjectNull = false;



        companyHeaderModelJavaLangObjectNull = (companyHeaderModel) != (null);
        // 0x1f covers all five bits, so the reads below run for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1: the input text is re-read on a full refresh, a new model or an
            // input change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (companyHeaderModelJavaLangObjectNull) {
                        // read companyHeaderModel.input
                        companyHeaderModelInput1 = companyHeaderModel.getInput();
                    }
                    // Re-registers slot 0 on the current input field, or clears it when null, so
                    // later set calls mark bit 0x1.
                    updateRegistration(0, companyHeaderModelInput1);



                    if ((companyHeaderModelInput1) != (null)) {
                        // read companyHeaderModel.input.get()
                        companyHeaderModelInputGet = companyHeaderModelInput1.get();
                    }
            }
            // 0x18 = 0x10|0x8: the clear listener and afterTextChanged callback depend only on the
            // model, so a field change such as showClear (0x2) skips this block.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (companyHeaderModelJavaLangObjectNull) {
                        // read companyHeaderModel.actionClear()
                        companyHeaderModelActionClear = companyHeaderModel.actionClear();
                        // read companyHeaderModel.afterTextChanged
                        companyHeaderModelAfterTextChanged = companyHeaderModel.getAfterTextChanged();
                    }
            }
            // 0x1a = 0x10|0x8|0x2: showClear is re-read and stays false when the model or field is
            // null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (companyHeaderModelJavaLangObjectNull) {
                        // read companyHeaderModel.showClear
                        companyHeaderModelShowClear1 = companyHeaderModel.getShowClear();
                    }
                    // Slot 1 now follows the current showClear field, so its changes mark bit 0x2.
                    updateRegistration(1, companyHeaderModelShowClear1);



                    if ((companyHeaderModelShowClear1) != (null)) {
                        // read companyHeaderModel.showClear.get()
                        companyHeaderModelShowClearGet1 = companyHeaderModelShowClear1.get();
                    }
            }
            // 0x1c = 0x10|0x8|0x4: the hint is re-read and stays null when the model or field is
            // null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (companyHeaderModelJavaLangObjectNull) {
                        // read companyHeaderModel.hint
                        companyHeaderModelHint1 = companyHeaderModel.getHint();
                    }
                    updateRegistration(2, companyHeaderModelHint1);



                    if ((companyHeaderModelHint1) != (null)) {
                        // read companyHeaderModel.hint.get()
                        companyHeaderModelHintGet1 = companyHeaderModelHint1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.searchInput.setHint(companyHeaderModelHintGet1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Because setText skips unchanged text, writing back what inputListener just stored
            // does not start another change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, companyHeaderModelInputGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The watcher is rebuilt only under 0x18; it pairs the model's afterTextChanged with
            // inputListener, and a null model leaves inputListener alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, companyHeaderModelAfterTextChanged, inputListener);
            // A null model passes a null listener, removing any earlier click handler.
            this.clearButton.setOnClickListener(companyHeaderModelActionClear);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // showClear's value, false when the model or field is null, decides the clear button's
            // visibility through ViewBindingAdapter2.
            ViewBindingAdapter2.setVisible(this.clearButton, companyHeaderModelShowClearGet1);
        }
    }
}
