/*
 * Declares the binding for a screen with a code input, a clear button, an avatar image and an
 * included header layout. It also holds a nullable bindable view-model slot that a concrete
 * subclass fills and binds.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;
import com.belbenor.app.viewmodel.activity.cooperation.CooperationCodeVModel;

public abstract class CooperationCodeBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected CooperationCodeVModel cooperationCode;

    public final AppCompatEditText etCode;
    public final LinearBaseBinding header;
    public final AppCompatImageView clearButton;
    public final ImageView avatarImage;

    protected CooperationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText codeInput
            , LinearBaseBinding header
            , AppCompatImageView clearButton
            , ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // The code input arrives as the constructor parameter codeInput but is exposed as etCode.
        this.etCode = codeInput;
        this.header = header;
        // Registers the included header as a contained binding, so any rebind the header requests
        // is routed through this parent binding.
        setContainedBinding(this.header);

        this.clearButton = clearButton;
        this.avatarImage = avatarImage;
    }
}
