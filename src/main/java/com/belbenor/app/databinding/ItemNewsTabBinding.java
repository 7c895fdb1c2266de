/*
 * Base binding for a news tab item that exposes one title text, together with a bindable view
 * model that a generated subclass assigns.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.news.ItemNewsTabVModel;

public abstract class ItemNewsTabBinding extends ViewDataBinding {
  public final TextView newsTitle;

  @Bindable
  protected ItemNewsTabVModel newsTabVModel;

  protected ItemNewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsTitle) {
    // The local field count comes from the subclass, which decides which observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTitle = newsTitle;
  }
}
