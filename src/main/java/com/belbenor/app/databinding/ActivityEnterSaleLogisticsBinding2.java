/*
 * Binds the screen for entering a sale's logistics details: a view model's two observable text
 * fields feed a name label and a number edit box, and edits to the box flow back into the model.
 * Registrations on the view model (local field 1), its name and number fields (0 and 3) and the
 * included header (2) each set one bit in mDirtyFlags. executeBindings later reads and clears
 * those bits and refreshes only the views whose inputs changed. Clicks on the name label and the
 * title go through ClickListener ids 1 and 2 to the view model's actions, which are read at click
 * time so they follow whichever model is current.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel;

public class ActivityEnterSaleLogisticsBinding2 extends ActivityEnterSaleLogisticsBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are mapped; slot 0 (the root) holds one included layout, the
        // header, which mapBindings places in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {4},
            new int[] {R.layout.include_header});
        // Views that have ids but no binding expressions go into slots 5 to 11 so they can be
        // handed to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title_line, 5);
        sViewsWithIds.put(R.id.lly_company, 6);
        sViewsWithIds.put(R.id.tv_company, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.lly_odd_number, 9);
        sViewsWithIds.put(R.id.tv_odd_number, 10);
        sViewsWithIds.put(R.id.view_line2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView logisticsNameText;
    @NonNull
    private final android.widget.EditText logisticsNumberEdit;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener chooseLogisticsClickListener;
    // listeners
    private InverseBindingListener logisticsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.logisticsNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(logisticsNumberEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLogisticsNumber()
            ObservableField<String> viewModelLogisticsNumber = null;
            // viewModel
            EnterSaleLogisticsVModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLogisticsNumber = viewModel.getLogisticsNumber();

                boolean viewModelLogisticsNumberJavaLangObjectNull = false;

                viewModelLogisticsNumberJavaLangObjectNull = (viewModelLogisticsNumber) != (null);
                if (viewModelLogisticsNumberJavaLangObjectNull) {




                    viewModelLogisticsNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.logisticsName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): includeHeader
        flag 3 (0x8L): viewModel.logisticsNumber
        flag 4 (0x10L): full rebind
    flag mapping end*/


    public ActivityEnterSaleLogisticsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array; the private
        // constructor then casts each slot by index, so these indices must match the static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEnterSaleLogisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields (ids 0 to 3 in onFieldChange); slots 4 to 11
        // go to the base class, and slot 3 becomes tvTitle.
        super(bindingComponent, root, 4
            , (app.ui.binding.LinearBaseBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; setRootTag below then ties the
        // root view to this binding instance.
        this.rootLayout.setTag(null);
        this.logisticsNameText = (android.widget.TextView) bindings[1];
        this.logisticsNameText.setTag(null);
        this.logisticsNumberEdit = (android.widget.EditText) bindings[2];
        this.logisticsNumberEdit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListener(this, 2);
        // The ids 2 and 1 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on: 1 calls actionChooseLogistics and 2 calls
        // actionConfirm.
        chooseLogisticsClickListener = new ClickListener(this, 1);
        // Sets only the full-rebind bit 0x10, which every mask in executeBindings includes, so the
        // first pass fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because the full-rebind bit alone already selects
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false so the
        // caller can tell the variable was not applied.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel ViewModel) {

        // Moves the property listener from the old model to the new one under local field 1;
        // passing null only removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given in updateRegistration: 0 name field, 1 view
        // model, 2 header, 3 number field. Each handler reacts only to field id 0, the change of
        // all properties, and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogisticsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel) object, fieldId);
            case 2 :
                return onChangeHeader((app.ui.binding.LinearBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLogisticsNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsName(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(app.ui.binding.LinearBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsNumber, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsNumber = null;
        java.lang.String viewModelLogisticsNameGet = null;
        java.lang.String viewModelGetLogisticsNumber = null;
        com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel viewModel = mViewModel;

        // 0x1b is the union of the two masks below (0x13 and 0x1a); the header bit 0x4 is left out
        // because the header binds itself.
        if ((dirtyFlags & 0x1bL) != 0) {



            // 0x13 = name field 0x1 | view model 0x2 | full rebind 0x10. For example, a new view
            // model sets 0x2, so both this block and the number block re-read their fields.
            if ((dirtyFlags & 0x13L) != 0) {
                if(viewModel != null) {
                    // read viewModel.logisticsName
                    viewModelLogisticsName = viewModel.getLogisticsName();
                }
                // Re-registered on each pass so the binding listens to whichever ObservableField
                // the current model returns; with a null model this unregisters and the label text
                // becomes null.
                updateRegistration(0, viewModelLogisticsName);


                if (viewModelLogisticsName != null) {
                    // read viewModel.logisticsName.get()
                    viewModelLogisticsNameGet = viewModelLogisticsName.get();
                }
            }
            // 0x1a = view model 0x2 | number field 0x8 | full rebind 0x10; a change to the name
            // field alone (0x1) skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                if(viewModel != null) {
                    // read viewModel.logisticsNumber
                    viewModelLogisticsNumber = viewModel.getLogisticsNumber();
                }
                updateRegistration(3, viewModelLogisticsNumber);


                if (viewModelLogisticsNumber != null) {
                    // read viewModel.logisticsNumber.get()
                    viewModelGetLogisticsNumber = viewModelLogisticsNumber.get();
                }
            }
        }
        // Listeners and the text watcher are attached only on a full rebind; they read mViewModel
        // when they fire, so a model swap needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.logisticsNameText.setOnClickListener(chooseLogisticsClickListener);
            // Only the after-change slot is filled, with an InverseBindingListener, which is how
            // logisticsListener gets called on every edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.logisticsNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, logisticsListener);
            this.tvTitle.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsNameText, viewModelLogisticsNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // After logisticsListener has run, this text equals the box's content, and androidx's
            // adapter setText leaves the view untouched when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsNumberEdit, viewModelGetLogisticsNumber);
        }
        // Runs the header's own pending bindings last, after this layout's views are set.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor; both cases read
        // mViewModel at click time and do nothing when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                        viewModel.actionChooseLogistics();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belbenor.app.viewmodel.activity.order.EnterSaleLogisticsVModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                        viewModel.actionConfirm();
                }
                break;
            }
        }
    }
}
