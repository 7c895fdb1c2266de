/*
 * Base binding for a tide card item that exposes an image, an avatar, a title and an emoji-capable
 * content text, together with a bindable view model that a generated subclass assigns.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel;
import com.vanniktech.emoji.EmojiTextView;

public abstract class ItemTideJapanCardBinding extends ViewDataBinding {
  public final ImageView cardAvatar;

  public final EmojiTextView cardContent;

  public final ImageView cardImage;

  public final TextView cardTitle;

  @Bindable
  protected ItemTideJapanCardVModel tideJapanCardVModel;

  /**
   * The card image is passed before the avatar, and the title before the content; callers must
   * follow this order, which differs from the field declarations.
   */
  protected ItemTideJapanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, ImageView cardAvatar, TextView cardTitle, EmojiTextView cardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAvatar = cardAvatar;
    this.cardContent = cardContent;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
  }
}
