/*
 * Binds a list header: an avatar image, a name text and a back click, all read from one model.
 * Only the model object is observed, in slot 0. avatar, name and actionBack are plain reads, so
 * the views refresh only when a new model is set, the model reports fieldId 0, or invalidateAll
 * runs. Each of these sets a bit that executeBindings tests with 0x3 before it rewrites all three
 * views together.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;

public class ListHeaderBindingImpl extends ItemListHeaderBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bits: 0x1 model, 0x2 full refresh. Starts at -1 and is narrowed to 0x2 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public ListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views in the bindings array, at indices 0 to 3: the root layout, mboundView1, ivHeader
        // and mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the model. ivHeader comes from bindings index 2.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.ivHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.information.ItemListHeaderVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.information.ItemListHeaderVModel Model) {
        // Observes the new model in slot 0, dropping the old model's registration, then sets bit
        // 0x1 so the next pass reads the new values.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.belbenor.app.viewmodel.item.information.ItemListHeaderVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.belbenor.app.viewmodel.item.information.ItemListHeaderVModel Model, int fieldId) {
        // fieldId 0 is the only property id that triggers a refresh. Because name and avatar are
        // not observed separately, a notification for any other property id leaves the header
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        java.lang.String modelName = null;
        java.lang.String modelAvatar = null;
        com.belbenor.app.viewmodel.item.information.ItemListHeaderVModel model = mViewModel;
        android.view.View.OnClickListener modelActionBackAndroidViewViewOnClickListener = null;

        // With a null model, all three values stay null: the name text is cleared, the click
        // listener is removed, and loadImage receives a null avatar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read viewModel.avatar
                    modelAvatar = model.getAvatar();
                    // read viewModel.name
                    modelName = model.getName();
                    // read viewModel::actionBack
                    modelActionBackAndroidViewViewOnClickListener = model.actionBack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable from ic_person_avatar is resolved against ivHeader and passed with the
            // avatar to ImageBindingAdapter.loadImage; the last argument is null.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.ivHeader, modelAvatar, getDrawableFromResource(ivHeader, R.drawable.ic_person_avatar), null);
            // mboundView1 takes the model's actionBack listener.
            this.mboundView1.setOnClickListener(modelActionBackAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
        }
    }
}
