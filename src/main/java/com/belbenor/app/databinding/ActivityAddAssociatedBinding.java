/*
 * Binds a layout with a LinearLayout root and two included layouts, a search header and a
 * swipe-recycler, and binds no view of its own. Dirty flags record changes reported for the two
 * includes and the model. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both includes, so the includes rebind, report pending work and follow the
 * lifecycle together with this binding. The constructor calls invalidateAll after the views are
 * mapped so that the first binding pass runs.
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

import app.ui.binding.HfSwipeRecyclerBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.information.AddAssociatedVModel;

public class ActivityAddAssociatedBinding extends IncludeHeaderRecyclerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots: slot 0 is the root, and slots 1 and 2 receive the
    // item_search_header and include_hf_swipe_recycler bindings in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"item_search_header", "include_hf_swipe_recycler"},
        new int[]{1, 2}, new int[]{R.layout.item_search_header, R.layout.include_hf_swipe_recycler});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it to
   * the single initial flag.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityAddAssociatedBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns one object per slot, indexed as set up in
    // the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAddAssociatedBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2, the swipe-recycler binding, goes to the superclass headerBinding field, and slot 1,
    // the search header, goes to recyclerBinding.
    super(bindingComponent, root, 3
        , (HfSwipeRecyclerBinding) bindings[2]
        , (ItemSearchHeaderBinding) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the inflation tag that mapBindings used to find this view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns flag 3 rather than OR-ing it in, so any earlier bits are replaced by the one bit
      // that means rebind everything.
      dirtyFlags = 0x8L;
    }
    // The includes are invalidated too, because executeBindings here only runs whatever the
    // includes have pending.
    recyclerBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts, so a caller that waits for a settled layout also
    // waits for the includes.
    if (recyclerBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the model; any other id returns false, which tells the caller that this
    // layout has no such variable.
    if (1 == variableId) {
      setModel((AddAssociatedVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // The model is not bound to any view of this layout.
  public void setModel(@Nullable AddAssociatedVModel model) {}

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the includes observe the same lifecycle as this binding.
    recyclerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to flags 0x1, 0x2 and 0x4; any other id returns false, so no
    // rebind is scheduled.
    switch (localFieldId) {
      case 0:
        return onChangeRecyclerBinding((ItemSearchHeaderBinding) object, fieldId);
      case 1:
        return onChangeModel((AddAssociatedVModel) object, fieldId);
      case 2:
        return onChangeHeaderBinding((HfSwipeRecyclerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRecyclerBinding(ItemSearchHeaderBinding recyclerBinding, int fieldId) {
    // Only field id 0 sets the flag; returning true makes the base class schedule a rebind, while
    // false leaves the change ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModel(
      AddAssociatedVModel model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeaderBinding(HfSwipeRecyclerBinding headerBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot is taken and cleared under the same lock the change handlers use, so a change
      // that arrives during this pass sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Runs the included bindings' own pending work now, in the same pass as this binding.
    ViewDataBinding.executeBindingsOn(recyclerBinding);
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  /* flag mapping
       flag 0 (0x1L): recyclerBinding
       flag 1 (0x2L): model
       flag 2 (0x4L): headerBinding
       flag 3 (0x8L): null
    flag mapping end*/
}
