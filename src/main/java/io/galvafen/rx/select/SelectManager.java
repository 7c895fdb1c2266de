/*
 * Keeps an ordered list of items and one subscription per item to its selection. Any change there,
 * and any add or remove, calls update, which rebuilds the selected list and the all-selected flag
 * from scratch. selectAll and deselectAll set every item's selection under a batch flag, so those
 * many notifications collapse into one final update.
 */
package io.galvafen.rx.select;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.galvafen.rx.RxList;
import io.galvafen.rx.RxProperty;
import io.reactivex.disposables.Disposable;

/**
 * Follows the selection of a set of items: the selected ones, in the order the items were added,
 * and whether all are selected. Changes to an item's {@link SelectHelper} show up at once.
 */
public class SelectManager<I extends SelectableItem<?>> {

    private final List<I> items = new ArrayList<>();
    /**
     * Keyed by instance, not by equals, so adding the same instance twice is ignored while each
     * distinct instance gets its own watch.
     */
    private final Map<I, Disposable> watches = new IdentityHashMap<>();
    private final RxList<I> selectedItems = new RxList<>();
    private final RxProperty<Boolean> allSelected = new RxProperty<>(false);
    private boolean batch;

    /**
     * The selected items; a new list is set on every change.
     */
    public RxList<I> getSelectedItems() {
        return selectedItems;
    }

    /**
     * True when there are items and every one is selected.
     */
    public RxProperty<Boolean> isAllSelected() {
        return allSelected;
    }

    public void addItems(List<? extends I> newItems) {
        for (I item : newItems) {
            if (watches.containsKey(item)) {
                continue;
            }
            items.add(item);
            // skip(1): the current value is read by update() below, only later changes matter.
            watches.put(item, item.getSelectHelper().getSelected().skip(1).subscribe(selected -> update()));
        }
        update();
    }

    public void removeItems(List<? extends I> oldItems) {
        for (I item : oldItems) {
            Disposable watch = watches.remove(item);
            if (watch != null) {
                watch.dispose();
                items.remove(item);
            }
        }
        update();
    }

    /**
     * Drops every item, and with them the selection.
     */
    public void clearSelection() {
        // The items keep their own selection and only the tracking stops, so selectedItems becomes
        // empty and allSelected false.
        for (Disposable watch : watches.values()) {
            watch.dispose();
        }
        watches.clear();
        items.clear();
        update();
    }

    public void selectAll() {
        setAll(true);
    }

    public void deselectAll() {
        setAll(false);
    }

    private void setAll(boolean selected) {
        // One update for the whole change, not one per item.
        batch = true;
        try {
            // A copy, so a selection listener that adds or removes items during the loop does not
            // disturb the iteration.
            for (I item : new ArrayList<>(items)) {
                item.getSelectHelper().getSelected().set(selected);
            }
        } finally {
            // In finally, so a throwing listener cannot leave every later update switched off.
            batch = false;
        }
        update();
    }

    private void update() {
        if (batch) {
            return;
        }
        List<I> selected = new ArrayList<>();
        for (I item : items) {
            if (item.getSelectHelper().isSelected()) {
                selected.add(item);
            }
        }
        selectedItems.set(selected);
        // Three items with three selected give true; no items give false, not an empty-set true.
        boolean all = !items.isEmpty() && selected.size() == items.size();
        // Set only on change, because RxProperty emits on every set, even an equal one.
        if (!Boolean.valueOf(all).equals(allSelected.get())) {
            allSelected.set(all);
        }
    }
}
