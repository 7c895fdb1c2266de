/*
 * Abstract binding that exposes two container views, a FrameLayout and a LinearLayout. Callers can
 * add to or change their content directly, because this class binds no variable.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLinearBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;

    protected FrameLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, LinearLayout linearContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
    }

}
