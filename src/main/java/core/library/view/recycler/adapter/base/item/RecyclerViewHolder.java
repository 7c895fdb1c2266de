/*
 * View holder that keeps the row's data binding, so an adapter can reach the row's bound views
 * through getBinding.
 */
package core.library.view.recycler.adapter.base.item;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder around the binding of one row.
 */
public class RecyclerViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public RecyclerViewHolder(@NonNull B binding) {
        // The binding's root becomes itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
