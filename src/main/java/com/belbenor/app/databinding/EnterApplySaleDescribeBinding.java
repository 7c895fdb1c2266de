/*
 * Declares the refund-description screen's views that callers can reach directly, and the bindable
 * EnterApplySaleDescribeVModel. EnterApplySaleDescribeBindingImpl supplies every view through this
 * constructor and does the actual binding. The header and recycler are included layouts, so they
 * are exposed as their own bindings rather than as plain views.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;
import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.activity.order.EnterApplySaleDescribeVModel;

public abstract class EnterApplySaleDescribeBinding extends ViewDataBinding {

    @Bindable
    protected EnterApplySaleDescribeVModel model;

    @NonNull
    public final EditText refundReasonInput;

    @NonNull
    public final FrameLayout flyState;

    /**
     * Annotated nullable, unlike the other view fields, so code outside the binding should check
     * it before use.
     */
    @Nullable
    public final LinearBaseBinding headerBinding;

    @NonNull
    public final IncludeRecyclerBinding recyclerBinding;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView refundTitle;

    @NonNull
    public final View lineView;


    /**
     * Arguments are positional: EnterApplySaleDescribeBindingImpl passes them in exactly this
     * order from its bindings array, so reordering either side assigns views to the wrong fields.
     */
    protected EnterApplySaleDescribeBinding(Object obj, View v, int id, EditText editText, FrameLayout frameLayout, LinearBaseBinding linearBaseBinding, IncludeRecyclerBinding includeRecyclerBinding, LinearLayout linearLayout, TextView textView, TextView textView2, View view, View view2, View view3) {
        super(obj, v, id);
        this.refundReasonInput = editText;
        this.flyState = frameLayout;
        this.headerBinding = linearBaseBinding;
        // Each included binding is linked right after it is stored, so its rebinds run as part of
        // this binding's pass.
        setContainedBinding(linearBaseBinding);
        this.recyclerBinding = includeRecyclerBinding;
        setContainedBinding(includeRecyclerBinding);
        this.contentLayout = linearLayout;
        this.refundTitle = textView;
        this.lineView = view2;
    }


}
