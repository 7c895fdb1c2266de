/*
 * Binds a CollapsingSwipeViewModel to a layout with a swipe-refresh wrapper, a collapsing toolbar
 * and an app bar. It turns two observable elevation flags into elevation on two containers held by
 * the superclass: the header flag drives toolbarContainer and the footer flag drives bodyLayout.
 * Each flag and the model has its own observer slot and dirty bit. executeBindings re-applies only
 * the side whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.CommonBindingAdapter;
import com.belbenor.app.BR;
import app.resourceids.ViewIds;
import app.page.list.CollapsingSwipeViewModel;

public class CollapsingSwipeBinding extends ToolbarBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ten views are found by id at array slots 3 to 12. Slots 0 to 2 hold the tagged root
     * ConstraintLayout and two containers, for an array size of 13.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.swipe_layout, 3);
        viewIndexes.put(ViewIds.cly_root, 4);
        viewIndexes.put(ViewIds.appbar, 5);
        viewIndexes.put(ViewIds.toolbar_layout, 6);
        viewIndexes.put(ViewIds.lly_appbar_header, 7);
        viewIndexes.put(ViewIds.toolbar, 8);
        viewIndexes.put(ViewIds.lly_appbar_content, 9);
        viewIndexes.put(ViewIds.fly_content, 10);
        viewIndexes.put(ViewIds.fl_bottom_float, 11);
        viewIndexes.put(ViewIds.fl_loading, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 is the header flag, 0x2 the footer flag, 0x4 the model and 0x8 a full
     * invalidation. 0xd selects the header work and 0xe the footer work, so a model change or an
     * invalidation refreshes both.
     */
    private long mDirtyFlags = -1L;

    public CollapsingSwipeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIndexes));
    }

    private CollapsingSwipeBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        // Passes 3 observer slots and twelve views, cast in the order the superclass constructor
        // takes them. A view of a different type at any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (io.galvafen.viewmodel.ui.widget.ViewPagerClashSwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            );
        this.bodyLayout.setTag(null);
        this.toolbarContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setViewModel(CollapsingSwipeViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        // Stores into the superclass viewModel field. executeBindings reads that field once into a
        // local, so one pass uses a single model reference.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        boolean viewModelIsEnableFooterElevationGet = false;
        boolean viewModelIsEnableHeaderElevationGet = false;
        CollapsingSwipeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnableHeaderElevation = null;
        androidx.databinding.ObservableBoolean viewModelIsEnableFooterElevation = null;

        // Example: after setViewModel only 0x4 is set. Both 0x4 & 0xd and 0x4 & 0xe are nonzero,
        // so both flags are re-read and both containers rebound; each gets false when the model is
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnableHeaderElevation
                    viewModelIsEnableHeaderElevation = viewModel.isEnableHeaderElevation;
                }
                // Slot 0 follows whichever header flag object the model holds now, so the next
                // change to that flag sets bit 0x1.
                updateRegistration(0, viewModelIsEnableHeaderElevation);


                if (viewModelIsEnableHeaderElevation != null) {
                    // read viewModel.isEnableHeaderElevation.get()
                    viewModelIsEnableHeaderElevationGet = viewModelIsEnableHeaderElevation.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnableFooterElevation
                    viewModelIsEnableFooterElevation = viewModel.isEnableFooterElevation;
                }
                updateRegistration(1, viewModelIsEnableFooterElevation);


                if (viewModelIsEnableFooterElevation != null) {
                    // read viewModel.isEnableFooterElevation.get()
                    viewModelIsEnableFooterElevationGet = viewModelIsEnableFooterElevation.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Footer elevation is applied to bodyLayout, and header elevation to toolbarContainer
            // just below.
            CommonBindingAdapter.bindElevation(this.bodyLayout, viewModelIsEnableFooterElevationGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindingAdapter.bindElevation(this.toolbarContainer, viewModelIsEnableHeaderElevationGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the initial state before the first
        // pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onHeaderElevationChanged(androidx.databinding.ObservableBoolean ViewModelIsEnableHeaderElevation, int fieldId) {
        // Ignores notifications that carry a specific property id. Only BR._all, which an
        // ObservableBoolean sends when set, marks the header dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterElevationChanged(androidx.databinding.ObservableBoolean ViewModelIsEnableFooterElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(CollapsingSwipeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderElevationChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFooterElevationChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChanged((CollapsingSwipeViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CollapsingSwipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
