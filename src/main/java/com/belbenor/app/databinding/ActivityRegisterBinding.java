/*
 * Binds a registration screen made of three included layouts: a header and a tab strip inside a
 * container, plus a scrolling pager at the root. All binding work is delegated to those included
 * bindings. mDirtyFlags tracks this layout's own state, while invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the three included bindings. No view in
 * this layout takes a value from the view model.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ActivityRegisterBinding extends LayoutThreeIncludesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; slot 0 (the root) includes the pager layout into slot 4, and slot 1 (the
        // container) includes the header and tab layouts into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_resuse_view_pager"},
            new int[] {4},
            new int[] {R.layout.include_resuse_view_pager});
        sIncludes.setIncludes(1, 
            new String[] {"include_header", "include_tab_horizontal_layout_view_model"},
            new int[] {2, 3},
            new int[] {R.layout.include_header, R.layout.include_tab_horizontal_layout_view_model});
        // There are no id-only views; every mapped view beyond the root and container comes
        // through the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): TabHorizontal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): Header
        flag 3 (0x8L): ViewPager
        flag 4 (0x10L): full rebind
    flag mapping end*/


    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array once, and the private constructor casts each slot by
        // the indices set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local observable field count, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (app.ui.binding.LinearBaseBinding) bindings[2]
            , (app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding) bindings[3]
            , (app.ui.binding.ScrollPagerBaseBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is set here; each included binding is then
                // invalidated in turn, since each keeps its own flags.
                mDirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        includeWidget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this layout or any of the three included bindings still has work
        // waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.activity.auth.RegisterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.activity.auth.RegisterVModel ViewModel) {
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the owner passed on explicitly so they observe with the same
        // lifecycle as this one.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 tab strip, 1 view model, 2 header and 3 pager; each handler marks its
        // bit only for field id 0, the whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabHorizontal((app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belbenor.app.viewmodel.activity.auth.RegisterVModel) object, fieldId);
            case 2 :
                return onChangeHeader((app.ui.binding.LinearBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewPager((app.ui.binding.ScrollPagerBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabHorizontal(app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding TabHorizontal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.activity.auth.RegisterVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(app.ui.binding.LinearBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPager(app.ui.binding.ScrollPagerBaseBinding ViewPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because no view in this layout depends on
            // them; the actual binding happens in the three included bindings below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeWidget);
    }
}
