/*
 * Declares the typed view handles for a feedback screen: two edit fields for contact and content,
 * a submit label and an included title-bar binding. It also holds a bindable FeedBackVModel slot
 * that a concrete subclass sets and binds.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.activity.person.FeedBackVModel;

import app.ui.binding.LinearBaseBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etFeedbackContact;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @Nullable
  public final LinearBaseBinding titleBar;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected FeedBackVModel mViewModel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout rootLayout2,
      AppCompatEditText contactInput, AppCompatEditText contentInput, LinearBaseBinding titleBar,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContact = contactInput;
    this.etFeedbackContent = contentInput;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding ties it to this binding, so the title bar's
    // rebind requests go through this binding.
    setContainedBinding(this.titleBar);;
    this.submitText = submitText;
  }
}
