package reading.ui.cardstack.config

import androidx.compose.ui.unit.Dp

/**
 * Look of a card stack: [cardOffset] is how far each card below the top one peeks out,
 * [swipeThreshold] the drag distance that throws the top card away, [loop] whether the stack
 * starts over after the last card, [cornerRadius] the corner of the peeking cards,
 * [maxRotation] the tilt in degrees of a card dragged by [swipeThreshold], and [renderCount]
 * how many cards are drawn at most.
 */
data class CarouselConfig(
    val cardOffset: Dp,
    val swipeThreshold: Dp,
    val loop: Boolean,
    val cornerRadius: Dp,
    val maxRotation: Float,
    val renderCount: Int,
)
