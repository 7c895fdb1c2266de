/*
 * Abstract view binding for a layout that embeds three other layout bindings, exposed as public
 * fields so callers can reach the included views. The constructor takes the root, the three
 * included bindings and many plain views, but keeps only the included bindings as fields.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.EmptyBaseBinding;
import app.ui.binding.IncludeRecyclerBinding;

public abstract class ContainedLayoutBinding extends ViewDataBinding {

    public final IncludeRecyclerBinding includedHeader;
    public final EmptyBaseBinding includedOrder;
    public final ItemJapaneseTideBinding includedTide;

    protected ContainedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerBinding includedHeader, ItemJapaneseTideBinding includedTide, EmptyBaseBinding includedOrder, ImageView imageView, TextView indicatorText, View pointBg, View pointOrange, ConstraintLayout layoutTab, View rulerLine2, View tabDivider1, View tabDivider2, View tabDivider3, View tabDivider4, View toTopImage, View view1, View viewLine1, View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewLine6, View viewLine7, View viewLine8, View viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        // Registers the header binding as contained by this one so its rebind requests are routed
        // through this binding; the tide and order bindings below are registered the same way.
        setContainedBinding(this.includedHeader);
        this.includedTide = includedTide;
        setContainedBinding(this.includedTide);
        this.includedOrder = includedOrder;
        setContainedBinding(this.includedOrder);
    }
}
