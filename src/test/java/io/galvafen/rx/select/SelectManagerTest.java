/*
 * Puts minimal selectable items into a SelectManager and toggles them through their own helpers or
 * through the manager's bulk calls. After each step it reads the manager's observable selected
 * list and its all-selected flag. The tests also check how often the manager notifies, and that
 * items removed or cleared no longer count.
 */
package io.galvafen.rx.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SelectManagerTest {

    /**
     * The smallest SelectableItem: each item owns a SelectHelper that starts in the given state.
     */
    static class Item implements SelectableItem<Item> {
        final SelectHelper<Item> helper;

        Item(boolean selected) {
            helper = new SelectHelper<>(this, selected);
        }

        @Override
        public SelectHelper<Item> getSelectHelper() {
            return helper;
        }
    }

    @Test
    public void selectionFollowsTheItems() {
        Item a = new Item(true);
        Item b = new Item(false);
        Item c = new Item(false);
        SelectManager<Item> manager = new SelectManager<>();
        // a starts selected, so it counts as soon as it is added, with no toggle.
        manager.addItems(Arrays.asList(a, b, c));
        assertEquals(Collections.singletonList(a), manager.getSelectedItems().get());
        assertFalse(manager.isAllSelected().get());

        // A toggle made through the item's own helper reaches the manager; the list keeps item
        // order a, b.
        b.getSelectHelper().toggleSelected();
        assertEquals(Arrays.asList(a, b), manager.getSelectedItems().get());

        manager.selectAll();
        assertEquals(Arrays.asList(a, b, c), manager.getSelectedItems().get());
        assertTrue(manager.isAllSelected().get());

        // Removing b also removes its selection from the list.
        manager.removeItems(Collections.singletonList(b));
        assertEquals(Arrays.asList(a, c), manager.getSelectedItems().get());
        // An item taken out of the manager no longer counts.
        b.getSelectHelper().toggleSelected();
        assertEquals(Arrays.asList(a, c), manager.getSelectedItems().get());

        manager.deselectAll();
        assertTrue(manager.getSelectedItems().get().isEmpty());
        assertFalse(manager.isAllSelected().get());
    }

    @Test
    public void selectAllNotifiesOnceAndClearingDropsTheItems() {
        SelectManager<Item> manager = new SelectManager<>();
        manager.addItems(Arrays.asList(new Item(false), new Item(false), new Item(false)));
        // skip(1) leaves out the value the test observer gets on subscribing, so the list holds
        // only the emissions that selectAll causes; it is read after those arrive.
        List<List<Item>> emitted = manager.getSelectedItems().skip(1).test().values();

        manager.selectAll();
        // Three items selected at once produce one notification, not three.
        assertEquals(1, emitted.size());
        assertEquals(3, emitted.get(0).size());

        // Clearing the selection also drops the items, as the all-selected check below shows.
        manager.clearSelection();
        assertTrue(manager.getSelectedItems().get().isEmpty());
        // With no items left, nothing is "all selected".
        assertFalse(manager.isAllSelected().get());
    }
}
