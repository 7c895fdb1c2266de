/*
 * Binds a layout whose root LinearLayout holds an included header layout and a FrameLayout content
 * area, and passes the binding lifecycle on to that header. A dirty mask records what needs
 * rebinding: bit 0x1 for the model, 0x2 for the header and 0x4 for a full invalidation.
 * onFieldChange sets the first two bits and invalidateAll sets the third. executeBindings clears
 * the mask and then runs the header's pending bindings.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import app.ui.binding.LinearBaseBinding;

public class ActivityCooperativeRecordBinding extends FrameContainerBinding {
  /**
   * The include_header layout fills index 1 of the bindings array, inside the root view at index
   * 0.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the fl_content view id to index 2, which the private constructor hands to the superclass
   * as the FrameLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the object counts as dirty until the constructor's invalidateAll
   * narrows the mask to 0x4.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[]{"include_header"},
        new int[]{1},
        new int[]{R.layout.include_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 2);
  }

  public ActivityCooperativeRecordBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and returns 3 slots: 0 the root, 1 the header binding, 2 the
    // content frame.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCooperativeRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, 0 for the model and 1 for the header, match the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2, (android.widget.FrameLayout) bindings[2], (app.ui.binding.LinearBaseBinding) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag that mapBindings used to find this view is cleared once the reference is held.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // The header keeps its own dirty state, so it is invalidated separately before the rebind is
    // requested.
    frameInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header counts as pending work for this binding too.
    if (frameInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the model, is accepted; any other id returns false, which tells the
    // caller nothing was set.
    if (1 == variableId) {
      setModel((com.belbenor.app.viewmodel.activity.cooperation.CooperativeRecordVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.belbenor.app.viewmodel.activity.cooperation.CooperativeRecordVModel Model) {
    // The layout binds nothing to the model, so it is not kept.
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the header's bindings follow the same lifecycle.
    frameInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((com.belbenor.app.viewmodel.activity.cooperation.CooperativeRecordVModel) object, fieldId);
      case 1 :
        return onHeaderChanged((LinearBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onModelChanged(com.belbenor.app.viewmodel.activity.cooperation.CooperativeRecordVModel object, int fieldId) {
    // Only a whole-object change (BR._all) marks the model bit; any other field id returns false
    // and leaves the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onHeaderChanged(LinearBaseBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared under the lock before any view work, so a change that arrives during
      // the header refresh sets fresh bits for the next pass.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(frameInclude);
  }
}
