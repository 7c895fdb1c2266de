/*
 * Base binding for the invite-code screen that exposes the save area, the included header, and the
 * on-screen and save-copy QR code image views, so code can set images on them directly, plus the
 * bindable MyInviteCodeVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.activity.cooperation.MyInviteCodeVModel;

import app.ui.binding.LinearBaseBinding;

public abstract class MyInviteCodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSave;

    @NonNull
    public final LinearBaseBinding includeHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQrCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQrCodeSave;

    /**
     * Assigned by the subclass's setViewModel, which also registers it for change callbacks.
     */
    @Bindable
    protected MyInviteCodeVModel mViewModel;

    /**
     * The subclass passes entries from its bindings array in the order 7, 6, 8, 10, 9, so ivQrCode
     * comes from index 10 and ivQrCodeSave from index 9.
     */
    protected MyInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSave
        , LinearBaseBinding includeHeader
        , androidx.appcompat.widget.AppCompatImageView ivBgSave
        , androidx.appcompat.widget.AppCompatImageView ivQrCode
        , androidx.appcompat.widget.AppCompatImageView ivQrCodeSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSave = clSave;
        this.includeHeader = includeHeader;
        setContainedBinding(this.includeHeader);
        this.ivQrCode = ivQrCode;
        this.ivQrCodeSave = ivQrCodeSave;
    }
}
