/*
 * Concrete binding for a loading layout made of a FrameLayout and a GifImageView. The frame's
 * background resource comes from a LoadingGifVModel. Setting the model, or a whole-model change,
 * sets dirty bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings reads the model's
 * bgRes and applies it to the frame.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.loading.LoadingGifVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import pl.droidsonroids.gif.GifImageView;

public class LoadingGifBinding2 extends LoadingGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction until the
     * first pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with id gif is looked up by id, into slot 1. With an array size of 2, slot
        // 0 holds the frame.
        sViewsWithIds.put(R.id.gif, 1);
    }

    public LoadingGifBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingGifBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (GifImageView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone, which still matches the 0x3 mask and forces the
            // background to be applied again.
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
            setViewModel((LoadingGifVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoadingGifVModel viewModel) {
        // Slot 0 follows the model, so its whole-object notifications come back through
        // onFieldChange and set bit 0x1. Passing null stops observing the old model.
        updateRegistration(0, viewModel);
        this.loadingModel = viewModel;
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
                return onViewModelChanged((LoadingGifVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(LoadingGifVModel viewModel, int fieldId) {
        // Only BR._all sets the bit. Notifications for a single named property return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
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
        int viewModelBgRes = 0;
        LoadingGifVModel viewModel = loadingModel;

        // The 0x3 mask matches either bit, so a new model and a full refresh both apply the
        // background again. With a null model the resource id stays 0, and 0 is what
        // setBackgroundRes receives.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read ViewModel.bgRes
                viewModelBgRes = viewModel.getBgRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter2.setBackgroundRes(this.mboundView0, viewModelBgRes);
        }
    }

}
