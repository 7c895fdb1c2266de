/*
 * Abstract binding for the mine header item, exposing an EmojiTextView for the nickname, an avatar
 * image and an arrow image, plus a bindable ItemMineHeaderVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.ItemMineHeaderVModel;
import com.vanniktech.emoji.EmojiTextView;

public abstract class ItemMineHeaderBinding extends ViewDataBinding {


  /**
   * The bindable header model stays null until it is assigned.
   */
  @Bindable
  protected ItemMineHeaderVModel mMineHeaderModel;
  // views
  @NonNull
  public final EmojiTextView nicknameText;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final ImageView arrowImage;

  protected ItemMineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmojiTextView nicknameText
      , ImageView avatarImage
      , ImageView arrowImage
      , RelativeLayout stateLayout
      , View stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nickname view is an EmojiTextView from the vanniktech emoji library rather than a plain
    // TextView.
    this.nicknameText = nicknameText;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
  }
}
