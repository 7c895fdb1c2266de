/*
 * Binds the tab bar layout by pulling its three views out of the inflated hierarchy and handing
 * them to the base class. A dirty-flag word tracks whether a rebind is pending: bit 0x1 is set
 * when a view model arrives and bit 0x2 by invalidateAll. executeBindings only clears the word,
 * because no view in the layout is driven by an expression.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BindingConstants;
import app.page.list.TabLayoutVModel;

/**
 * Binding for the tab bar layout: slot 0 is the root scroll view, slot 1 the tab row and slot 2
 * the indicator. No expression reads the view model; it lays the tabs out itself once attached.
 */
public class IncludeTabHorizontalLayoutViewModelBindingImpl extends IncludeTabHorizontalLayoutViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeTabHorizontalLayoutViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of three slots; both lookup tables are null, so the views are
        // located only by the binding tags the layout puts on them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeTabHorizontalLayoutViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HorizontalScrollView) bindings[0]
                , (LinearLayout) bindings[1]
                , (View) bindings[2]);
        // Clears the tags mapBindings used, so they don't stay on the views.
        this.tabScroll.setTag(null);
        this.tabContainer.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingConstants.variableId == variableId) {
            setViewModel((TabLayoutVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TabLayoutVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
