/*
 * Lets SelectManager reach each item's selection through its SelectHelper.
 */
package io.galvafen.rx.select

/**
 * An item whose selection is kept by a [SelectHelper]; [B] is the item type the helper holds.
 */
interface SelectableItem<B> {
    val selectHelper: SelectHelper<B>
}
