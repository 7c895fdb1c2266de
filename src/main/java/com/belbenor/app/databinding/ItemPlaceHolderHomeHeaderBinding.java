/*
 * Base binding for a placeholder home-header item that exposes a FrameLayout and an included
 * content layout, together with a bindable view model that a generated subclass assigns.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContentIncludeBinding;
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderHomeHeaderVModel;

public abstract class ItemPlaceHolderHomeHeaderBinding extends ViewDataBinding {
  public final FrameLayout headerContainer;

  public final ContentIncludeBinding headerInclude;

  @Bindable
  protected ItemPlaceHolderHomeHeaderVModel placeHolderVModel;

  protected ItemPlaceHolderHomeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout headerContainer, ContentIncludeBinding headerInclude,
      View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.headerInclude = headerInclude;
    // Linking the include as a contained binding routes its rebind requests through this parent
    // binding.
    setContainedBinding(this.headerInclude);
  }
}
