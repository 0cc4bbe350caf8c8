/*
 * Scrolls the lazy grid to its first item only when the key differs from lastKey, then stores it,
 * so a repeated key leaves the scroll alone.
 */
package app.reading.article

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

private class GridScrollToKey(private val key: String, private val gridState: LazyGridState, private val lastKey: MutableState<String?>) {
    suspend fun scrollToKey() {
        if (key != lastKey.value) {
            gridState.scrollToItem(0)
            lastKey.value = key
        }
    }
}
