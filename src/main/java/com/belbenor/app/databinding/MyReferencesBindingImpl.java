/*
 * Binds the references screen: a header included from include_header, a reference-code edit field
 * and a recycler container handed to the superclass, a clear icon and an add text. The add text
 * takes the model's actionAdd listener, which is refreshed when the model is set or everything is
 * invalidated. The clear icon gets a fixed ClickListener, built at construction with this binding
 * as its ClickCallback and source id 1. _internalCallbackOnClick reads the current model when it
 * is invoked and calls actionScan on it. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to the included header binding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belbenor.app.R;

public class MyReferencesBindingImpl extends MyReferencesBinding implements com.belbenor.app.listener.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The header include is declared under slot 0, and its binding goes to slot 3.
        sIncludes.setIncludes(0
            , new String[] {"include_header"}
            , new int[] {3}
            , new int[] {R.layout.include_header});
        // The edit field and the recycler container are located by resource id into slots 4 and 5;
        // no expression in this class reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_reference_code, 4);
        sViewsWithIds.put(R.id.fl_recycle, 5);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvAdd;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public MyReferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root LinearLayout, 1 the clear icon, 2 the add text, 3 the header
        // binding, 4 the edit field, 5 the recycler container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyReferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (app.ui.binding.LinearBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
        );
        this.clearImage.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[2];
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.belbenor.app.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header too makes its views rebind along with this screen's.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can have work pending while this binding's own flags are clear, so both are
        // checked.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel viewModel) {
        // The model is local field 0; field 1 is kept for the included header.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((app.ui.binding.LinearBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 stands for the header binding; its field-0 change sets bit 0x2, which lies
     * outside both masks used in executeBindings.
     */
    private boolean onChangeIncludeHeader(app.ui.binding.LinearBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelActionAddAndroidViewViewOnClickListener = null;
        com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel model = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.actionAdd()
                    modelActionAddAndroidViewViewOnClickListener = model.actionAdd();
                }
        }
        // mCallback never changes and reads the model at click time, so it is attached only on a
        // full invalidation (0x4), not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clearImage.setOnClickListener(mCallback);
        }
        // Example: setModel gives flags 0x1; 0x1 & 0x5 is non-zero, so the add listener is
        // refreshed, while 0x1 & 0x4 is zero, so the clear icon keeps its listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvAdd.setOnClickListener(modelActionAddAndroidViewViewOnClickListener);
        }
        // Runs the header binding within this pass on every call, whatever bits were set.
        executeBindingsOn(includedBinding);
    }

    /**
     * sourceId is not checked: every call reaching this method calls actionScan on the current
     * model, and does nothing while the model is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.belbenor.app.viewmodel.activity.cooperation.MyReferencesVModel model = mViewModel;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.actionScan();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
