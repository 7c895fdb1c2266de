/*
 * Holds the logistics detail dialog's bindable view model, a title text, a content layout and an
 * included recycler binding. The recycler binding is registered as contained.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;

import com.belbenor.app.viewmodel.dialog.LogisticsDetailDialogVModel;

public abstract class LogisticsDetailBinding extends ViewDataBinding {

    @NonNull
    public final IncludeRecyclerBinding recyclerBinding;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected LogisticsDetailDialogVModel viewModel;

    protected LogisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerBinding recyclerBinding, LinearLayout logisticsLayout, TextView logisticsTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
        // Registering the recycler binding makes this binding its container, so its rebind
        // requests are routed through here.
        setContainedBinding(this.recyclerBinding);
        // The logisticsLayout and logisticsTitleText arguments are stored as contentLayout and
        // titleText.
        this.contentLayout = logisticsLayout;
        this.titleText = logisticsTitleText;
    }

}
