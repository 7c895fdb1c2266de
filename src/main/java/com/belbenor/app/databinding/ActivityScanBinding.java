/*
 * Binds a scan screen with a camera view, a scan overlay, a hint text and an included header, and
 * drives a text's click and a frame's top margin from a view model. setViewModel registers the
 * model as local field 1 and sets dirty bit 0x2. executeBindings then reads marginTop, registers
 * that ObservableInt as field 0 so later changes to it trigger a rebind, and applies it as the
 * frame's top margin. A click on the text goes through a ClickListener to
 * _internalCallbackOnClick, which calls actionChoosePhoto on whatever model is current. The
 * included header binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.LinearBaseBinding;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;

import io.galvafen.scanner.camera.ScanCodeCamera;
import io.galvafen.scanner.view.ScanView;

public class ActivityScanBinding extends ScanActivityBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a marginTop change, 0x2 a view-model change, 0x4 an include change and 0x8 a
   * full rebind; starting at -1 keeps everything pending until the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  private final TextView mboundView1;

  private final FrameLayout mboundView2;

  private final View.OnClickListener mCallback5;

  static {
    // Seven slots: the FrameLayout in slot 2 holds include_header, whose binding goes into slot 3,
    // and slots 4 to 6 come from the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, new String[] {"include_header"}, new int[] {3}, new int[] {R.layout.include_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_view, 4);
    sViewsWithIds.put(R.id.scan_view, 5);
    sViewsWithIds.put(R.id.tv_hint, 6);
  }

  public ActivityScanBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are watched: 0 for marginTop, 1 for the view model and 2 for the include.
    super(bindingComponent, root, 3, (ScanCodeCamera) bindings[4], (LinearBaseBinding) bindings[3], (ScanView) bindings[5], (TextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, but it passes both the 0xb and the 0x8 checks in executeBindings, so a
        // full rebind sets the margin and the click listener.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
          setViewModel((com.belbenor.app.viewmodel.activity.ScanVModel) variable);
      }
      else {
          variableSet = false;
      }
        return variableSet;
  }

  public void setViewModel(com.belbenor.app.viewmodel.activity.ScanVModel viewModel) {
    // Registering as field 1 makes onFieldChange route the model's own change notifications to
    // onViewModelChanged.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMarginTopChanged((ObservableInt) object, fieldId);
      case 1 :
        return onViewModelChanged((com.belbenor.app.viewmodel.activity.ScanVModel) object, fieldId);
      case 2 :
        return onIncludeChanged((LinearBaseBinding) object, fieldId);
    }
    return false;
  }

  private boolean onMarginTopChanged(ObservableInt MarginTop, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelChanged(com.belbenor.app.viewmodel.activity.ScanVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onIncludeChanged(LinearBaseBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int javaLangStringMarginTop = 0;
    com.belbenor.app.viewmodel.activity.ScanVModel viewModel = this.viewModel;
    androidx.databinding.ObservableInt viewModelMarginTop = null;

    // 0xb is 0x8 | 0x2 | 0x1: a full rebind, a new model or a changed marginTop each require
    // reading the margin again, while an include change (0x4) alone does not.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewModel != null) {
            // read viewModel.marginTop
            viewModelMarginTop = viewModel.getMarginTop();
        }
        // Runs even when the value is null, so a null model, or a model without marginTop, drops
        // the observer held for field 0.
        updateRegistration(0, viewModelMarginTop);


        // With no model or no ObservableInt the margin stays 0; for example, a null viewModel ends
        // in setMargins(frame, 0, 0, 0, 0).
        if (viewModelMarginTop != null) {
            // read viewModel.marginTop.get()
            javaLangStringMarginTop = viewModelMarginTop.get();
        }
    }
    // The listener object never changes, so it is attached only on a full rebind (0x8), not on
    // model or margin changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView1.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Only the top margin is bound; left, right and bottom are fixed at 0.
        ViewBindingAdapter2.setMargins(this.mboundView2, 0, javaLangStringMarginTop, 0, 0);
    }
    // Runs the header's pending bindings within this same pass.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.belbenor.app.viewmodel.activity.ScanVModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The model is read into a local once, so the null check and the call use the same object;
    // sourceId is not checked because mCallback5, created with id 1, is the only callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.actionChoosePhoto();
    }
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header observes LiveData with the same owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
