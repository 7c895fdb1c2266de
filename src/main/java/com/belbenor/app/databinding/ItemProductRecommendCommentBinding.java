/*
 * Abstract binding for a recommended product comment item. It holds an included
 * ItemProductCommentBinding in userBinding, registered as a contained binding, a comment TextView
 * and a bindable ItemProductRecommendCommentVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductRecommendCommentVModel;

public abstract class ItemProductRecommendCommentBinding extends ViewDataBinding {


  @Bindable
  protected ItemProductRecommendCommentVModel mRecommendCommentModel;
  // views
  @NonNull
  public final ItemProductCommentBinding userBinding;
  @NonNull
  public final TextView commentText;

  protected ItemProductRecommendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ItemProductCommentBinding userBinding
      , TextView commentText
      , TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userBinding = userBinding;
    // Attaches the included user block to this binding as its parent.
    setContainedBinding(this.userBinding);
    this.commentText = commentText;
  }
}
