/*
 * Abstract binding base holding the bindable ButtonViewModel field. ButtonFrameBinding assigns it
 * in setViewModel and reads it when binding the button.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.ui.viewmodel.widget.ButtonViewModel;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    @Bindable
    protected ButtonViewModel mViewModel;

    protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
