/*
 * Holds only the title, as an observable field the layout can follow. The gif itself never passes
 * through this class.
 */
package app.core.ui.viewmodel.widget;

import androidx.databinding.ObservableField;

import app.ui.base.BindingView;
import app.ui.binding.GifBaseBinding;
import core.databinding.BaseViewModel;

/**
 * A card showing an animated gif with a title under it. A subclass names the layout and sets the
 * gif on the binding's gif view.
 */
public abstract class GifViewModel<V extends BindingView<? extends GifBaseBinding>> extends BaseViewModel<V> {

    public final ObservableField<String> title = new ObservableField<>();
}
