/*
 * Abstract base binding for a layout with an AppCompatEditText. Its constructor only hands the
 * root view and the local field count up to ViewDataBinding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
