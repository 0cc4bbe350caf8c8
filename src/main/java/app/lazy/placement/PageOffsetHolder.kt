package app.lazy.placement

import app.compose.slot.ComposeSlot

/**
 * Holds the offsets recorded for a lazy page's items: IndexedTransform stores an item's offset
 * under its index, ReadingCallback reads it back (zero when none is stored).
 */
class PageOffsetHolder {
    @JvmField
    val state = ComposeSlot()
}
