/*
 * Binding base for a QR code dialog; it exposes its AppCompatImageView as qrCodeImage and keeps a
 * protected bindable QrCodeCDialogVModel slot for a subclass to bind from.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class QrCodeDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrCodeImage;
    @Bindable protected com.belbenor.app.viewmodel.dialog.qrcode.QrCodeCDialogVModel mViewModel;

    protected QrCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView qrCodeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
    }

}
