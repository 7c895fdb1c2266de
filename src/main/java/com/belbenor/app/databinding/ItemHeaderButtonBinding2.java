/*
 * Binds a header button: the root ConstraintLayout gets the model's click listener, and the
 * ImageView shows the drawable held in the model's observable. Slot 0 tracks the drawable
 * observable with bit 0x1, slot 1 tracks the model with bit 0x2, and 0x4 marks a full
 * invalidation. executeBindings reads the listener again only when 0x2 or 0x4 is set, but reads
 * and applies the drawable for any of the three bits.
 */
package com.belbenor.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;

public class ItemHeaderButtonBinding2 extends ItemHeaderButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // There are no includes and no views found only by id; the two bound views fill indexes 0 and
    // 1.
    sViewsWithIds = null;
  }

  public ItemHeaderButtonBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemHeaderButtonBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots, 0 for the drawable observable and 1 for the model, match the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.iconImage.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks used by executeBindings, so the first pass binds the listener and
      // the drawable.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setModel((com.belbenor.app.viewmodel.item.information.ItemHeaderButtonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.belbenor.app.viewmodel.item.information.ItemHeaderButtonViewModel Model) {
    // Slot 1 holds the model. Bit 0x2 makes the next pass read both the listener and the drawable
    // again.
    updateRegistration(1, Model);
    this.mViewModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Id 1 is the id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 1 :
        return onModelChanged((com.belbenor.app.viewmodel.item.information.ItemHeaderButtonViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onDrawableChanged(
      ObservableField<Drawable> object, int fieldId) {
    // Only a whole-object change marks bit 0x1; other field ids leave the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onModelChanged(
      com.belbenor.app.viewmodel.item.information.ItemHeaderButtonViewModel object, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The mask is copied and cleared in one locked step, so changes made after this point are
      // kept for the next pass.
      this.dirtyFlags = 0;
    }
    android.graphics.drawable.Drawable modelDrawableGet = null;
    android.view.View.OnClickListener modelClickCommand = null;
    com.belbenor.app.viewmodel.item.information.ItemHeaderButtonViewModel model = this.mViewModel;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelDrawable = null;

    // For example, drawable.set fires slot 0 and sets bit 0x1. Since 0x1 & 0x6 is 0, the listener
    // is left as it is, while the drawable is read again and set. A new model sets 0x2, which
    // passes both checks.
    if ((dirtyFlags & 0x7) != 0) {

        if ((dirtyFlags & 0x6) != 0) {
          if (model != null) {
            // read model.clickCommand
            modelClickCommand = model.getClickCommand();
          }
        }
        // The drawable observable is fetched again on every pass that reaches this point, so slot
        // 0 follows the current model's observable.
        if (model != null) {
          // read model.drawable
          modelDrawable = model.getDrawable();
        }
        updateRegistration(0, modelDrawable);

        if (modelDrawable != null) {
          // read model.drawable.get()
          modelDrawableGet = modelDrawable.get();
        }
    }
    if ((dirtyFlags & 0x6) != 0) {
      this.rootLayout.setOnClickListener(modelClickCommand);
    }
    if ((dirtyFlags & 0x7) != 0) {
      // A null drawable, from a null model or an empty observable, is passed on and clears the
      // image.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, modelDrawableGet);
    }
  }
}
