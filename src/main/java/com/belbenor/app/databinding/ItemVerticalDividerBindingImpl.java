/*
 * Binds one divider View to an ItemVerticalDividerVModel: height and background resource come from
 * plain getters, and the four margins come from ObservableInt fields that the binding watches.
 * setModel and the change handlers set bits in dirtyFlags and request a rebind. executeBindings
 * then takes those bits and applies, through ViewBindingAdapter2, only the groups whose bits are
 * set. Local field slots 0 to 3 hold the margin observables and slot 4 holds the model.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemVerticalDividerBindingImpl extends ItemVerticalDividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x20.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final View divider;

  public ItemVerticalDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is one view slot, the divider, which is also the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemVerticalDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields count observable registrations, not views.
    super(bindingComponent, root, 5);
    this.divider = (View) bindings[0];
    this.divider.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 falls inside both masks in executeBindings, so every property is reapplied.
      dirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setModel((ItemVerticalDividerVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ItemVerticalDividerVModel model) {
    // Slot 4 tracks the model itself, so a later whole-model change (field id 0) sets 0x10 again
    // through onChangeModel.
    updateRegistration(4, model);
    this.mViewModel = model;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    // Property id 1 matches the variable id handled in setVariable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 are the margin observables registered in executeBindings, in the order right,
    // top, left, bottom; slot 4 is the model.
    switch (localFieldId) {
      case 0:
        return onChangeMarginRight((androidx.databinding.ObservableInt) object, fieldId);
      case 1:
        return onChangeMarginTop((androidx.databinding.ObservableInt) object, fieldId);
      case 2:
        return onChangeMarginLeft((androidx.databinding.ObservableInt) object, fieldId);
      case 3:
        return onChangeMarginBottom((androidx.databinding.ObservableInt) object, fieldId);
      case 4:
        return onChangeModel((ItemVerticalDividerVModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMarginRight(ObservableInt marginRight, int fieldId) {
    // Only field id 0 marks the flag; returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMarginTop(ObservableInt marginTop, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMarginLeft(ObservableInt marginLeft, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMarginBottom(ObservableInt marginBottom, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModel(ItemVerticalDividerVModel model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int marginBottomGet = 0;
    int marginRightGet = 0;
    int marginLeftGet = 0;
    int marginTopGet = 0;
    int height = 0;
    int drawableRes = 0;
    synchronized (this) {
      // The bits are taken and cleared under the lock the handlers use, so a change that arrives
      // mid-pass survives for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemVerticalDividerVModel model = this.mViewModel;
    androidx.databinding.ObservableInt marginBottom = null;
    androidx.databinding.ObservableInt marginRight = null;
    androidx.databinding.ObservableInt marginLeft = null;
    androidx.databinding.ObservableInt marginTop = null;

    // Mask 0x3f covers every flag, so any margin change, a new model or an invalidation rereads
    // all four margins.
    if ((dirtyFlags & 0x3fL) != 0) {

      if (model != null) {
        // read model.marginRight
        marginRight = model.getMarginRight();
        // read model.marginTop
        marginTop = model.getMarginTop();
        // read model.marginLeft
        marginLeft = model.getMarginLeft();
        // read model.marginBottom
        marginBottom = model.getMarginBottom();
      }

      // Registering again on every pass moves the listeners to the current model's observables; a
      // null value drops the registration for that slot.
      updateRegistration(0, marginRight);
      updateRegistration(1, marginTop);
      updateRegistration(2, marginLeft);
      updateRegistration(3, marginBottom);

      // A null model or a null observable leaves that margin at 0.
      if (marginRight != null) {
        // read model.marginRight.get()
        marginRightGet = marginRight.get();
      }
      if (marginTop != null) {
        // read model.marginTop.get()
        marginTopGet = marginTop.get();
      }
      if (marginLeft != null) {
        // read model.marginLeft.get()
        marginLeftGet = marginLeft.get();
      }
      if (marginBottom != null) {
        // read model.marginBottom.get()
        marginBottomGet = marginBottom.get();
      }
    }
    // Height and background have no observable, so they refresh only on 0x10 or 0x20. For example,
    // a top-margin change gives 0x2: 0x2 & 0x30 is 0, so height and background are skipped, while
    // 0x2 & 0x3f is non-zero, so the margins are reapplied.
    if ((dirtyFlags & 0x30L) != 0) {

      if (model != null) {
        // read model.drawableRes
        drawableRes = model.getDrawableRes();
        // read model.height
        height = model.getHeight();
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // With a null model, both the background resource and the height are passed as 0.
      ViewBindingAdapter2.setBackgroundRes(this.divider, drawableRes);
      ViewBindingAdapter2.setHeight(this.divider, height);
    }
    if ((dirtyFlags & 0x3fL) != 0) {
      // All four margins are set in one call even when only one changed, using the values read
      // above.
      ViewBindingAdapter2.setMargins(this.divider, marginLeftGet, marginTopGet, marginRightGet, marginBottomGet);
    }
  }

  /* flag mapping
       flag 0 (0x1L): model.marginRight
       flag 1 (0x2L): model.marginTop
       flag 2 (0x4L): model.marginLeft
       flag 3 (0x8L): model.marginBottom
       flag 4 (0x10L): model
       flag 5 (0x20L): null
    flag mapping end*/
}
