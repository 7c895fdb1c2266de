/*
 * Binds a CollapseHeaderViewModel to a collapsing-header layout by turning two observable flags
 * into elevation on the header and footer containers. The two flags and the model each hold an
 * observer slot, and each change sets its own bit in mDirtyFlags. executeBindings then re-reads
 * and re-applies only the side that changed. Setters and callbacks only mark bits and request a
 * rebind; the views are touched only in executeBindings.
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
import app.page.list.CollapseHeaderViewModel;

public class CollapseHeaderBinding extends CollapseHeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views without binding tags are found by id and placed at fixed array slots 3 to 8. Slots 0
     * to 2 hold the tagged root, header container and footer container, which gives the array size
     * of 9 passed to mapBindings.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.cly_root, 3);
        viewIndexes.put(ViewIds.appbar, 4);
        viewIndexes.put(ViewIds.lly_appbar_header, 5);
        viewIndexes.put(ViewIds.lly_appbar_content, 6);
        viewIndexes.put(ViewIds.fly_content, 7);
        viewIndexes.put(ViewIds.fl_loading, 8);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is the header flag, 0x2 the footer flag, 0x4 the model and 0x8 a full invalidation.
     * The masks combine them: 0xd = 0x1|0x4|0x8 drives the header and 0xe = 0x2|0x4|0x8 drives the
     * footer.
     */
    private long mDirtyFlags = -1L;

    public CollapseHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    private CollapseHeaderBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        // Slot order matters here: bindings[1] becomes headerContainer and bindings[2] becomes
        // footerContainer. Only these two and the root were located by tag, so only they have
        // their tag cleared below.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.footerContainer.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later, then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }


    public void setViewModel(CollapseHeaderViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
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
        CollapseHeaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnableHeaderElevation = null;
        androidx.databinding.ObservableBoolean viewModelIsEnableFooterElevation = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnableHeaderElevation
                    viewModelIsEnableHeaderElevation = viewModel.getIsEnableHeaderElevation();
                }
                // Registers slot 0 on the header flag the model returns now, so replacing that
                // ObservableBoolean moves the listener. A null model or flag leaves the header
                // value false.
                updateRegistration(0, viewModelIsEnableHeaderElevation);


                if (viewModelIsEnableHeaderElevation != null) {
                    // read viewModel.isEnableHeaderElevation.get()
                    viewModelIsEnableHeaderElevationGet = viewModelIsEnableHeaderElevation.get();
                }
        }
        // Worked case: toggling the footer flag sets only 0x2. Since 0x2 & 0xd = 0, the header
        // block is skipped, while 0x2 & 0xe = 2 re-reads the footer flag and rebinds footer
        // elevation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnableFooterElevation
                    viewModelIsEnableFooterElevation = viewModel.getIsEnableFooterElevation();
                }
                updateRegistration(1, viewModelIsEnableFooterElevation);


                if (viewModelIsEnableFooterElevation != null) {
                    // read viewModel.isEnableFooterElevation.get()
                    viewModelIsEnableFooterElevationGet = viewModelIsEnableFooterElevation.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CommonBindingAdapter.bindElevation(this.footerContainer, viewModelIsEnableFooterElevationGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindingAdapter.bindElevation(this.headerContainer, viewModelIsEnableHeaderElevationGet);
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

    /**
     * Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because 0x8 is in
     * both masks and forces every binding to run.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onHeaderElevationChanged(androidx.databinding.ObservableBoolean ViewModelIsEnableHeaderElevation, int fieldId) {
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
    private boolean onViewModelChanged(CollapseHeaderViewModel ViewModel, int fieldId) {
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
        // Dispatches by observer slot: 0 and 1 are the header and footer flags and 2 is the model.
        // An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeaderElevationChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFooterElevationChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChanged((CollapseHeaderViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than viewModel, so a caller setting variables
        // generically can tell this layout ignored it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CollapseHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
