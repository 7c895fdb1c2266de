/*
 * Binds a footer row with a select-all text and a delete text to an ItemManagerFooterVModel. The
 * select-all text shows a checked state taken from model.isSelectAll(), an RxProperty whose
 * getValue() supplies a Boolean, and its clicks go to actionChecked; the delete text's clicks go
 * to actionDelete. Dirty bits track the model (0x2), the selectAll property (0x1), its value (0x4)
 * and full invalidation (0x8). executeBindings reads the checked state again on any bit, but
 * reassigns the two listeners only when the model changed or everything was invalidated.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemManagerFooterBindingImpl extends ItemManagerFooterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private final android.widget.TextView tvDelete;

    public ItemManagerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the ConstraintLayout, 1 the delete text, 2 the select-all text, which the
        // superclass exposes as footerText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManagerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
        );
        this.footerText.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[1];
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xf and 0xa, so a full invalidation refreshes
                // both the checked state and the listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.common.ItemManagerFooterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.common.ItemManagerFooterVModel viewModel) {
        // The model is local field 1; field 0 is taken by the selectAll property that
        // executeBindings registers.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectAll RxProperty registered in executeBindings; its
                // field-0 change sets bit 0x1.
                return onChangeSelectAll((io.galvafen.rx.RxProperty<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModel((com.belbenor.app.viewmodel.item.common.ItemManagerFooterVModel) object, fieldId);
            case 2 :
                // Local field 2 maps to the selectAll value and sets bit 0x4, which rebinds the
                // checked state but not the listeners.
                return onChangeSelectAllValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAll(io.galvafen.rx.RxProperty<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.common.ItemManagerFooterVModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectAllValue(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        io.galvafen.rx.RxProperty<java.lang.Boolean> selectAll = null;
        java.lang.Boolean selectAllValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxSelectAllValueGet = false;
        com.belbenor.app.viewmodel.item.common.ItemManagerFooterVModel model = this.mViewModel;
        android.view.View.OnClickListener modelActionDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelActionCheckedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
                    if (model != null) {
                        // read model.selectAll
                        selectAll = model.isSelectAll();
                    }
                    // Registration is redone on every pass so that a new model's selectAll
                    // property replaces the old one as local field 0; a null property is passed as
                    // null.
                    updateRegistration(0, selectAll);

                    if (selectAll != null) {
                        // read model.selectAll.getValue()
                        selectAllValue = selectAll.getValue();
                    }

                    // If the model, its property or the value is null, the checked flag keeps its
                    // default of false; otherwise safeUnbox turns the Boolean into a primitive.
                    if (selectAllValue != null) {
                        // read model.selectAll.getValue().get()
                        androidDatabindingViewDataBindingSafeUnboxSelectAllValueGet = androidx.databinding.ViewDataBinding.safeUnbox(selectAllValue);
                    }
            // Mask 0xa covers a model change (0x2) or a full invalidation (0x8); changes to the
            // property or its value alone (0x1, 0x4) skip reading the listeners.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (model != null) {
                        // read model.actionDelete()
                        modelActionDeleteAndroidViewViewOnClickListener = model.actionDelete();
                        // read model.actionChecked()
                        modelActionCheckedAndroidViewViewOnClickListener = model.actionChecked();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: the selectAll value flips to true and only bit 0x4 is set; 0x4 & 0xf is
            // non-zero, so setChecked runs with true, while 0x4 & 0xa is zero, so the listeners
            // below stay as they were.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setChecked(this.footerText, androidDatabindingViewDataBindingSafeUnboxSelectAllValueGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The select-all text both shows the checked state and takes the toggle click, while
            // the separate delete text calls the model's delete action.
            this.footerText.setOnClickListener(modelActionCheckedAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(modelActionDeleteAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): model
        flag 2 (0x4L): selectAll.getValue()
        flag 3 (0x8L): null
    flag mapping end*/
}
