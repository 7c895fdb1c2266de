/*
 * Wraps one item's selection in an observable RxProperty. A null value counts as not selected, and
 * toggling flips from that reading.
 */
package io.galvafen.rx.select;

import io.galvafen.rx.RxProperty;

/**
 * The selection state of one item.
 */
public class SelectHelper<B> {

    private final RxProperty<Boolean> selected;

    /**
     * @param item     the item whose selection this is
     * @param selected the selection to start with
     */
    public SelectHelper(B item, boolean selected) {
        this.selected = new RxProperty<>(selected);
    }

    /**
     * The selection, observable; a SelectManager holding the item follows it.
     */
    public RxProperty<Boolean> getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return Boolean.TRUE.equals(selected.get());
    }

    public void toggleSelected() {
        // A null selection toggles to true, since isSelected reads it as false.
        selected.set(!isSelected());
    }
}
