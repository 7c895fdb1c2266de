/*
 * Binds the about screen's layout. The static tables tell the view-mapping step which layout is
 * included in slot 1 and which view id goes to slot 2. The constructor casts those slots into
 * fields. A bit mask in dirtyFlags records what changed and so decides when a rebind is pending. A
 * rebind only clears the mask and passes the work on to the included web-view binding, since
 * executeBindings reads nothing from the model.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.IncludeWebviewBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.AboutViewModel;

public class ActivityAboutBinding extends ActivityAboutBaseBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Three binding slots in all; the root view at index 0 includes one layout, which is
        // placed in slot 1.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] {"include_webview"},
                new int[] {1},
                new int[] {R.layout.include_webview});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with the header id is mapped into slot 2, which the constructor hands on as the
        // frame container.
        VIEWS_WITH_IDS.put(R.id.include_header, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a model change, 0x2 a change of the included binding and 0x4 a full
     * invalidation. Starting at -1L sets every bit, so the first hasPendingBindings call reports
     * true.
     */
    private long dirtyFlags = -1L;

    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the model and field 1 the included web-view
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (IncludeWebviewBinding) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    public void setModel(@Nullable AboutViewModel Model) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset under the lock, so a change reported afterwards by another
            // thread sets fresh bits instead of being lost.
            this.dirtyFlags = 0;
        }
        // The included binding keeps its own dirty state, so it is rebound explicitly on every
        // pass.
        executeBindingsOn(includeWebview);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this binding.
        if (includeWebview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above both field bits and means a full rebind. The included binding
            // is invalidated separately because its flags are its own.
            dirtyFlags = 4;
        }
        includeWebview.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AboutViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeWebview((IncludeWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(AboutViewModel Model, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) of the included binding sets bit 0x2; other property
     * ids return false.
     */
    private boolean onChangeIncludeWebview(IncludeWebviewBinding IncludeWebview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its values with the same lifecycle.
        this.includeWebview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding variable id of the model
        if (1 == variableId) {
            setModel((AboutViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false, telling the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

}
