/*
 * Base binding for a classification tab item that exposes three plain views, a badge, an icon and
 * a label, together with a bindable view model; a generated subclass supplies the views and fills
 * in the model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.classify.ItemClassifyTabVModel;

public abstract class ItemClassifyTabBinding extends ViewDataBinding {
  public final View tabBadge;

  public final View tabIcon;

  public final View tabLabel;

  /**
   * Stays null until a subclass's setter assigns it.
   */
  @Bindable
  protected ItemClassifyTabVModel classifyTabVModel;

  protected ItemClassifyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabBadge, View tabIcon, View tabLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
  }
}
