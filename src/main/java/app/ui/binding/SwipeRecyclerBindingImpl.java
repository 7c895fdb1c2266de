/*
 * Binds the swipe-to-refresh list layout to a PageListViewModel. Changes set bits in mDirtyFlags
 * and schedule a rebind; executeBindings takes and clears the bits and updates only the views
 * whose masks they hit. Three ObservableBoolean fields, read through ListLayoutState, set the
 * elevation of the header and footer layouts and the animateLayoutChanges of the frame around the
 * included recycler. The included recycler binding is invalidated, given the lifecycle owner and
 * executed with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewGroupBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import app.page.list.PageListViewModel;
import app.base.ui.viewmodel.state.ListLayoutState;
import app.ui.base.binding.adapter.view.CommonBindingAdapter;

public class SwipeRecyclerBindingImpl extends HfSwipeRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the FrameLayout at index 3 contains the include_recycler include, whose
        // binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"include_recycler"},
            new int[] {4},
            new int[] {R.layout.include_recycler});
        // Id-only views land in slots 5 to 8: the SwipeRefreshLayout, the state container and the
        // two float layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.lly_state, 6);
        sViewsWithIds.put(R.id.lly_header_float, 7);
        sViewsWithIds.put(R.id.lly_footer_float, 8);
    }
    // views
    private final FrameLayout mboundView3;

    /**
     * mapBindings returns a 9-element array laid out by the two tables above, which the private
     * constructor unpacks.
     */
    public SwipeRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwipeRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at its constructor position, so a layout whose views
        // differ fails here with ClassCastException; local field count 5 covers ids 0 to 4.
        super(bindingComponent, root, 5
            , (IncludeRecyclerBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Clear the tags mapBindings used to locate the bound views, keep the slot-3 frame for
        // animate binding, then attach this binding to the root.
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x20 forces every read and apply, since 0x20 is in the masks 0x31, 0x32 and
     * 0x38; the included recycler keeps its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includedRecycler.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending when only the included recycler has work, so a check on this binding
     * covers the child too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; a value that is not a PageListViewModel throws
     * ClassCastException, and other ids return false without any change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener under local id 4 to the new view model, stores it, and sets 0x10 so every
     * value is reread. It then notifies observers of this binding and schedules a rebind. With
     * null, the next pass unregisters all three observables and applies false to each view.
     */
    public void setViewModel(PageListViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Keeps the included recycler on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRecycler.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local id: 0 header flag, 1 footer flag, 2 included recycler, 3 animate flag, 4
     * view model; unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFooterElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecycler((IncludeRecyclerBinding) object, fieldId);
            case 3 :
                return onChangeAnimateLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((PageListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean change reports BR._all, so flipping the header flag sets 0x1 and
     * returns true to trigger a rebind.
     */
    private boolean onChangeHeaderElevation(androidx.databinding.ObservableBoolean HeaderElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterElevation(androidx.databinding.ObservableBoolean FooterElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 on a whole-object change of the included recycler; executeBindingsOn runs that
     * binding on each pass without testing this bit.
     */
    private boolean onChangeRecycler(IncludeRecyclerBinding Recycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimateLayout(androidx.databinding.ObservableBoolean AnimateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property-specific notifications from the view model return false; only BR._all sets 0x10 and
     * rereads all three flags.
     */
    private boolean onChangeViewModel(PageListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them in one locked step, so changes made while the views update
     * set bits for the next pass. After setViewModel, dirtyFlags is 0x10, which hits 0x31, 0x32
     * and 0x38, so all three observables are reread, re-registered and applied. After only an
     * animate-flag change it is 0x8, which hits 0x38 alone, so only mboundView3 is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mViewModelEnableHeaderElevationGet = false;
        androidx.databinding.ObservableBoolean mViewModelAnimateStateLayoutChange = null;
        boolean mViewModelEnableFooterElevationGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelAnimateStateLayoutChange = false;
        // PageListViewModel is read through ListLayoutState, the type that exposes the three
        // observable fields.
        ListLayoutState mViewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean mViewModelEnableHeaderElevation = null;
        androidx.databinding.ObservableBoolean mViewModelEnableFooterElevation = null;

        // 0x3b joins the three read masks; a dirty set of 0x4 alone skips every read and apply
        // below.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isEnableHeaderElevation
                        mViewModelEnableHeaderElevation = mViewModel.isEnableHeaderElevation;
                    }
                    // Re-registering on each read moves the listener to the current observable; a
                    // null view model passes null and removes the listener under id 0.
                    updateRegistration(0, mViewModelEnableHeaderElevation);


                    // Null leaves the value false, so the header layout gets the elevation for
                    // false.
                    if (mViewModelEnableHeaderElevation != null) {
                        // read mViewModel.isEnableHeaderElevation.get()
                        mViewModelEnableHeaderElevationGet = mViewModelEnableHeaderElevation.get();
                    }
            }
            // The footer flag is reread on 0x20, 0x10 or 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isEnableFooterElevation
                        mViewModelEnableFooterElevation = mViewModel.isEnableFooterElevation;
                    }
                    updateRegistration(1, mViewModelEnableFooterElevation);


                    if (mViewModelEnableFooterElevation != null) {
                        // read mViewModel.isEnableFooterElevation.get()
                        mViewModelEnableFooterElevationGet = mViewModelEnableFooterElevation.get();
                    }
            }
            // The animate flag is reread on 0x20, 0x10 or 0x8; it stays false when the observable
            // is null.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (mViewModel != null) {
                        // read mViewModel.isAnimateStateLayoutChange
                        mViewModelAnimateStateLayoutChange = mViewModel.isAnimateStateLayoutChange;
                    }
                    updateRegistration(3, mViewModelAnimateStateLayoutChange);


                    if (mViewModelAnimateStateLayoutChange != null) {
                        // read mViewModel.isAnimateStateLayoutChange.get()
                        androidxDatabindingViewDataBindingSafeUnboxMViewModelAnimateStateLayoutChange = mViewModelAnimateStateLayoutChange.get();
                    }
            }
        }
        // Each view is updated under the same mask that gated its read, so the value passed is the
        // one just read rather than the false default.
        if ((dirtyFlags & 0x32L) != 0) {

            CommonBindingAdapter.bindElevation(this.footerLayout, mViewModelEnableFooterElevationGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CommonBindingAdapter.bindElevation(this.headerLayout, mViewModelEnableHeaderElevationGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMViewModelAnimateStateLayoutChange);
        }
        // Always runs the included recycler's own pending bindings, whether or not this binding
        // had dirty bits.
        executeBindingsOn(includedRecycler);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnableHeaderElevation
        flag 1 (0x2L): viewModel.isEnableFooterElevation
        flag 2 (0x4L): includedRecycler
        flag 3 (0x8L): viewModel.isAnimateStateLayoutChange
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
