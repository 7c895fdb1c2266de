package app.page.list;

import app.ui.base.BindingView;
import app.ui.binding.ViewStubBaseBinding;
import core.databinding.BaseViewModel;

/**
 * View model of a layout whose content is a view stub: the binding hands it on to the stub's own
 * binding once the stub is inflated. A subclass names the layout and inflates the stub.
 */
public abstract class ViewStubModel<V extends BindingView<? extends ViewStubBaseBinding>> extends BaseViewModel<V> {
}
