/*
 * Data-binding adapters that configure a RecyclerView from layout attributes. bindRecyclerView
 * receives the old and new values of four attributes and reapplies only those that changed. When a
 * layout manager moves to another view, it is taken off the view that held it before. A static
 * weak map records those holders without keeping managers or views alive. setItemDecoration and
 * setOverScroll each handle a single attribute.
 */
package core.binding.recycler;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import core.databinding.RecyclerAdapter;

/**
 * <pre>
 *     desc   : recycler view binding adapters
 * </pre>
 */
public final class RecyclerBindingAdapter {

    /**
     * The recycler view each layout manager was last given to.
     */
    private static final Map<RecyclerView.LayoutManager, WeakReference<RecyclerView>> OWNERS = new WeakHashMap<>();

    private RecyclerBindingAdapter() {
    }

    /**
     * Applies what changed since the last pass: the layout manager (and its span lookup), the item
     * animator, then the adapter.
     */
    @BindingAdapter(value = {"adapter", "layoutManager", "spanSizeLookup", "itemAnimator"}, requireAll = false)
    public static void bindRecyclerView(RecyclerView view,
                                        RecyclerAdapter oldAdapter, RecyclerView.LayoutManager oldLayoutManager,
                                        GridLayoutManager.SpanSizeLookup oldSpanSizeLookup, RecyclerView.ItemAnimator oldItemAnimator,
                                        RecyclerAdapter adapter, RecyclerView.LayoutManager layoutManager,
                                        GridLayoutManager.SpanSizeLookup spanSizeLookup, RecyclerView.ItemAnimator itemAnimator) {
        // A LayoutManager can belong to only one RecyclerView at a time. Setting it on a second
        // view while the first still holds it makes RecyclerView throw an
        // IllegalArgumentException, hence the detach below.
        if (layoutManager != null && layoutManager != oldLayoutManager) {
            // A row's view model bound again to a new view takes its layout manager along.
            WeakReference<RecyclerView> ownerRef = OWNERS.get(layoutManager);
            RecyclerView owner = ownerRef == null ? null : ownerRef.get();
            // The old owner is detached only if it still uses this manager; a view that has
            // already moved to another manager keeps it.
            if (owner != null && owner != view && owner.getLayoutManager() == layoutManager) {
                owner.setLayoutManager(null);
            }
            view.setLayoutManager(layoutManager);
            // The map's weak keys and the weak value mean neither the manager nor the view is kept
            // alive by this record; an entry goes away once its manager is collected.
            OWNERS.put(layoutManager, new WeakReference<>(view));
        }
        // The span lookup is reapplied when either it or the manager is new, because a newly set
        // GridLayoutManager would otherwise keep its default lookup. A non-grid manager ignores
        // the attribute.
        if (spanSizeLookup != null && layoutManager instanceof GridLayoutManager
                && (spanSizeLookup != oldSpanSizeLookup || layoutManager != oldLayoutManager)) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
        }
        // A null animator leaves the current one in place; it does not clear it.
        if (itemAnimator != null && itemAnimator != oldItemAnimator) {
            view.setItemAnimator(itemAnimator);
        }
        // This compares with the view's actual adapter, not the old attribute value. A null
        // adapter therefore does detach, and binding the same adapter again does not reset the
        // view.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    /**
     * Adds the decoration once.
     */
    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        // The scan is by identity, so binding the same decoration object again does not stack a
        // second copy.
        for (int i = 0; i < view.getItemDecorationCount(); i++) {
            if (view.getItemDecorationAt(i) == decoration) {
                return;
            }
        }
        view.addItemDecoration(decoration);
    }

    /**
     * @param overScroll true shows the over-scroll glow when the content scrolls
     */
    @BindingAdapter("overScroll")
    public static void setOverScroll(RecyclerView view, boolean overScroll) {
        view.setOverScrollMode(overScroll ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);
    }
}
