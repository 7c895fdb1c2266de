/*
 * Wraps an activity layout whose root LinearLayout holds three included layouts: a header, a
 * horizontal tab layout and a reusable view pager. It forwards every binding lifecycle call to
 * those child bindings. The static include table tells mapBindings to put the root at index 0 and
 * the three includes at indexes 1 to 3, and the private constructor casts them and hands them to
 * the base class. A long of dirty bits records pending work: invalidateAll seeds it, onFieldChange
 * ORs bits into it, and executeBindings clears it before running each child's pending bindings. No
 * view of its own receives a bound value, so a rebind only cascades to the children.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

public class ActivitySeckillPrefectureBinding extends SeckillPrefectureDataBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has four binding slots. setIncludes(0, ...) places the three includes under
        // view index 0, the root, with their tag names, their slots 1, 2 and 3, and their layout
        // resources in matching order.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_header", "include_tab_horizontal_layout_view_model", "include_resuse_view_pager"},
                new int[] {1, 2, 3},
                new int[] {R.layout.include_header, R.layout.include_tab_horizontal_layout_view_model,
                        R.layout.include_resuse_view_pager});
        // Null means no view is looked up by plain id, so mapBindings fills every slot from layout
        // tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1L;
    public ActivitySeckillPrefectureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the slot array mapBindings returns: index 0 is the root
        // LinearLayout, and indexes 1 to 3 are the header, tab and pager bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySeckillPrefectureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (app.ui.binding.LinearBaseBinding) bindings[1]
                , (app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding) bindings[2]
                , (framework.library.ui.binding.IncludeResuseViewPagerBinding) bindings[3]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, bit 4, which sits above the four field bits 0x1 to 0x8. It marks a full
            // rebind without claiming that any observed field changed.
            mDirtyFlags = 16L;
        }
        // The children are invalidated as well, so the executeBindingsOn calls in executeBindings
        // rebind them fully and not only their own dirty parts.
        this.pagerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.tabLayout.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first and then each child in turn; one pending child is enough
            // to make this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pagerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pagerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the tab layout, 1 the view
        // model, 2 the header and 3 the pager. Any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTabLayout((app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding) object, fieldId);
        case 1 :
            return onChangeViewModel((com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel) object, fieldId);
        case 2 :
            return onChangeHeader((app.ui.binding.LinearBaseBinding) object, fieldId);
        case 3 :
            return onChangeViewPager((framework.library.ui.binding.IncludeResuseViewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding TabLayout, int fieldId) {
        // Only a whole-object BR._all notice sets the bit and returns true. A notice for a single
        // property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(app.ui.binding.LinearBaseBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPager(framework.library.ui.binding.IncludeResuseViewPagerBinding ViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id is refused with false, so the caller knows
        // this binding has no such variable.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The view model is not bound by this layout, so nothing is stored.
    public void setViewModel(@Nullable com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are dropped without being read because nothing below depends on them; each
            // child decides its own work.
            mDirtyFlags = 0L;
        }
        // components binding
        executeBindingsOn(pagerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(tabLayout);
    }
}
