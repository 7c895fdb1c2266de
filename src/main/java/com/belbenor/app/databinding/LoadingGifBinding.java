/*
 * Abstract base for a loading indicator layout; it keeps the layout's GifImageView in a public
 * field and holds a bindable loading model for subclasses to bind.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.loading.LoadingGifVModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class LoadingGifBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView ivLoading;

  @Bindable
  protected LoadingGifVModel loadingModel;

  protected LoadingGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }
}
