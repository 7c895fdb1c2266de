/*
 * Wraps the inflated web page layout: the root frame is found by its tag, and the container,
 * progress bar and loading view are found by id through sViewsWithIds. The view model is stored
 * and returned unchanged. A rebind only resets the dirty flags, so the flags matter just for
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

import app.BindingConstants;
import framework.core.widget.header.web.WebViewModel;

/**
 * Binding of the web page layout (include_webview): the container the web view is put in, a
 * centre loading view and a horizontal progress bar. The view model drives them itself.
 */
public class IncludeWebviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the four-element array mapBindings returns; slot 0 is the
        // root, so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_web_container, 1);
        sViewsWithIds.put(R.id.pb_web_progress, 2);
        sViewsWithIds.put(R.id.v_web_loading, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout webContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View loadingView;
    // variables
    @Bindable
    protected WebViewModel mViewModel;

    public IncludeWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; the other three views are matched by id.
        this.mboundView0.setTag(null);
        this.webContainer = (FrameLayout) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.loadingView = (View) bindings[3];
        setRootTag(root);
        // Field initializers run right after super(...), so mDirtyFlags holds all ones until this
        // call sets it to 0x2 and asks for a rebind, whose executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is refused with false, and the stored model stays as it was.
        if (BindingConstants.variableId == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebViewModel ViewModel) {
        // The layout reads nothing from the view model; it is only kept.
        this.mViewModel = ViewModel;
    }

    /**
     * Returns null until setViewModel or setVariable supplies a model.
     */
    @Nullable
    public WebViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
