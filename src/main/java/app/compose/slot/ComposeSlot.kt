package app.compose.slot

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Offset

/** Observable offsets of a lazy page's items, keyed by item index. */
class ComposeSlot {
    @JvmField
    val offsets = mutableStateMapOf<Int, Offset>()
}
