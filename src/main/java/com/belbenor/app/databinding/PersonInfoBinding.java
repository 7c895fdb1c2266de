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
 * Base for the person-info layout; the person model lives in mPerson.
 */
public abstract class PersonInfoBinding extends ViewDataBinding {


  public final EmojiEditText nicknameInput;
  public final EmojiEditText introInput;
  @Bindable
  protected PersonVModel mPerson;
  @NonNull
  public final LinearBaseBinding titleBinding;
  // views
  @NonNull
  public final AppCompatImageView avatarImage;
  @NonNull
  public final TextView genderText;
  @NonNull
  public final TextView birthdayText;
  @NonNull
  public final EmojiTextView signText;
  @NonNull
  public final TextView saveText;
  @NonNull
  public final EmojiTextView bioText;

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
    this.nicknameInput = nicknameInput;
    this.introInput = introInput;
    this.titleBinding = titleBinding;
    // Only titleBinding is an included layout; all other fields are plain views.
    setContainedBinding(this.titleBinding);
    this.avatarImage = avatarImage;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
    this.signText = signText;
    this.saveText = saveText;
    this.bioText = bioText;
  }
}
