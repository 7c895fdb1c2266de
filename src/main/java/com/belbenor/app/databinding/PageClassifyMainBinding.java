/*
 * Binds the category page layout: a root LinearLayout holding a frame, a header and a content
 * area, each hosting one included layout (loading gif, view pager, recycler), plus a header layout
 * and a swipe refresh view found by id. The included bindings are handed to ListRefreshBinding and
 * reached as listHeaderInclude, emptyInclude and navBarInclude. Invalidation, pending-binding
 * checks, the lifecycle owner and binding passes are forwarded to those three. Its own
 * executeBindings writes no view properties; it clears its flags and runs the included bindings.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.page.PageClassifyMainVModel;

import app.ui.binding.IncludeRecyclerBinding;
import app.ui.binding.ScrollPagerBaseBinding;

/**
        * Page view (render view) DataBinding Object
 * 主视图 - 类目界面
 */
public class PageClassifyMainBinding extends ListRefreshBinding{

    /**
     * Slot 1 (frame) hosts loading_gif bound at index 6, slot 2 (header) the view pager layout at
     * index 5, slot 3 (content) the recycler layout at index 4; mapBindings uses this to bind each
     * include into that array position.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
                new String[] {"loading_gif"},
                new int[] {6},
                new int[] { R.layout.loading_gif});
        sIncludes.setIncludes(2, 
                new String[] {"include_resuse_view_pager"},
                new int[] {5},
                new int[] { R.layout.include_resuse_view_pager});
        sIncludes.setIncludes(3, 
                new String[] {"include_recycler"},
                new int[] {4},
                new int[] { R.layout.include_recycler});
        // Views that carry ids but no binding expressions are looked up by id and placed at
        // indices 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_header, 7);
        sViewsWithIds.put(R.id.swipe_layout, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ConstraintLayout contentLayout2;

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass;
     * invalidateAll replaces it with 0x10, the full-refresh bit above the four per-field bits 0x1
     * to 0x8.
     */
    private long dirtyFlags = -1L;

    public PageClassifyMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0, the three containers at 1 to 3, includes at 4 to 6, id-only views at
        // 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PageClassifyMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (LoadingGifBinding) bindings[6]
                , (IncludeRecyclerBinding) bindings[4]
                , (ScrollPagerBaseBinding) bindings[5]
                , (LinearLayout) bindings[7]
                , (SwipeRefreshLayout) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);

        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);

        this.contentLayout2 = (ConstraintLayout) bindings[3];
        this.contentLayout2.setTag(null);

        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }

        // Included bindings keep their own dirty state, so a full invalidation has to be pushed to
        // each one.
        listHeaderInclude.invalidateAll();

        emptyInclude.invalidateAll();

        navBarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout counts, so the page reports pending until all three
        // have been bound.
        if (listHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (navBarInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((PageClassifyMainVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PageClassifyMainVModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each included binding uses the same lifecycle owner as the page.
        listHeaderInclude.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
        navBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to a bit: 0 loading gif, 1 recycler, 2 view model, 3 view pager;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingGifChanged((LoadingGifBinding) object, fieldId);
            case 1 :
                return onIncludeRecyclerChanged((IncludeRecyclerBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((PageClassifyMainVModel) object, fieldId);
            case 3 :
                return onIncludeViewPagerChanged((ScrollPagerBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingGifChanged(LoadingGifBinding ViewLoadingGifBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the slot dirty; a change to one named
        // property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeRecyclerChanged(IncludeRecyclerBinding ViewIncludeRecyclerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(PageClassifyMainVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeViewPagerChanged(ScrollPagerBaseBinding ViewIncludeViewPagerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because the included bindings carry the view
            // updates; executeBindingsOn runs each include's pending bindings in this pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(listHeaderInclude);
        executeBindingsOn(emptyInclude);
        executeBindingsOn(navBarInclude);
    }
}
