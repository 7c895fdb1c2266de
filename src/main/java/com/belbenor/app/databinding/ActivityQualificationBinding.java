/*
 * Binds the qualification activity layout: a root LinearLayout that holds an included header
 * layout and a content FrameLayout, both handed to FrameContainerBinding2. It keeps no view-model
 * values of its own. Its rebind pass only clears its dirty bits and then runs the header's
 * bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the header,
 * so the two always rebind together.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.qualification.QualificationVModel;

public class ActivityQualificationBinding extends FrameContainerBinding2 {

    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Three view slots: 0 is the root, 1 is the include_header binding and 2 is the content
        // frame. setIncludes places the header inside the view at index 0.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});

        viewIds = new SparseIntArray();
        // The content frame is located by its id rather than by a binding tag, and is stored in
        // slot 2.
        viewIds.put(R.id.fl_qualification_content, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    private long dirtyFlags = -1L;

    public ActivityQualificationBinding(final DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIds));
    }

    private ActivityQualificationBinding(final DataBindingComponent component, View view, final Object[] bindings) {
        // Two observable slots are reserved, matching onFieldChange: 0 for the view model and 1
        // for the include. The frame and header binding are taken from the mapped array by index.
        super(component, view, 2, (FrameLayout) bindings[2], (LinearBaseBinding) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried so that mapBindings could find it.
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void setVModel(QualificationVModel vModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs the header's own pending bindings in the same pass, so the header never lags behind
        // this binding.
        LinearBaseBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A clean parent still reports pending work while the header is dirty.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-invalidation bit. The header is then
            // invalidated as well before the rebind is scheduled.
            dirtyFlags = 4;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVModel((QualificationVModel) object, fieldId);
            case 1:
                return onChangeInclude((LinearBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVModel(QualificationVModel vModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInclude(LinearBaseBinding includeBinding, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the
        // variable was not taken here.
        if (1 == variableId) {
            setVModel((QualificationVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
