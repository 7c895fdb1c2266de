/*
 * Works with layouts whose binding extends ButtonBaseBinding. text is observable, so the layout
 * picks up later changes. backgroundRes is a plain field, so a change after binding is not
 * signalled.
 */
package app.core.ui.viewmodel.widget;

import android.view.View;

import androidx.databinding.ObservableField;

import app.ui.base.BindingView;
import app.ui.binding.ButtonBaseBinding;
import core.databinding.BaseViewModel;

/**
 * A single button: its text, its background resource and what a tap does. A subclass names the
 * layout and the action.
 */
public abstract class ButtonViewModel<V extends BindingView<? extends ButtonBaseBinding>> extends BaseViewModel<V> {

    public final ObservableField<String> text = new ObservableField<>();

    /**
     * colour or drawable resource of the button, 0 for the layout's own
     */
    public int backgroundRes;

    /**
     * @return what a tap on the button does
     */
    public abstract View.OnClickListener clickListener();
}
