/*
 * Connects the banner layout to a BannerViewModel. It looks up the layout's two views once, the
 * root FrameLayout and the pager, and keeps the view model it is given. Construction maps the
 * views into an array by position, tags the root, and marks everything dirty so that a first bind
 * is scheduled. No view reads a value from the view model and no observable field is tracked, so a
 * bind pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.galvafen.tab.view.ControlScrollViewPager;

import app.BindingConstants;
import app.page.list.BannerViewModel;

/**
 * Binding of the banner layout (include_banner_view_model): the pager the banner pages turn in.
 * The view model fills and turns it itself.
 */
public class BannerViewModelBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so nothing is mapped through includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to index 1 of the bindings array, where the constructor reads
        // the pager.
        sViewsWithIds.put(R.id.vp_banner, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ControlScrollViewPager bannerPager;
    // variables
    @Bindable
    protected BannerViewModel mViewModel;

    public BannerViewModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 holds the root and index 1 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.bannerPager = (ControlScrollViewPager) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the null entry of the flag mapping. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false. A value that is
        // not a BannerViewModel throws a ClassCastException.
        if (BindingConstants.variableId == variableId) {
            setViewModel((BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BannerViewModel ViewModel) {
        // The layout reads nothing from the view model; it is only kept.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public BannerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change in the view model never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
