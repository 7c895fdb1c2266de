/*
 * Declares the abstract data binding for a contact-service dialog layout, exposing its close icon
 * view and a bindable view-model slot that concrete subclasses fill in.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.dialog.ContactServiceCDialogVModel;

public abstract class ContactServiceDialogBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;
  /**
   * Marked bindable so it gets a property id that change notifications can name.
   */
  @Bindable
  protected ContactServiceCDialogVModel viewModel;

  protected ContactServiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
  }
}
