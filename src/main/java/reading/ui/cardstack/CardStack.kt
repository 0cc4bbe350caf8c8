/*
 * Collects a list through CardStackScope, then draws up to a few cards from the state's top index,
 * each lower card shifted down and shrunk. Only the top card takes drags: an Animatable holds its
 * horizontal offset, which also sets its tilt. A release past the threshold throws the card off,
 * reports it through onSwiped and advances the CardStackState.
 */
package reading.ui.cardstack

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.offset
import kotlinx.coroutines.launch
import reading.ui.cardstack.config.CarouselConfig
import reading.ui.cardstack.state.CardStackState
import kotlin.math.abs
import kotlin.math.roundToInt

/** Items of a [CardStack], added with [items]. */
class CardStackScope {
    /**
     * Each call to items replaces both fields, so only the last list given is shown.
     */
    internal var count = 0
    internal var content: @Composable (Int) -> Unit = {}

    fun <T> items(items: List<T>, itemContent: @Composable (T) -> Unit) {
        count = items.size
        content = { itemContent(items[it]) }
    }
}

/**
 * Cards stacked on each other; the top one follows a horizontal drag and, dragged past the
 * config's threshold, is thrown off: [onSwiped] gets its index and the direction (-1 left,
 * 1 right), and the next card comes on top.
 */
@Composable
fun CardStack(
    modifier: Modifier,
    state: CardStackState,
    config: CarouselConfig,
    onSwiped: (Int, Int) -> Unit,
    content: CardStackScope.() -> Unit,
) {
    // The scope is rebuilt on every recomposition, so count and content always follow the latest
    // list.
    val scope = CardStackScope().apply(content)
    val count = scope.count
    // Returning here also keeps the coerceIn below from getting a range of 0 to -1, which would
    // throw.
    if (count == 0) return
    val dragX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val thresholdPx = with(LocalDensity.current) { config.swipeThreshold.toPx() }
    val offsetPx = with(LocalDensity.current) { config.cardOffset.toPx() }
    // A stale index is clamped into range: index 7 with 5 cards puts card 4 on top.
    val top = state.currentIndex.intValue.coerceIn(0, count - 1)
    // For example, 5 cards, visibleCount 3 and renderCount 4 give 3 cards drawn.
    val shown = minOf(count, state.visibleCount, config.renderCount)
    // The padding leaves room for the peeking cards: a cardOffset of 8 dp with 3 cards drawn gives
    // 16 dp.
    Box(modifier.padding(bottom = config.cardOffset * (shown - 1)), contentAlignment = Alignment.TopCenter) {
        // Drawn from the deepest card up, so the top card comes last and lies above the others.
        for (depth in shown - 1 downTo 0) {
            val index = (top + depth) % count
            // Without loop, a card past the end is skipped. With top 3, depth 2 and 5 cards, the
            // index would wrap to 0, so it is dropped.
            if (depth > 0 && !config.loop && top + depth >= count) continue
            val cardModifier = if (depth == 0) {
                // The tilt grows with the drag. With maxRotation 15, a 300 px threshold and a 150
                // px drag, the card turns 7.5 degrees.
                Modifier
                    .zIndex(shown.toFloat())
                    .offset { IntOffset(dragX.value.roundToInt(), 0) }
                    .rotate(config.maxRotation * (dragX.value / thresholdPx).coerceIn(-1f, 1f))
                    .pointerInput(top, count) {
                        // The detector is keyed on top and count, so it restarts with the new top
                        // index after a swipe.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                coroutineScope.launch {
                                    if (abs(dragX.value) > thresholdPx) {
                                        val direction = if (dragX.value > 0) 1 else -1
                                        // The card slides one full width out in the drag's
                                        // direction, for example to 600 px on a 600 px wide card
                                        // dragged right.
                                        dragX.animateTo(direction * size.width.toFloat())
                                        // onSwiped gets the old top index before state.next moves
                                        // it.
                                        onSwiped(top, direction)
                                        state.next(config.loop)
                                    }
                                    // This runs in both cases. After a throw it clears the offset
                                    // for the new top card; below the threshold the card jumps
                                    // back without animation.
                                    dragX.snapTo(0f)
                                }
                            },
                            onDragCancel = { coroutineScope.launch { dragX.animateTo(0f) } },
                        ) { change, amount ->
                            change.consume()
                            coroutineScope.launch { dragX.snapTo(dragX.value + amount) }
                        }
                    }
            } else {
                // Lower cards sit under the top card, shifted down by one offset per depth and
                // shrunk by 5% per depth, so depth 2 is scaled to 0.9.
                Modifier
                    .zIndex((shown - depth).toFloat())
                    .graphicsLayer { translationY = offsetPx * depth }
                    .scale(1f - 0.05f * depth)
            }
            Box(cardModifier.fillMaxWidth()) { scope.content(index) }
        }
    }
}
