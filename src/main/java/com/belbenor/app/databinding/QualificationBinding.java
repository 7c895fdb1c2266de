/*
 * Base binding for a qualification certificate item that exposes three TextViews and a bindable
 * ItemQualificationVModel for subclasses.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.qualification.ItemQualificationVModel;

/**
 * 资质证书
 */
public abstract class QualificationBinding extends ViewDataBinding {

    /**
     * 证书名称
     */
    public final TextView tvItemQualificationIdentify;

    /**
     * 证书编号
     */
    public final TextView tvItemQualificationState;

    /**
     * 证书状态
     */
    public final TextView tvItemQualificationTime;

    @Bindable
    protected ItemQualificationVModel viewModel;

    protected QualificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView numberText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the views by position: tvItemQualificationIdentify receives nameText,
        // tvItemQualificationState receives numberText and tvItemQualificationTime receives
        // statusText.
        this.tvItemQualificationIdentify = nameText;
        this.tvItemQualificationState = numberText;
        this.tvItemQualificationTime = statusText;
    }
}
