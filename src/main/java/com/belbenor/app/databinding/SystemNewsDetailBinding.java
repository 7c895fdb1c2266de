/*
 * Sets up a news-detail screen that has an included header and an included webview layout, but
 * binds no values of its own. mapBindings fills 5 slots, and three observer slots are declared,
 * yet no updateRegistration call appears in this class. executeBindings only clears the flags and
 * runs the two nested bindings, headerBinding and footerBinding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner pass their work on to both nested bindings as well.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.news.SystemNewsDetailVModel;

import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

public class SystemNewsDetailBinding extends FrameHeaderFooterBinding {

    /**
     * The root (slot 0) hosts include_header, bound in slot 2, and contentFrame (slot 1) hosts
     * include_webview, bound in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {R.layout.include_header});
        sIncludes.setIncludes(1, 
            new String[] {"include_webview"},
            new int[] {3},
            new int[] {R.layout.include_webview});
        // The loading frame has no expressions and is found by id in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_loading, 4);
    }
    // views
    @NonNull
    private final FrameLayout contentFrame;
    @NonNull
    private final LinearLayout rootContainer;

    /**
     * Slots 0 to 2 map to the model, a header binding and a webview binding. Each sets its own
     * bit, and returning true requests a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((SystemNewsDetailVModel) object, fieldId);
            case 1 :
                return onHeaderChanged((LinearBaseBinding) object, fieldId);
            case 2 :
                return onWebViewChanged((IncludeWebviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * As in the two handlers below, only fieldId 0, the whole-object change, marks a bit. Other
     * property ids return false.
     */
    private boolean onModelChanged(SystemNewsDetailVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(LinearBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWebViewChanged(IncludeWebviewBinding WebView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public SystemNewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SystemNewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observer slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[4]
            , (LinearBaseBinding) bindings[2]
            , (IncludeWebviewBinding) bindings[3]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind, though executeBindings applies nothing from the flags
                // themselves.
                dirtyFlags = 0x8L;
        }
        // Both nested bindings track their own state and must be invalidated to be redrawn.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in either nested binding even when this object's flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is accepted and reported as set, even though setViewModel keeps no reference to the
        // value.
        if (1 == variableId) {
            setViewModel((SystemNewsDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SystemNewsDetailVModel ViewModel) {
        // nothing in this layout reads the view model
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner must be forwarded to each nested binding by hand.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view in this layout depends on
            // them.
            dirtyFlags = 0;
        }
        // Runs the nested header and footer bindings on every pass, so their pending changes are
        // applied here.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): header
        flag 2 (0x4L): webView
        flag 3 (0x8L): null
    flag mapping end
    */
}
