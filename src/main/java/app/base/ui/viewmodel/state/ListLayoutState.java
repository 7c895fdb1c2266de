/*
 * Holds three observable flags that list layouts bind to. Header and footer elevation start on and
 * have setters. State-change animation starts off and has no setter, so callers set the field
 * directly.
 */
package app.base.ui.viewmodel.state;

import androidx.databinding.ObservableBoolean;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

/**
 * State a list page layout shows besides its content: whether its header and footer cast a
 * shadow, and whether the content frame animates its changes (loading, empty and list views
 * replacing each other).
 */
public abstract class ListLayoutState<V extends BindingView<?>> extends BaseViewModel<V> {

    public final ObservableBoolean isEnableHeaderElevation = new ObservableBoolean(true);

    public final ObservableBoolean isEnableFooterElevation = new ObservableBoolean(true);

    public final ObservableBoolean isAnimateStateLayoutChange = new ObservableBoolean(false);

    public void setEnableHeaderElevation(boolean enable) {
        isEnableHeaderElevation.set(enable);
    }

    public void setEnableFooterElevation(boolean enable) {
        isEnableFooterElevation.set(enable);
    }
}
