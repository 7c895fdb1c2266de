/*
 * Binds a contact-service dialog made of a close icon and six text views, driven by a view model
 * and its observable showContact flag. setViewModel registers the model as local field 0 and sets
 * bit 0x1. executeBindings then reads path, hotline and the cancel and call listeners, and
 * registers showContact as field 1 so that flipping it triggers a rebind. The first text gets the
 * inverse of showContact and the second and third get the flag itself, so the two groups swap
 * visibility. No layouts are included and no views are looked up by id.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.dialog.ContactServiceCDialogVModel;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

/**
 * Binding for the contact service dialog; its eight views come from slots 0 to 7, with slot 5
 * being closeIcon.
 */
public class DialogContactServiceBinding extends ContactServiceDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a view-model change, 0x2 a showContact change and 0x4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView6;

  private final TextView mboundView7;

  static {
    // With both tables null, mapBindings finds the eight views only through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public DialogContactServiceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogContactServiceBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Two local fields are watched: 0 for the view model and 1 for showContact.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // closeIcon is assigned in the base class from slot 5, so it is already set here.
    this.closeIcon.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x5 and the 0x7 checks, so a full rebind writes every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
          setViewModel((ContactServiceCDialogVModel) variable);
      }
      else {
          variableSet = false;
      }
        return variableSet;
  }

  public void setViewModel(ContactServiceCDialogVModel viewModel) {
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((ContactServiceCDialogVModel) object, fieldId);
      case 1 :
        return onShowContactChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChanged(ContactServiceCDialogVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onShowContactChanged(ObservableBoolean ShowContact, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelInverseShowContact = false;
    ContactServiceCDialogVModel viewModel = this.viewModel;
    android.view.View.OnClickListener viewModelActionCancelViewModelActionCall = null;
    boolean viewModelShowContact = false;
    java.lang.String viewModelPath = null;
    android.view.View.OnClickListener viewModelActionCancel = null;
    androidx.databinding.ObservableBoolean viewModelShowContact1 = null;
    java.lang.String viewModelHotline = null;

    // 0x7 matches any dirty bit, so visibility is recomputed on every change, including when only
    // showContact (0x2) changed.
    if ((dirtyFlags & 0x7L) != 0) {
        // 0x5 means a model change or a full rebind; path, hotline and the listeners come from the
        // model itself, so a showContact flip alone (0x2) skips reading them.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionCancel()
                    viewModelActionCancel = viewModel.actionCancel();
                    // read viewModel.actionCall()
                    viewModelActionCancelViewModelActionCall = viewModel.actionCall();
                }

            if (viewModel != null) {
                // read viewModel.path
                viewModelPath = viewModel.getPath();
            }
            if (viewModel != null) {
                // read viewModel.hotline
                viewModelHotline = viewModel.getHotline();
            }
        }


        if (viewModel != null) {
            // read viewModel.showContact
            viewModelShowContact1 = viewModel.getShowContact();
        }
        // Re-registered on each pass so that a replaced model's showContact is the one observed; a
        // null value drops the observer.
        updateRegistration(1, viewModelShowContact1);


        if (viewModelShowContact1 != null) {
            // read viewModel.showContact.get()
            viewModelShowContact = viewModelShowContact1.get();
        }
        // read !viewModel.showContact.get()
        viewModelInverseShowContact = !viewModelShowContact;
    }
    // Uses the same mask as the reads above, so these views are written only in passes that
    // actually read their values.
    if ((dirtyFlags & 0x5L) != 0) {

        // The image in closeIcon is loaded from the view model's path, and both optional arguments
        // are null.
        ImageBindingAdapter.loadImage(this.closeIcon, viewModelPath, null, null);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelHotline);
        // With no model both listeners are null, which removes any listener already set.
        this.mboundView6.setOnClickListener(viewModelActionCancel);
        this.mboundView7.setOnClickListener(viewModelActionCancelViewModelActionCall);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // mboundView1 gets the inverse flag, so it is marked visible in exactly the passes where
        // the other two are not.
        ViewBindingAdapter2.setVisible(this.mboundView1, viewModelInverseShowContact);
        ViewBindingAdapter2.setVisible(this.mboundView2, viewModelShowContact);
        ViewBindingAdapter2.setVisible(this.mboundView3, viewModelShowContact);
    }
  }
}
