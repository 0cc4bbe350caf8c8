package pager

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** State of a swiped card stack: the index of the front card; advance moves on to the next card. */
class ComposeSlot {
    @JvmField
    val index: MutableIntState = mutableIntStateOf(0)

    fun advance() {
        index.intValue = index.intValue + 1
    }
}
