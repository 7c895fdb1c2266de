/*
 * Binding for a layout with a single bound ControlScrollViewPager and one observed local field, a
 * ScrollPagerModel. Dirty bits record a model property change (0x1) and a full invalidation (0x2).
 * executeBindings only clears these bits and pushes no values to the pager.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.view.ControlScrollViewPager;

import app.BindingConstants;
import app.page.list.ScrollPagerModel;

public class ScrollPagerBinding extends ScrollPagerBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flag
  private long dirtyFlags = -1;

  public ScrollPagerBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ScrollPagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ControlScrollViewPager) bindings[0]
    );
    this.scrollPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value makes hasPendingBindings return true until the next pass.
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
    // Only the variable id in BindingConstants is accepted. Any other id returns false, telling
    // the caller that nothing was set.
    if (BindingConstants.variableId == variableId) {
      setModel((ScrollPagerModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(ScrollPagerModel model) {

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onModelChanged((ScrollPagerModel) object, fieldId);
    }
    return false;
  }

  private boolean onModelChanged(ScrollPagerModel Model, int fieldId) {
    // A property change other than BindingConstants.fieldId returns false, so no rebind is
    // requested for it.
    if (fieldId == BindingConstants.fieldId) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is all a pass does, so hasPendingBindings reports false afterwards.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): Model
      flag 1 (0x2L): null
      flag mapping end*/
}
