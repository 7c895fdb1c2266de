/*
 * Abstract base for the post-information screen binding. It holds an emoji text editor, two frame
 * containers, an included header binding, two text views and the bindable PostInformationVModel
 * field that subclasses fill. The constructor stores each view and registers the header as a
 * contained binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.activity.information.PostInformationVModel;
import com.vanniktech.emoji.EmojiEditText;

public abstract class ActivityPostInformationBinding extends ViewDataBinding {

        @NonNull
 public final EmojiEditText etPostInformationContent;
        @NonNull
 public final FrameLayout flGoods;
        @NonNull
 public final FrameLayout flPostPic;
        @NonNull
 public final LinearBaseBinding includeHeader;
        @NonNull
 public final TextView tvvTipTxt;
        @NonNull
 public final TextView tvvTypeTxt;

        @Bindable
 protected PostInformationVModel mVModel;

    protected ActivityPostInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmojiEditText etPostInformationContent
        , FrameLayout flGoods
        , FrameLayout flPostPic
        , LinearBaseBinding includeHeader
        , TextView tvvTipTxt
        , TextView tvvTypeTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.etPostInformationContent = etPostInformationContent;
            this.flGoods = flGoods;
            this.flPostPic = flPostPic;
            this.includeHeader = includeHeader;
            // Marks the header include as contained in this binding, so it is handled as part of
            // this binding instead of standing alone.
            setContainedBinding(this.includeHeader);
            this.tvvTipTxt = tvvTipTxt;
            this.tvvTypeTxt = tvvTypeTxt;
    }

}
