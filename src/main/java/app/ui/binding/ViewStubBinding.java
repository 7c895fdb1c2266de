/*
 * Binds a ViewStubModel into a LinearLayout holding a ViewStub, and forwards the model to the
 * stub's own binding once the stub is inflated. Setting the model or a watched property change
 * sets bit 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings pass the model on,
 * and any inflated content binding is then run in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.BindingConstants;
import app.resourceids.ViewIds;
import app.page.list.ViewStubModel;

public class ViewStubBinding extends ViewStubBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This maps the stub's view id to slot 1. Slot 0 is the root LinearLayout, which accounts
        // for the two slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_stub, 1);
    }

    // views
    private final LinearLayout root;

    // dirty flag
    private long dirtyFlags = -1;

    public ViewStubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[1])
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Registering this binding with the proxy means the layout inflated from the stub is bound
        // with this binding's component.
        viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.variableId == variableId) {
            setModel((ViewStubModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ViewStubModel model) {
        // Local field id 0 routes the model's callbacks to onModelChanged, replacing any earlier
        // model's registration.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ViewStubModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(ViewStubModel Model, int fieldId) {
        if (fieldId == BindingConstants.fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewStubModel model = mModel;

        // Both setModel (0x1) and invalidateAll (0x2) give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3) != 0) {
            // the stub's own binding only exists once it has been inflated
            if (viewStub.isInflated())
                viewStub.getBinding().setVariable(BindingConstants.variableId, model);
        }
        // This sits outside the flag test, so every pass also flushes pending bindings of the
        // inflated content.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
}
