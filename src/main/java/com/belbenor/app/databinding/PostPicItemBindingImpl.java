/*
 * Binds a posted-picture tile: it loads the view model's image into picImageView and sets the
 * close icon's click listener from actionRemove. The view model is watched in slot 0.
 * setViewModel, invalidateAll or a whole-object notice from it sets a dirty bit, and the next pass
 * reads both values again. getImage is a plain getter that nothing watches, so a new image appears
 * only after one of those triggers.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.BindingConstants;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

/**
 * Binding of item_post_pic: the picture of the view model's image, and its close icon's tap.
 */
public class PostPicItemBindingImpl extends PostPicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The same view as the superclass's first image view (index 1), kept here to attach the remove
     * listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView closeIcon;

    public PostPicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostPicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, for the view model; then the three views at binding-array indices 1 to
        // 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.closeIcon.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) refreshes both values through the 0x3 mask.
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
        if (BindingConstants.variableId == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.ItemPostPicVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.ItemPostPicVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mPostPicViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, and only with BR._all, marks the view model dirty; 1L << 0 gives 0x1.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.belbenor.app.viewmodel.item.ItemPostPicVModel viewModel = mPostPicViewModel;
        // A null view model skips the whole block, so the image and listener from the previous
        // view model stay on screen.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ImageBindingAdapter.loadImage(this.picImageView, viewModel.getImage(), null, null);
            this.closeIcon.setOnClickListener(viewModel.actionRemove());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
