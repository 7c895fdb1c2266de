/*
 * Binds an introduction screen's root LinearLayout and an included web-view layout, and tracks
 * pending work in a bit mask of dirty flags. mapBindings fills three slots: 0 is the root, 1 is
 * the include's binding and 2 is the header FrameLayout found by id. The constructor passes these
 * to the base class and then schedules a first bind through invalidateAll. The view model setter
 * neither stores nor observes anything, so executeBindings only clears the flags and runs the
 * include's pending bindings. Invalidation and the lifecycle owner are passed down to the include
 * so it rebinds together with this binding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.IncludeWebviewBinding;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.withdrawal.ActivityIntroduceViewModel;

public class ActivityIntroduceBinding extends IntroduceActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set, so any check before the constructor's invalidateAll sees pending work; 0x1
   * marks a view-model change, 0x2 an include change and 0x4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    // Three slots, the same count later given to mapBindings; slot 0, the root, contains the
    // include_webview layout, and its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_webview"}, new int[] {1}, new int[] {R.layout.include_webview});
    sViewsWithIds = new SparseIntArray();
    // The header view takes no bound values and is only looked up by id, into slot 2.
    sViewsWithIds.put(R.id.include_header, 2);
  }

  public ActivityIntroduceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are watched, 0 for the view model and 1 for the include, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2, (FrameLayout) bindings[2], (IncludeWebviewBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings has already located this view by its tag, so the tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full rebind (0x4) covers every narrower change bit.
        mDirtyFlags = 0x4L;
    }
    includeWebview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the include counts as pending here, even when this binding's own flags
    // are zero.
    if (includeWebview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 1 is the only variable accepted; any other id returns false so the caller can tell it
      // was ignored.
      if (1 == variableId) {
          setViewModel((ActivityIntroduceViewModel) variable);
      }
      else {
          variableSet = false;
      }
        return variableSet;
  }

  /**
   * The body is empty, so the model is neither kept nor observed and setting it marks nothing
   * dirty.
   */
  public void setViewModel(ActivityIntroduceViewModel viewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((ActivityIntroduceViewModel) object, fieldId);
      case 1 :
        return onIncludeChanged((IncludeWebviewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChanged(ActivityIntroduceViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeChanged(IncludeWebviewBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This binding sets no values on its own views, so a pass resets the flags and then pushes the
    // include's pending bindings.
    ViewDataBinding.executeBindingsOn(includeWebview);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeWebview.setLifecycleOwner(lifecycleOwner);

  }
}
