package reading.ui.cardstack.state

import androidx.compose.runtime.mutableIntStateOf

/**
 * State of a card stack: [visibleCount] cards are shown at once, [initialIndex] is the first top
 * card and [itemCount] gives the current number of cards.
 */
class CardStackState(
    val visibleCount: Int,
    initialIndex: Int,
    private val itemCount: () -> Int,
) {
    /** Index of the card on top. */
    val currentIndex = mutableIntStateOf(initialIndex)

    fun itemCount(): Int = itemCount.invoke()

    /** Puts the next card on top; past the last card it starts over when [loop] is set. */
    fun next(loop: Boolean) {
        val count = itemCount()
        if (count == 0) return
        val next = currentIndex.intValue + 1
        currentIndex.intValue = if (next < count) next else if (loop) 0 else count - 1
    }
}
