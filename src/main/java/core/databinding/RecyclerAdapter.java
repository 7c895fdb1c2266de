/*
 * RecyclerView adapter built on two lists. items is edited freely by add, remove and clear;
 * shownItems is the snapshot the RecyclerView currently displays. notifyDataChanged copies items
 * and, on the main thread, diffs that copy against shownItems with DiffUtil. It then swaps in the
 * new snapshot and dispatches the minimal updates. Position-based methods read shownItems, so
 * edits stay invisible until then. An optional load-more footer sits at position
 * shownItems.size(), and three flags decide whether it exists, whether it shows loading and
 * whether it has already asked for a page.
 */
package core.databinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ui.base.loading.LoadingBinder;
import app.ui.loading.LoadingView;
import common.ui.container.layout.ViewBindingHost;
import core.adapter.diff.DiffComparable;
import core.library.view.recycler.adapter.base.item.RecyclerViewHolder;
import framework.mvvm.viewmodel.recycler.adapter.listener.AdapterListener;

/**
 * <pre>
 *     desc   : adapter whose rows are view models; each row is inflated from the layout its view
 *              model names and bound through {@link ViewModelBinder}. The list is edited with
 *              add / remove / clear and shown with {@link #notifyDataChanged()}, which applies
 *              only the differences from what is on screen ({@link DiffComparable} items are
 *              compared by their data). An optional load-more footer follows the rows.
 * </pre>
 */
@SuppressWarnings("rawtypes")
public class RecyclerAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerViewHolder<B>>
        implements Iterable<BaseViewModel> {

    private final Context context;
    private final BaseViewModel<?> parentViewModel;

    /**
     * The rows as edited.
     */
    private final List<BaseViewModel> items = new ArrayList<>();

    /**
     * The rows the recycler view was last told about.
     */
    private List<BaseViewModel> shownItems = new ArrayList<>();

    /**
     * One footer instance is kept for the adapter's lifetime; its loading state is set from
     * onBindViewHolder and from showLoadMore and hideLoadMore.
     */
    private final LoadingBinder<?> loadingView = new LoadingView();

    /**
     * The footer row is in the list.
     */
    private boolean loadMoreEnabled;

    /**
     * The footer shows its loading indicator and asks for the next page when it comes into view.
     */
    private boolean loadMoreShown = true;

    /**
     * The next page was asked for and no refresh followed yet.
     */
    private boolean loadMoreRequested;

    private AdapterListener adapterListener;

    private ViewBindingHost viewBindingHost;

    /**
     * @param context         context the rows are inflated with
     * @param parentViewModel the view model the rows follow (resume, pause, destroy)
     */
    public RecyclerAdapter(Context context, BaseViewModel<?> parentViewModel) {
        this.context = context;
        this.parentViewModel = parentViewModel;
        // notifyDataSetChanged() shows the edited rows as they are.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Any notifyDataSetChanged, whether from inside or outside the adapter, makes the
                // snapshot match items. Clearing loadMoreRequested lets the footer ask again after
                // that refresh.
                shownItems = new ArrayList<>(items);
                loadMoreRequested = false;
            }
        });
    }

    public Context getContext() {
        return context;
    }

    BaseViewModel<?> getParentViewModel() {
        return parentViewModel;
    }

    public void setViewBindingHost(ViewBindingHost viewBindingHost) {
        this.viewBindingHost = viewBindingHost;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * @return the load-more footer
     */
    public LoadingBinder<?> getLoadingView() {
        return loadingView;
    }

    /**
     * The footer occupies the slot just after the last shown row. With 10 rows and load-more on,
     * position 10 is the footer and getItemCount returns 11.
     */
    private boolean isLoadingPosition(int position) {
        return loadMoreEnabled && position == shownItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadingPosition(position)) {
            // A row's view type is its layout id, and the footer follows the same scheme;
            // onCreateViewHolder relies on this to inflate by id.
            return loadingView.getItemLayoutId();
        }
        return shownItems.get(position).getItemLayoutId();
    }

    @Override
    public int getItemCount() {
        return shownItems.size() + (loadMoreEnabled ? 1 : 0);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (loadMoreEnabled && viewType == loadingView.getItemLayoutId()) {
            return new RecyclerViewHolder<>((B) loadingView.bindView(context, parent));
        }
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder<B> holder, int position) {
        if (isLoadingPosition(position)) {
            // A footer bound while loading is shown starts its indicator and asks for more;
            // otherwise it only stops the indicator.
            if (loadMoreShown) {
                loadingView.onStartLoading();
                // Asked after the layout pass: the answer usually edits this adapter.
                holder.itemView.post(() -> {
                    // The conditions are checked again because they may change between the bind
                    // and the posted run, for example when hideLoadMore is called in between.
                    // loadMoreRequested stops a second request when the footer is bound again
                    // before a refresh.
                    if (adapterListener != null && loadMoreEnabled && loadMoreShown && !loadMoreRequested) {
                        loadMoreRequested = true;
                        adapterListener.onLoadMore();
                    }
                });
            } else {
                loadingView.onStopLoading();
            }
            return;
        }
        // Binding reads shownItems, matching the positions the RecyclerView knows, not the items
        // list that may have been edited since.
        ViewModelBinder.bind(this, holder, shownItems.get(position));
        // executePendingBindings applies the bound values now, so the row is measured with its
        // data.
        holder.getBinding().executePendingBindings();
    }

    /**
     * @return the view model of the row on screen at the position, null for the load-more footer
     * or a position without a row
     */
    public BaseViewModel get(int position) {
        // Reads the snapshot, so a view model just added to items is not returned until
        // notifyDataChanged has shown it.
        return position >= 0 && position < shownItems.size() ? shownItems.get(position) : null;
    }

    public void add(BaseViewModel viewModel) {
        items.add(viewModel);
    }

    public void add(int index, BaseViewModel viewModel) {
        items.add(index, viewModel);
    }

    public void addAll(Collection<? extends BaseViewModel> viewModels) {
        items.addAll(viewModels);
    }

    public void remove(BaseViewModel viewModel) {
        // Removes only from items; the row stays on screen until notifyDataChanged.
        items.remove(viewModel);
    }

    /**
     * @param notify also remove the row from the screen now
     */
    public void remove(BaseViewModel viewModel, boolean notify) {
        items.remove(viewModel);
        if (notify) {
            // Removing from shownItems at once keeps the snapshot in step with notifyItemRemoved,
            // so the next diff already sees the row gone.
            int position = shownItems.indexOf(viewModel);
            if (position >= 0) {
                shownItems.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void removeAll(Collection<? extends BaseViewModel> viewModels) {
        items.removeAll(viewModels);
    }

    public void clear() {
        items.clear();
    }

    public boolean contains(BaseViewModel viewModel) {
        return items.contains(viewModel);
    }

    public int indexOf(BaseViewModel viewModel) {
        return items.indexOf(viewModel);
    }

    public int size() {
        return items.size();
    }

    /**
     * @return a copy of the rows
     */
    public List<BaseViewModel> getItems() {
        return new ArrayList<>(items);
    }

    @NonNull
    @Override
    public Iterator<BaseViewModel> iterator() {
        // The list is wrapped as unmodifiable so iteration cannot change items, but it is still a
        // live view: editing items while iterating throws a ConcurrentModificationException.
        return Collections.unmodifiableList(items).iterator();
    }

    /**
     * Shows the edited rows: only the rows that were added, removed, moved or whose data changed
     * are updated. The adapter listener is told before and after.
     */
    public void notifyDataChanged() {
        // The copy is taken on the calling thread, so edits made afterwards are not part of this
        // update even when it runs later on the main thread.
        final List<BaseViewModel> newItems = new ArrayList<>(items);
        // Rows edited on a worker thread are shown from the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showItems(newItems));
        } else {
            showItems(newItems);
        }
    }

    private void showItems(final List<BaseViewModel> newItems) {
        loadMoreRequested = false;
        if (adapterListener != null) {
            adapterListener.onNotifyStart();
        }
        final List<BaseViewModel> oldItems = shownItems;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows count as the same item when they are the same object or have equal
                // DiffComparable data. A new view model for unchanged data therefore keeps its
                // position instead of being removed and inserted.
                return isSameData(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            // Different objects with equal data count as changed, so DiffUtil dispatches a change
            // and the row is bound to the new view model.
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // A row keeps its binding only for the same view model: a row hands back the one in the list.
                return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
            }
        });
        // The snapshot is replaced before dispatching because the update callbacks can lead to
        // binds that read shownItems at the new positions.
        shownItems = newItems;
        result.dispatchUpdatesTo(this);
        if (adapterListener != null) {
            adapterListener.onNotifyComplete();
        }
    }

    /**
     * The same view model, or two view models of one kind whose {@link DiffComparable} data are
     * equal.
     */
    @SuppressWarnings("unchecked")
    private static boolean isSameData(BaseViewModel oldItem, BaseViewModel newItem) {
        if (oldItem == newItem) {
            return true;
        }
        // Requiring the same class means isDataEquals receives a compare object of its own kind;
        // rows of different classes never match, even with equal data.
        return oldItem instanceof DiffComparable && oldItem.getClass() == newItem.getClass()
                && ((DiffComparable) oldItem).isDataEquals(((DiffComparable) newItem).getDiffCompareObject());
    }

    /**
     * Adds the load-more footer after the rows.
     */
    public void enableLoadMore() {
        if (!loadMoreEnabled) {
            loadMoreEnabled = true;
            // The footer goes one past the last row; with 10 rows it is inserted at position 10.
            notifyItemInserted(shownItems.size());
        }
    }

    /**
     * Removes the load-more footer.
     */
    public void disableLoadMore() {
        if (loadMoreEnabled) {
            loadMoreEnabled = false;
            // The flag is cleared before notifying, so getItemCount already excludes the footer
            // when RecyclerView reacts.
            notifyItemRemoved(shownItems.size());
        }
    }

    /**
     * Shows the footer's loading indicator (adding the footer if needed); it asks for the next
     * page when it comes into view.
     */
    public void showLoadMore() {
        loadMoreShown = true;
        if (loadMoreEnabled) {
            loadingView.onStartLoading();
            // Rebinding the footer runs onBindViewHolder, which posts a load-more request if none
            // is pending.
            notifyItemChanged(shownItems.size());
        } else {
            // enableLoadMore inserts the footer; since loadMoreShown is already true, its first
            // bind starts loading.
            enableLoadMore();
        }
    }

    /**
     * Hides the footer's loading indicator; the footer no longer asks for pages.
     */
    public void hideLoadMore() {
        loadMoreShown = false;
        // The footer is not rebound here. A later bind sees loadMoreShown as false and keeps the
        // indicator stopped.
        loadingView.onStopLoading();
    }
}
