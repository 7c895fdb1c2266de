/*
 * Binds the main activity layout: a root LinearLayout, a nested pager layout and a tab container,
 * with no view-model property bound to any view. Its own dirty bits only record that something
 * changed. executeBindings clears them and runs the nested pager binding, which also shares this
 * binding's lifecycle owner, pending check and invalidation.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ScrollPagerBaseBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.MainVModel;

public class MainActivityBinding extends ContainerIncludeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;

    private final LinearLayout rootLayout;

    // 记录状态
    private long dirtyFlags = -1;

    static {
        // Three slots in all. Root slot 0 includes include_resuse_view_pager in slot 1, which the
        // constructor passes to the parent as the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[]{"include_resuse_view_pager"},
            new int[]{1},
            new int[]{R.layout.include_resuse_view_pager}
        );

        // include_tab has an id but no binding expression. It is mapped to slot 2 and handed to
        // the parent as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_tab, 2);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private MainActivityBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 2 is the count of observable slots: 0 for the view model and 1 for the pager
        // binding.
        super(
            bindingComponent, root, 2, (FrameLayout) bindings[2],
            (ScrollPagerBaseBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMainVModel(MainVModel _vModel) {
        // the layout binds no property of the view model
    }

    @Override
    public boolean setVariable(int variableId, Object _vModel) {
        boolean variableSet = true;
        // Returns true for id 1 even though setMainVModel stores nothing, so callers see the
        // variable as accepted.
        if (1 == variableId) {
            setMainVModel((MainVModel) _vModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the nested pager binding still has work, even when
        // its own bits are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit. 0x1 and 0x2 come from the two change handlers.
            dirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMainVModelChange((MainVModel) object, fieldId);
            case 1:
                return onViewPagerChange((ScrollPagerBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewPagerChange(
        ScrollPagerBaseBinding ViewPager, int fieldId
    ) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMainVModelChange(MainVModel MainVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, because no view here depends on them and the
        // nested binding is the only work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
