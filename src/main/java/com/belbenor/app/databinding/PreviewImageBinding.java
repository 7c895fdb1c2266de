/*
 * Binds the image preview screen, whose root FrameLayout holds two included layouts: a reusable
 * view pager and an indicator. It binds no views of its own. executeBindings only clears its flags
 * and runs the two included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to both includes. The change callbacks still record 0x1, 0x2 and 0x4 in mDirtyFlags
 * for the pager header, the view model and the indicator, and 0x8 marks full invalidation.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.PreviewImageVModel;

import app.ui.binding.ContentIncludeBinding;
import app.ui.binding.ScrollPagerBaseBinding;

/**
 * 图片预览 数据绑定类
 */
public class PreviewImageBinding extends PairIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending bits, read and cleared under the lock on this; any nonzero value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1 holds include_resuse_view_pager and slot 2 holds include_indicator, both inside
        // the root at slot 0; no views are looked up by id.
        sIncludes.setIncludes(0, new String[] { "include_resuse_view_pager", "include_indicator" }, new int[] { 1, 2 }, new int[] { R.layout.include_resuse_view_pager, R.layout.include_indicator});
        sViewsWithIds = null;
    }

    public PreviewImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, (3), sIncludes, sViewsWithIds));
    }

    private PreviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ContentIncludeBinding from slot 2 and the ScrollPagerBaseBinding from slot 1 go to
        // the base class, which holds them in the inherited include fields used below.
        super(bindingComponent, root, (3)
            , ((ContentIncludeBinding) bindings[2])
            , ((ScrollPagerBaseBinding) bindings[1])
            );
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // Both includes are invalidated with this binding, so a full rebind reaches their views.
        secondInclude.invalidateAll();
        firstInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while this binding or either include has unbound changes; the includes are checked
        // only once this binding's own flags are zero.
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((PreviewImageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PreviewImageVModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes, so their observers share this screen's lifecycle.
        secondInclude.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pager header binding, 1 the view model and 2 the indicator binding;
        // each handler sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangePagerHeader((ContentIncludeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((PreviewImageVModel) object, fieldId);
            case 2 :
                return onChangeIndicator((ScrollPagerBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerHeader(ContentIncludeBinding PagerHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(PreviewImageVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIndicator(ScrollPagerBaseBinding Indicator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The recorded bits are discarded without being tested because no view of this layout
        // depends on them. Both includes still run in the same pass, secondInclude first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(secondInclude);
        executeBindingsOn(firstInclude);
    }

}
