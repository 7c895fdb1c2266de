/*
 * Binds a withdrawal form made of an included header, amount, account and name input rows, a row
 * for choosing the withdrawal way, and a submit text. The model supplies two click listeners: the
 * form layout gets actionChooseWithDrawalWays and the submit text gets actionApply. Dirty bits are
 * 0x1 for the model, 0x2 for the header and 0x4 for a full invalidation. setModel and
 * onFieldChange set bits, and executeBindings reads the listeners again only when 0x1 or 0x4 is
 * set. The header include is refreshed on every pass.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import app.ui.binding.LinearBaseBinding;

public class ActivityWithdrawalBinding extends WithdrawalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout2;

  private long dirtyFlags = -1L;

  static {
    // Eleven binding slots; include_header fills index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[]{"include_header"},
        new int[]{3},
        new int[]{R.layout.include_header});
    // Indexes 4 to 10 are views found by id; indexes 1 and 2 are not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_withdrawal_amount, 4);
    sViewsWithIds.put(R.id.et_withdrawal_amount, 5);
    sViewsWithIds.put(R.id.tv_withdrawal_way, 6);
    sViewsWithIds.put(R.id.cl_withdrawal_account, 7);
    sViewsWithIds.put(R.id.et_withdrawal_account, 8);
    sViewsWithIds.put(R.id.cl_cl_withdrawal_name, 9);
    sViewsWithIds.put(R.id.et_withdrawal_name, 10);
  }

  public ActivityWithdrawalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityWithdrawalBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots, 0 for the model and 1 for the header, match the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (app.ui.binding.LinearBaseBinding) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // The views given listeners in executeBindings have the tags that mapBindings used cleared
    // here.
    this.formLayout.setTag(null);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.submitText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of the 0x5 mask in executeBindings, so the first pass after construction binds
      // the listeners.
      dirtyFlags = 0x4L;
    }
    nestedInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (nestedInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setModel((com.belbenor.app.viewmodel.activity.withdrawal.WithdrawalVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.belbenor.app.viewmodel.activity.withdrawal.WithdrawalVModel Model) {
    // Points local field slot 0 at the new model, so its whole-object changes reach onFieldChange
    // case 0.
    updateRegistration(0, Model);
    this.mViewModel = Model;
    synchronized(this) {
      // Bit 0x1 makes the next pass read both listeners again from this model.
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding under id 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    nestedInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((com.belbenor.app.viewmodel.activity.withdrawal.WithdrawalVModel) object, fieldId);
      case 1 :
        return onHeaderChanged((LinearBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onModelChanged(
      com.belbenor.app.viewmodel.activity.withdrawal.WithdrawalVModel object, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The model is read once after the mask is taken, so one pass binds listeners from a single
    // model.
    com.belbenor.app.viewmodel.activity.withdrawal.WithdrawalVModel model = this.mViewModel;
    android.view.View.OnClickListener modelActionApplyAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener modelActionChooseWithDrawalWaysAndroidViewViewOnClickListener = null;

    // 0x5 is the model bit 0x1 plus the full bit 0x4. A header-only change (0x2) skips the
    // listeners. With a null model both listeners stay null and are set as null, which removes any
    // earlier listeners.
    if ((dirtyFlags & 0x5) != 0) {
      if (model != null) {
        // read model.actionApply()
        modelActionApplyAndroidViewViewOnClickListener = model.actionApply();
        // read model.actionChooseWithDrawalWays()
        modelActionChooseWithDrawalWaysAndroidViewViewOnClickListener = model.actionChooseWithDrawalWays();
      }
    }
    if ((dirtyFlags & 0x5) != 0) {
      this.formLayout.setOnClickListener(modelActionChooseWithDrawalWaysAndroidViewViewOnClickListener);
      this.submitText.setOnClickListener(modelActionApplyAndroidViewViewOnClickListener);
    }
    // The header include runs its own pending bindings on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(nestedInclude);
  }
}
