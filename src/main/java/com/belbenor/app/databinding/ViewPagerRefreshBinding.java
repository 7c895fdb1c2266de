/*
 * Binds a layout with a ConstraintLayout root, a header LinearLayout, a loading FrameLayout and a
 * ViewPagerClashSwipeRefreshLayout that includes a reusable view-pager layout. None of its own
 * views takes a value from the model. Its work is keeping the included pager binding in step, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * includeScroll after handling this binding's own mask.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.base.BaseTabVModel;

import app.ui.binding.ScrollPagerBaseBinding;
import io.galvafen.viewmodel.ui.widget.ViewPagerClashSwipeRefreshLayout;

public class ViewPagerRefreshBinding extends SwipeRefreshContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 5 slots: 0 is the root, 1 the refresh layout, 2 the included pager binding,
        // and 3 and 4 the id-only header and loading views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout at slot 1 contains include_resuse_view_pager, and that include's binding goes
        // into slot 2.
        sIncludes.setIncludes(1,
                new String[]{"include_resuse_view_pager"},
                new int[]{2},
                new int[]{R.layout.include_resuse_view_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_header, 3);
        sViewsWithIds.put(R.id.fly_loading, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public ViewPagerRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewPagerRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two local observable slots are declared: 0 for the model and 1 for the included pager,
        // matching onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[4]
                , (ScrollPagerBaseBinding) bindings[2]
                , (LinearLayout) bindings[3]
                , (ViewPagerClashSwipeRefreshLayout) bindings[1]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Only the root and the refresh layout carry binding tags to clear; the header and loading
        // views are found by id.
        this.srlSwipeRefresh.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is stored or registered here, so slot 0 never receives a model from this class.
     */
    public void setModel(@Nullable BaseTabVModel vModel) {
        // the model is not bound to any view
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included pager binding has unbound changes of its
        // own.
        if (includeScroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full pass, and the included pager is invalidated too because this mask
            // does not cover its views.
            mDirtyFlags = 0x4L;
        }
        includeScroll.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind. Bits 0x1 and 0x2 are only cleared
        // by executeBindings, since no view here reads them.
        switch (localFieldId) {
            case 0:
                return onModelChanged((BaseTabVModel) object, fieldId);
            case 1:
                return onIncludeChanged((ScrollPagerBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(BaseTabVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeChanged(ScrollPagerBaseBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included pager uses the same lifecycle owner.
        includeScroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With nothing of its own to apply, the pass only clears the mask and runs the included
        // pager's pending bindings.
        executeBindingsOn(includeScroll);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; it goes to setModel, which binds nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((BaseTabVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
