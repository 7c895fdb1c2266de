/*
 * Connects the dialog layout to a DialogVModel. It looks up the layout's five views once and
 * exposes them as public fields: the full-window root, the body, and the header, content and
 * footer containers. Construction maps the views into an array by position, tags the root, and
 * marks the binding dirty so that a first bind is scheduled. No view reads a value from the view
 * model and no observable field is tracked, so each bind pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

import app.BindingConstants;
import framework.core.page.viewmodel.dialog.DialogVModel;

/**
 * Binding of the dialog page (dialog_view_model): a full-window root, and in it the dialog body
 * with its header, content and footer containers. The view model places and fills them.
 */
public class DialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so nothing is mapped through includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the index the constructor reads: body 1, header 2, content 3, footer 4.
        // The root takes index 0 and needs no entry here.
        sViewsWithIds.put(R.id.lly_dialog_body, 1);
        sViewsWithIds.put(R.id.fl_dialog_header, 2);
        sViewsWithIds.put(R.id.fl_dialog_content, 3);
        sViewsWithIds.put(R.id.fl_dialog_footer, 4);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout footerContainer;
    // variables
    @Bindable
    protected DialogVModel mViewModel;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: one slot for the root and one for each id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.headerContainer = (FrameLayout) bindings[2];
        this.contentContainer = (FrameLayout) bindings[3];
        this.footerContainer = (FrameLayout) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first bind runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 of the flag mapping. hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones value the field starts with, before invalidateAll sets
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is set; other ids return false. A value of another type
        // throws a ClassCastException.
        if (BindingConstants.variableId == variableId) {
            setViewModel((DialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DialogVModel ViewModel) {
        // The layout reads nothing from the view model; it is only kept.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public DialogVModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so view model changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; no view is updated.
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
