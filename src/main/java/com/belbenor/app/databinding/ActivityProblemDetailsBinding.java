/*
 * Binds a layout whose root LinearLayout holds two included layouts, a header and a web view, and
 * passes the binding lifecycle on to both. Dirty bits are 0x1 for the model, 0x2 for the header,
 * 0x4 for the web view include and 0x8 for a full invalidation. A change seen by onFieldChange or
 * a call to invalidateAll marks the mask. executeBindings clears the mask and then runs each
 * include's pending bindings in turn. The model is accepted through setVariable, but no view here
 * reads it.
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
import app.ui.binding.IncludeWebviewBinding;
import app.ui.binding.LinearBaseBinding;

public class ActivityProblemDetailsBinding extends DualIncludeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // Three binding slots: include_header fills index 1 and include_webview fills index 2, both
    // inside the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[]{"include_header", "include_webview"},
        new int[]{1, 2},
        new int[]{R.layout.include_header, R.layout.include_webview});
    // No other view in this layout needs a reference, so there is no id map.
    sViewsWithIds = null;
  }

  public ActivityProblemDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityProblemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots, 0 model, 1 header and 2 web view binding, match the cases in
    // onFieldChange.
    super(bindingComponent, root, 3, (app.ui.binding.LinearBaseBinding) bindings[1], (app.ui.binding.IncludeWebviewBinding) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit and lies above the three per-slot bits 0x1, 0x2 and 0x4.
      dirtyFlags = 0x8L;
    }
    // Each include keeps its own dirty state, so both are invalidated before this binding asks for
    // a rebind.
    firstInclude.invalidateAll();
    secondInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The includes are checked in order; if either one has pending work, this binding reports
    // true.
    if (firstInclude.hasPendingBindings()) {
      return true;
    }
    if (secondInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; any other variable id returns false.
    if (1 == variableId) {
      setModel((com.belbenor.app.viewmodel.activity.person.ProblemDetailsVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.belbenor.app.viewmodel.activity.person.ProblemDetailsVModel Model) {
    // The layout binds nothing to the model, so it is not kept.
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes receive the same lifecycle owner as this binding.
    firstInclude.setLifecycleOwner(lifecycleOwner);
    secondInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the local field slot given when that object was registered; an unknown
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onModelChanged((com.belbenor.app.viewmodel.activity.person.ProblemDetailsVModel) object, fieldId);
      case 1 :
        return onHeaderChanged((LinearBaseBinding) object, fieldId);
      case 2 :
        return onWebViewChanged((app.ui.binding.IncludeWebviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onModelChanged(com.belbenor.app.viewmodel.activity.person.ProblemDetailsVModel object, int fieldId) {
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
  private boolean onWebViewChanged(IncludeWebviewBinding object, int fieldId) {
    // Sets 0x4 only when the web view include reports a whole-object change.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is reset under the lock first, so a change that lands while the includes refresh
      // marks bits for a later pass.
      this.dirtyFlags = 0;
    }
    // The header is refreshed before the web view, and neither step reads the model.
    ViewDataBinding.executeBindingsOn(firstInclude);
    ViewDataBinding.executeBindingsOn(secondInclude);
  }
}
