/*
 * Binds a relative layout to a HeaderFooterRecyclerItem; the layout holds header and footer
 * strips, a content frame and an included recycler layout. A view model change or an observable
 * change sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * the bits and reapplies only the views whose masks they hit. Three ObservableBoolean fields of
 * the view model drive the elevation of two containers and the animateLayoutChanges of the content
 * frame, and each is re-registered as a listened field whenever it is reread. The included
 * recycler binding is invalidated, given the lifecycle owner and executed along with this one.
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

import com.belbenor.app.BR;
import com.belbenor.app.R;
import app.page.list.HeaderFooterRecyclerItem;
import app.base.ui.viewmodel.state.ListLayoutState;
import app.ui.base.binding.adapter.view.CommonBindingAdapter;

public class HeaderFooterBindingImpl extends RelativeBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: index 0 is the root, and the view at index 0 holds an
        // include_recycler layout whose binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_recycler"},
            new int[] {4},
            new int[] {R.layout.include_recycler});
        // Views that have an id but no binding expression are looked up by id and placed in slots
        // 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_header_float, 5);
        sViewsWithIds.put(R.id.lly_footer_float, 6);
    }

    public HeaderFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns a 7-element array filled
        // according to the two tables above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 covers ids 0 to 4 handled in onFieldChange; each slot is cast to the
        // view type the superclass constructor expects, so a layout with different view types
        // fails here with ClassCastException.
        super(bindingComponent, root, 5
            , (IncludeRecyclerBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clear the binding tags that mapBindings used to locate these views, then tag the root
        // with this binding.
        this.firstContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first full bind: invalidateAll marks everything dirty and schedules
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x20, which lies inside every mask executeBindings tests (0x31, 0x32,
     * 0x38), so the next pass rereads and reapplies every expression; the included binding keeps
     * its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit here is set or the included binding still has work; the lock is released
     * before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and its value is cast to HeaderFooterRecyclerItem, so a
     * different type throws ClassCastException; any other id leaves state unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeaderFooterRecyclerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener under local id 4 to the new view model, stores it, and sets bit 0x10 so
     * all three masks fire. It then notifies observers of this binding and schedules a rebind.
     * Null is accepted: the next pass reads no observables and applies false everywhere.
     */
    public void setViewModel(HeaderFooterRecyclerItem ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler for its local id: 0 header
     * elevation, 1 footer elevation, 2 included recycler, 3 animate flag, 4 view model. A true
     * return leads the library to request a rebind; unknown ids return false.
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
                return onChangeViewModel((HeaderFooterRecyclerItem) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with BR._all, so flipping the header flag sets bit 0x1; other
     * field ids are ignored and return false.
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
    /**
     * Footer flag change sets bit 0x2, tested by the 0x32 mask.
     */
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
     * Sets bit 0x4 on a whole-object change of the included binding; executeBindings runs that
     * binding on each pass regardless of this bit.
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
    /**
     * Animate flag change sets bit 0x8, tested by the 0x38 mask.
     */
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
     * Only a whole-object notification from the view model counts; a notification naming a single
     * property id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModel(HeaderFooterRecyclerItem ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving during this pass sets
     * fresh bits for the next one instead of being lost. Example: if only the footer flag changed,
     * dirtyFlags is 0x2. Because 0x2 & 0x32 is nonzero, the footer observable is reread and
     * firstContainer is updated. Because 0x2 & 0x31 and 0x2 & 0x38 are zero, the other two views
     * are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableHeaderElevationGet = false;
        androidx.databinding.ObservableBoolean viewModelAnimateStateLayoutChange = null;
        boolean viewModelEnableFooterElevationGet = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxViewModelAnimateStateLayoutChange = false;
        // The three observable fields are reached through the ListLayoutState type.
        ListLayoutState viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEnableHeaderElevation = null;
        androidx.databinding.ObservableBoolean viewModelEnableFooterElevation = null;

        // 0x3b is the union of the three value masks (0x31 | 0x32 | 0x38); bit 0x4 alone skips
        // every read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // The header flag is reread on full invalidation (0x20), a new view model (0x10) or a
            // header change (0x1).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableHeaderElevation
                        viewModelEnableHeaderElevation = viewModel.isEnableHeaderElevation;
                    }
                    // Re-registering on each read makes the listener follow whichever observable
                    // the current view model holds; with a null view model this passes null and
                    // drops the old listener.
                    updateRegistration(0, viewModelEnableHeaderElevation);


                    // A null observable leaves the value false, so the container gets the
                    // elevation for false.
                    if (viewModelEnableHeaderElevation != null) {
                        // read viewModel.isEnableHeaderElevation.get()
                        viewModelEnableHeaderElevationGet = viewModelEnableHeaderElevation.get();
                    }
            }
            // The footer flag follows the same pattern, gated by 0x20, 0x10 or 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableFooterElevation
                        viewModelEnableFooterElevation = viewModel.isEnableFooterElevation;
                    }
                    updateRegistration(1, viewModelEnableFooterElevation);


                    if (viewModelEnableFooterElevation != null) {
                        // read viewModel.isEnableFooterElevation.get()
                        viewModelEnableFooterElevationGet = viewModelEnableFooterElevation.get();
                    }
            }
            // The animate flag follows the same pattern, gated by 0x20, 0x10 or 0x8; the value
            // stays false when the observable is null.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAnimateStateLayoutChange
                        viewModelAnimateStateLayoutChange = viewModel.isAnimateStateLayoutChange;
                    }
                    updateRegistration(3, viewModelAnimateStateLayoutChange);


                    if (viewModelAnimateStateLayoutChange != null) {
                        // read viewModel.isAnimateStateLayoutChange.get()
                        AndroidxDatabindingViewDataBindingSafeUnboxViewModelAnimateStateLayoutChange = viewModelAnimateStateLayoutChange.get();
                    }
            }
        }
        // Each view is applied under the same mask that gated its read, so it receives the freshly
        // read value rather than the false default. firstContainer takes the footer flag, and
        // thirdContainer below takes the header flag.
        if ((dirtyFlags & 0x32L) != 0) {

            CommonBindingAdapter.bindElevation(this.firstContainer, viewModelEnableFooterElevationGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CommonBindingAdapter.bindElevation(this.thirdContainer, viewModelEnableHeaderElevationGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewGroupBindingAdapter.setAnimateLayoutChanges(this.contentFrame, AndroidxDatabindingViewDataBindingSafeUnboxViewModelAnimateStateLayoutChange);
        }
        // Runs the included binding's pending work within this pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnableHeaderElevation
        flag 1 (0x2L): viewModel.isEnableFooterElevation
        flag 2 (0x4L): includedBinding
        flag 3 (0x8L): viewModel.isAnimateStateLayoutChange
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
