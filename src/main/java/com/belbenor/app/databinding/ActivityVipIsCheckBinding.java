/*
 * Abstract base for the VIP check screen binding. It exposes the root ConstraintLayout as
 * clCertificationHeader, a title TextView, and a bindable VipIsCheckVModel field for subclasses.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.activity.withdrawal.VipIsCheckVModel;

public abstract class ActivityVipIsCheckBinding extends ViewDataBinding {

        @NonNull
 public final ConstraintLayout clCertificationHeader;
        @NonNull
 public final TextView titleText;

        @Bindable
 protected VipIsCheckVModel mVipIsCheckVModel;

    protected ActivityVipIsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , LinearLayout tabLayout
        , LinearLayout listLayout
        , LinearLayout titleLayout
        , TextView titleText
        , View topShapeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.clCertificationHeader = rootLayout;
            this.titleText = titleText;
    }

}
