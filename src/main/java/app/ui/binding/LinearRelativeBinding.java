/*
 * Binds a HeaderConfig to a RelativeLayout that holds three LinearLayouts. Each container is
 * filled from one of the model's item lists, and the root takes the model's background, elevation
 * and visibility. Only the model itself is observed, in slot 0. Any whole-object change therefore
 * re-reads all six values and re-applies every binding, with no finer dirty tracking.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import core.databinding.BaseViewModel;
import app.ui.base.binding.adapter.view.CommonBindingAdapter;
import com.belbenor.app.BR;
import app.page.list.HeaderConfig;

public class LinearRelativeBinding extends LinearBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No id table is used: all four views carry binding tags, with the root RelativeLayout at slot
     * 0 and the containers at slots 1 to 3.
     */
    private static final SparseIntArray viewIndexes = null;

    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bit 0x1 is the model and 0x2 a full invalidation. executeBindings tests both with 0x3.
     */
    private long mDirtyFlags = -1L;

    public LinearRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    private LinearRelativeBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.primaryContainer.setTag(null);
        this.secondaryContainer.setTag(null);
        this.tertiaryContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setViewModel(HeaderConfig ViewModel) {
        // Slot 0 is the only observer slot, matching the count of 1 passed to the superclass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        boolean viewModelIsVisible1 = false;
        java.util.List<BaseViewModel> viewModelPrimaryItems = null;
        int viewModelBackgroundRes = 0;
        boolean viewModelIsElevated = false;
        java.util.List<BaseViewModel> viewModelTertiaryItems = null;
        java.util.List<BaseViewModel> viewModelSecondaryItems = null;
        HeaderConfig viewModel = mViewModel;

            // Example: a model notification sets 0x1, and 0x1 & 0x3 = 1, so all six getters run in
            // one pass. With a null model the lists stay null, the background resource 0, and
            // elevation and visibility false. Those defaults are still pushed to the views.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.primaryItems()
                        viewModelPrimaryItems = viewModel.primaryItems();
                        // read viewModel.backgroundRes()
                        viewModelBackgroundRes = viewModel.backgroundRes();
                        // read viewModel.isVisible()
                        viewModelIsVisible1 = viewModel.isVisible();
                        // read viewModel.tertiaryItems()
                        viewModelTertiaryItems = viewModel.tertiaryItems();
                        // read viewModel.isElevated()
                        viewModelIsElevated = viewModel.isElevated();
                        // read viewModel.secondaryItems()
                        viewModelSecondaryItems = viewModel.secondaryItems();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // On every pass the three containers are filled first, then the root's background,
            // elevation and visibility are set, always in this order.
            CommonBindingAdapter.bindItems(this.primaryContainer, viewModelPrimaryItems);
            CommonBindingAdapter.bindItems(this.secondaryContainer, viewModelSecondaryItems);
            CommonBindingAdapter.bindItems(this.tertiaryContainer, viewModelTertiaryItems);
            ViewBindingAdapter2.setBackgroundRes(this.rootLayout, viewModelBackgroundRes);
            CommonBindingAdapter.bindElevation(this.rootLayout, viewModelIsElevated);
            ViewBindingAdapter2.setVisible(this.rootLayout, viewModelIsVisible1);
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
                // Bit 0x2 is set only here, so a full pass runs even before any model has been
                // assigned.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private boolean onViewModelChanged(HeaderConfig ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false without touching the
        // flags.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HeaderConfig) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeaderConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
