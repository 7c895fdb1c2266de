/*
 * Abstract binding for a person-info layout with an included title bar, an avatar image, two emoji
 * edit fields and several text views, plus a bindable PersonVModel. The constructor stores each
 * view argument in the field at the same position and registers the title bar as a contained
 * binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.activity.person.PersonVModel;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

/**
 * Base for the person-info layout; the person model lives in mViewModel.
 */
public abstract class PersonInfoBinding extends ViewDataBinding {


  /**
   * Holds the constructor's first view argument, nicknameInput.
   */
  public final EmojiEditText etPersonNickname;
  /**
   * Holds the constructor's second view argument, introInput.
   */
  public final EmojiEditText etPersonUsername;
  @Bindable
  protected PersonVModel mViewModel;
  @NonNull
  public final LinearBaseBinding titleBinding;
  // views
  @NonNull
  public final AppCompatImageView avatarImage;
  @NonNull
  public final TextView tvPersonBirth;
  @NonNull
  public final TextView tvPersonBirthHint;
  @NonNull
  public final EmojiTextView tvPersonSex;
  @NonNull
  public final TextView tvPersonSexHint;
  @NonNull
  public final EmojiTextView tvPersonUsername;

  protected PersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmojiEditText nicknameInput
      , EmojiEditText introInput
      , LinearBaseBinding titleBinding
      , AppCompatImageView avatarImage
      , TextView genderText
      , TextView birthdayText
      , EmojiTextView signText
      , TextView saveText
      , EmojiTextView bioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPersonNickname = nicknameInput;
    this.etPersonUsername = introInput;
    this.titleBinding = titleBinding;
    // Attaches the title-bar include to this binding as its parent.
    setContainedBinding(this.titleBinding);
    this.avatarImage = avatarImage;
    // The text-view arguments genderText, birthdayText, signText, saveText and bioText go in order
    // to tvPersonBirth, tvPersonBirthHint, tvPersonSex, tvPersonSexHint and tvPersonUsername.
    this.tvPersonBirth = genderText;
    this.tvPersonBirthHint = birthdayText;
    this.tvPersonSex = signText;
    this.tvPersonSexHint = saveText;
    this.tvPersonUsername = bioText;
  }
}
