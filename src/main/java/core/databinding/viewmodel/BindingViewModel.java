package core.databinding.viewmodel;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingView;
import core.databinding.RecyclerAdapter;
import core.library.view.recycler.adapter.base.item.RecyclerViewHolder;

/**
 * <pre>
 *     desc   : the view of a view model shown as a row of a {@link RecyclerAdapter}
 * </pre>
 */
public interface BindingViewModel<T extends ViewDataBinding> extends BindingView<T> {

    /**
     * @return the holder the view model is bound to
     */
    RecyclerViewHolder<T> getViewHolder();

    /**
     * @return the adapter that shows the view model
     */
    RecyclerAdapter<T> getAdapter();
}
