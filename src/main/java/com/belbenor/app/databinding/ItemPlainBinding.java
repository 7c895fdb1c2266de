/*
 * Base binding for a plain item layout with no bindable model and no exposed view fields; its
 * constructor passes the object, root view and id to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlainBinding extends ViewDataBinding {


    protected ItemPlainBinding(Object obj, View v, int id, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, View view, View view2, View view3, View view4) {
        super(obj, v, id);
    }


}
