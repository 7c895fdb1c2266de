/*
 * Binds a search header, an outer frame layout wrapping an inner frame named container, to a view
 * model that supplies a background resource, a click listener and two observable ints for margins.
 * Bits 0x1 and 0x2 track searchOtherMargin and searchTopMargin, 0x4 the view model and 0x8 a full
 * rebind. The background and listener are plain reads, refreshed only when the model is replaced
 * or everything is invalidated, while both margins are re-read on any dirty bit. The container
 * field itself is held by the ItemSearchHeaderBinding3 parent and is filled through its
 * constructor.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root frame and index 1 becomes container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2), and bindings[1] is handed to the
        // parent as container.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            );
        // initialize field views
        container.setTag(null);
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks, 0xc and 0xf, so a full invalidate sets background,
            // listener and margins.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchOtherMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSearchTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the margin dirty; other field ids are ignored.
     */
    private boolean onChangeSearchOtherMargin(androidx.databinding.ObservableInt SearchOtherMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTopMargin(androidx.databinding.ObservableInt SearchTopMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
        int searchOtherMarginGet = 0;
        int searchTopMarginGet = 0;
        int viewModelBgRes = 0;
        android.view.View.OnClickListener viewModelActionSearch = null;
        androidx.databinding.ObservableInt searchTopMargin = null;
        androidx.databinding.ObservableInt searchOtherMargin1 = null;
        com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is only the model and full-rebind bits. bgRes and actionSearch are not observed,
            // so later changes to them appear only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bgRes
                        viewModelBgRes = viewModel.getBgRes();
                        // read viewModel.actionSearch()
                        viewModelActionSearch = viewModel.actionSearch();
                    }
            }
                // The margin reads sit only under the outer 0xf mask, so both ints are re-read and
                // re-registered even when only one of them changed.
                if (viewModel != null) {
                    // read viewModel.searchOtherMargin
                    searchOtherMargin1 = viewModel.getSearchOtherMargin();
                    // read viewModel.searchTopMargin
                    searchTopMargin = viewModel.getSearchTopMargin();
                }
                updateRegistration(0, searchOtherMargin1);
                updateRegistration(1, searchTopMargin);


                if (searchOtherMargin1 != null) {
                    // read viewModel.searchOtherMargin.get()
                    searchOtherMarginGet = searchOtherMargin1.get();
                }
                if (searchTopMargin != null) {
                    // read viewModel.searchTopMargin.get()
                    searchTopMarginGet = searchTopMargin.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, the resource id 0 and a null listener are what get passed here.
            ViewBindingAdapter2.setBackgroundRes(this.container, viewModelBgRes);
            this.container.setOnClickListener(viewModelActionSearch);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // searchOtherMargin fills the first, third and fourth arguments and searchTopMargin
            // the second. For example, values 16 and 8 give setMargins(container, 16, 8, 16, 16),
            // and a null model gives all zeros.
            ViewBindingAdapter2.setMargins(this.container, searchOtherMarginGet, searchTopMarginGet, searchOtherMarginGet, searchOtherMarginGet);
        }
    }
}
