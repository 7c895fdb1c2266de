/*
 * Connects view models to data-binding layouts. Every bind path ends in viewModel.attach with
 * BindingConstants.variableId and a BindingView that hands out the binding and a context. That
 * view is a ContainerView for a container or an include, an ItemView for an adapter row, or the
 * host itself for an activity, dialog or popup. The container and row paths first register the
 * view model with a parent through addChild, and the row path takes that parent from the adapter.
 * The host path registers no parent.
 */
package core.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.BindingConstants;
import app.ui.base.BindingView;
import core.databinding.viewmodel.BindingViewModel;
import core.library.view.recycler.adapter.base.item.RecyclerViewHolder;

/**
 * <pre>
 *     desc   : binds a view model to its layout: inflates the layout the view model names (or
 *              takes a binding that already exists), sets the view model as the binding's
 *              variable and attaches it. A view model bound under a parent gets the parent's
 *              resume, pause and destroy.
 * </pre>
 */
public final class ViewModelBinder {

    /**
     * The class has only static methods, so no instance is ever made.
     */
    private ViewModelBinder() {
    }

    /**
     * Inflates the view model's layout into the container and binds it.
     *
     * @param container the layout's parent; the layout is added to it
     * @param parent    the view model whose lifecycle the bound one follows, may be null
     * @param viewModel the view model to bind
     * @return the view model
     */
    @SuppressWarnings({"rawtypes"})
    public static <T extends BaseViewModel> T bind(ViewGroup container, BaseViewModel parent, T viewModel) {
        // attachToParent is true, so the inflated root is added to container here and takes its
        // layout params from it. The layout id comes from the view model's getItemLayoutId.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                viewModel.getItemLayoutId(), container, true);
        // Hands the new binding to the include path, so both paths share the same parent and
        // attach steps.
        return bind(binding, parent, viewModel);
    }

    /**
     * Binds the view model to a binding that already exists, such as an {@code <include>} of the
     * view model's layout.
     *
     * @param binding   the binding of the view model's layout
     * @param parent    the view model whose lifecycle the bound one follows, may be null
     * @param viewModel the view model to bind
     * @return the view model
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends BaseViewModel> T bind(ViewDataBinding binding, BaseViewModel parent, T viewModel) {
        // A null parent leaves the view model without one: addChild is skipped and only attach
        // runs.
        if (parent != null) {
            parent.addChild(viewModel);
        }
        // addChild has already run when attach starts. The ContainerView gives attach the binding
        // and takes its context from the binding's root view.
        viewModel.attach(new ContainerView<>(binding), BindingConstants.variableId);
        return viewModel;
    }

    /**
     * Binds the root view model of a host (an activity, a dialog, a popup) to the host's binding.
     *
     * @param host      the host; its binding holds the view model's layout
     * @param viewModel the view model to bind
     * @return the view model
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends BaseViewModel> T bind(BindingView<?> host, T viewModel) {
        // No parent is registered here, and the host itself is the view handed to attach, with no
        // wrapper around it.
        viewModel.attach(host, BindingConstants.variableId);
        return viewModel;
    }

    /**
     * Binds a row of the adapter; the row's view model follows the adapter's parent view model.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <B extends ViewDataBinding, T extends BaseViewModel> T bind(RecyclerAdapter<B> adapter,
                                                                             RecyclerViewHolder<B> holder, T viewModel) {
        // The parent comes from the adapter, so every row of one adapter joins the same parent
        // view model. A null parent skips addChild.
        BaseViewModel parent = adapter.getParentViewModel();
        if (parent != null) {
            parent.addChild(viewModel);
        }
        // ItemView gives the view model the adapter and the holder as well as the binding.
        viewModel.attach(new ItemView<>(adapter, holder), BindingConstants.variableId);
        return viewModel;
    }

    /**
     * Inflates a layout through the data-binding mapper, without a parent.
     */
    public static <T extends ViewDataBinding> T inflate(Context context, @LayoutRes int layoutId) {
        // With a null root and attachToParent false, the root view is added to nothing and gets no
        // parent layout params, so the caller has to add it.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    /**
     * The view of a view model bound into a container or an include.
     */
    private static final class ContainerView<B extends ViewDataBinding> implements BindingView<B> {
        private final B binding;

        ContainerView(B binding) {
            this.binding = binding;
        }

        @Override
        public B getBinding() {
            return binding;
        }

        @Override
        public Context getContext() {
            // This is the context the root view was inflated with.
            return binding.getRoot().getContext();
        }
    }

    /**
     * The view of a view model shown as a row of a {@link RecyclerAdapter}.
     */
    private static final class ItemView<B extends ViewDataBinding> implements BindingViewModel<B> {
        private final RecyclerAdapter<B> adapter;
        private final RecyclerViewHolder<B> holder;

        ItemView(RecyclerAdapter<B> adapter, RecyclerViewHolder<B> holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public RecyclerViewHolder<B> getViewHolder() {
            return holder;
        }

        @Override
        public RecyclerAdapter<B> getAdapter() {
            return adapter;
        }

        @Override
        public B getBinding() {
            // The binding is read through the holder on each call, and the holder keeps one
            // binding for its whole life.
            return holder.getBinding();
        }

        @Override
        public Context getContext() {
            return holder.itemView.getContext();
        }
    }
}
