/*
 * Binds a CommonLoadingItem onto a FrameLayout that holds a progress bar, copying the item's
 * backgroundColor field onto the frame on each pass. Bit 0x1 marks a new or changed item and 0x2 a
 * full invalidation, and both are read and written under a lock on this instance. setViewModel or
 * a whole-object notification sets 0x1 and requests a rebind, and executeBindings clears the mask
 * and applies the color.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.view.CommonBindingAdapter;
import com.belbenor.app.BR;
import com.belbenor.app.R;
import app.page.list.CommonLoadingItem;

public class LoadingBinding extends LoadingBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar is found by its id rather than a binding tag. This table places it at
        // index 1 of the array from mapBindings, after the root at index 0, which is why the array
        // has two entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar from index 1 goes to the base constructor, and one local slot tracks
        // the item.
        super(bindingComponent, root, 1
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (BR.viewModel == variableId) {
            setViewModel((CommonLoadingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CommonLoadingItem) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(CommonLoadingItem viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Only the BR.all id counts, so a change in the item reaches the view only
                    // through a whole-object notification.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CommonLoadingItem viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonLoadingItem viewModel = this.viewModel;
        // Stays 0 when the item is null, and that 0 is still written to the frame.
        int backgroundColorViewModel = 0;

        // backgroundColor is read directly as a field, so a new value appears only after
        // setViewModel, invalidateAll or a whole-object notification from the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    backgroundColorViewModel = viewModel.backgroundColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setBackgroundColor(this.rootLayout, backgroundColorViewModel);
        }
    }
}
