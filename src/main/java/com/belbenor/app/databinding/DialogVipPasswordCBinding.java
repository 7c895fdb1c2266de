/*
 * Binds a two-button dialog with a password input; the model supplies the texts, text colours and
 * click listeners of both buttons, and the visibility of the left button and the divider. The
 * model and five of its observables each hold a local field slot: 0 left colour, 1 visibility, 2
 * right text, 3 left text, 4 model, 5 right colour. A whole-object change in slot n sets bit 1<<n,
 * and 0x40 means full invalidation. executeBindings takes and clears the mask, reads again only
 * the values whose masks match, points each slot at the observable it just read, and then applies
 * the values to the views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class DialogVipPasswordCBinding extends VipPasswordDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView tvLeftButton;

  @NonNull
  private final TextView tvRightButton;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only the input at index 4 is found by id; the bound views at indexes 1, 2 and 3 are not
    // listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_vip_password_input, 4);
  }

  public DialogVipPasswordCBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogVipPasswordCBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field slots, one for each case in onFieldChange.
    super(bindingComponent, root, 6
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvLeftButton = (TextView) bindings[1];
    this.tvLeftButton.setTag(null);
    this.tvRightButton = (TextView) bindings[3];
    this.tvRightButton.setTag(null);
    // The divider takes part in the visibility binding, so its tag is cleared like the tags of the
    // other bound views.
    this.dividerView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 lies outside the six per-slot bits, and every mask in executeBindings includes it, so
      // a full invalidation reads every value again.
      dirtyFlags = 0x40L;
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
      setModel((com.belbenor.app.viewmodel.dialog.VipPasswordCDialogVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.belbenor.app.viewmodel.dialog.VipPasswordCDialogVModel Model) {
    // Slot 4 holds the model. Its bit 0x10 is also in every mask, so a new model causes every
    // observable and listener to be read again.
    updateRegistration(4, Model);
    this.mViewModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Id 1 is the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot passed to updateRegistration; each case converts the object back
    // to the type registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onBtnLeftColorChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onBtnRightTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onBtnLeftTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onModelChanged((com.belbenor.app.viewmodel.dialog.VipPasswordCDialogVModel) object, fieldId);
      case 5 :
        return onBtnRightColorChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks its bit only for a whole-object change (BR._all); other field ids return
   * false and mark nothing.
   */
  private boolean onBtnLeftColorChanged(ObservableInt object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibilityChanged(ObservableBoolean object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onBtnRightTxtChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onBtnLeftTxtChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onModelChanged(
      com.belbenor.app.viewmodel.dialog.VipPasswordCDialogVModel object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onBtnRightColorChanged(ObservableInt object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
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
      this.dirtyFlags = 0;
    }
    // These defaults apply when the model or an observable is null: colour 0, visibility false,
    // and null texts and listeners.
    int modelBtnLeftColorGet = 0;
    boolean modelVisibilityGet = false;
    android.view.View.OnClickListener modelActionLeftAndroidViewViewOnClickListener = null;
    java.lang.String modelBtnRightTxtGet = null;
    java.lang.String modelBtnLeftTxtGet = null;
    androidx.databinding.ObservableInt modelBtnRightColor = null;
    int modelBtnRightColorGet = 0;
    androidx.databinding.ObservableInt modelBtnLeftColor = null;
    com.belbenor.app.viewmodel.dialog.VipPasswordCDialogVModel model = this.mViewModel;
    android.view.View.OnClickListener modelActionRightAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableBoolean modelVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> modelBtnRightTxt = null;
    androidx.databinding.ObservableField<java.lang.String> modelBtnLeftTxt = null;

    // 0x7f covers all seven bits; the nested checks then pick which values to read again.
    if ((dirtyFlags & 0x7f) != 0) {

      // 0x51 is full 0x40, model 0x10 and left colour 0x1. For example, btnLeftColor.set fires
      // slot 0 and sets bit 0x1, so only this block and the setTextColor call below run on that
      // pass.
      if ((dirtyFlags & 0x51) != 0) {
        if (model != null) {
          // read model.btnLeftColor
          modelBtnLeftColor = model.getBtnLeftColor();
        }
        // Runs even when the model is null, so slot 0 always refers to the observable just read,
        // null included.
        updateRegistration(0, modelBtnLeftColor);

        if (modelBtnLeftColor != null) {
          // read model.btnLeftColor.get()
          modelBtnLeftColorGet = modelBtnLeftColor.get();
        }
      }
      // 0x52 adds the visibility bit 0x2 to the model and full bits.
      if ((dirtyFlags & 0x52) != 0) {
        if (model != null) {
          // read model.visibility
          modelVisibility = model.getVisibility();
        }
        updateRegistration(1, modelVisibility);

        if (modelVisibility != null) {
          // read model.visibility.get()
          modelVisibilityGet = modelVisibility.get();
        }
      }
      // 0x50 has no per-observable bit because the listeners come from plain method calls on the
      // model, so only a new model or a full invalidation reads them again.
      if ((dirtyFlags & 0x50) != 0) {
        if (model != null) {
          // read model.actionLeft()
          modelActionLeftAndroidViewViewOnClickListener = model.actionLeft();
          // read model.actionRight()
          modelActionRightAndroidViewViewOnClickListener = model.actionRight();
        }
      }
      // 0x54 pairs the right-text bit 0x4 with the model and full bits.
      if ((dirtyFlags & 0x54) != 0) {
        if (model != null) {
          // read model.btnRightTxt
          modelBtnRightTxt = model.getBtnRightTxt();
        }
        updateRegistration(2, modelBtnRightTxt);

        if (modelBtnRightTxt != null) {
          // read model.btnRightTxt.get()
          modelBtnRightTxtGet = modelBtnRightTxt.get();
        }
      }
      // 0x58 pairs the left-text bit 0x8 with the model and full bits.
      if ((dirtyFlags & 0x58) != 0) {
        if (model != null) {
          // read model.btnLeftTxt
          modelBtnLeftTxt = model.getBtnLeftTxt();
        }
        updateRegistration(3, modelBtnLeftTxt);

        if (modelBtnLeftTxt != null) {
          // read model.btnLeftTxt.get()
          modelBtnLeftTxtGet = modelBtnLeftTxt.get();
        }
      }
      // 0x70 is 0x40 for full, 0x20 for right colour and 0x10 for the model.
      if ((dirtyFlags & 0x70) != 0) {
        if (model != null) {
          // read model.btnRightColor
          modelBtnRightColor = model.getBtnRightColor();
        }
        updateRegistration(5, modelBtnRightColor);

        if (modelBtnRightColor != null) {
          // read model.btnRightColor.get()
          modelBtnRightColorGet = modelBtnRightColor.get();
        }
      }
    }
    // One visibility value drives both the left button and the divider.
    if ((dirtyFlags & 0x52) != 0) {
      ViewBindingAdapter2.setVisible(this.tvLeftButton, modelVisibilityGet);
      ViewBindingAdapter2.setVisible(this.dividerView, modelVisibilityGet);
    }
    if ((dirtyFlags & 0x50) != 0) {
      this.tvLeftButton.setOnClickListener(modelActionLeftAndroidViewViewOnClickListener);
      this.tvRightButton.setOnClickListener(modelActionRightAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x58) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftButton, modelBtnLeftTxtGet);
    }
    if ((dirtyFlags & 0x51) != 0) {
      // With a null model or colour observable the default 0 is applied, and as an ARGB value 0 is
      // fully transparent.
      this.tvLeftButton.setTextColor(modelBtnLeftColorGet);
    }
    if ((dirtyFlags & 0x54) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightButton, modelBtnRightTxtGet);
    }
    if ((dirtyFlags & 0x70) != 0) {
      this.tvRightButton.setTextColor(modelBtnRightColorGet);
    }
  }
}
