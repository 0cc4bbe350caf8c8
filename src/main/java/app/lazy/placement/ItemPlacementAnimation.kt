/*
 * Animates an item's offset toward the position that itemPlacer computes for its index. When the
 * index is in animatingKeys, the item first moves to the previous index's position and then
 * settles at its own target. Otherwise it takes a single default tween straight to the target.
 */
package app.lazy.placement

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import app.lazy.item.CarouselConfig
import app.lazy.item.ItemPlacementInfo
import app.lazy.slot.ComposeSlot
import app.lazy.spec.PlacementSpecHolder

class ItemPlacementAnimation(
    private val itemPlacer: ItemPlacementInfo,
    private val itemIndex: Int?,
    private val lazyState: ComposeSlot,
    private val measureScope: CarouselConfig,
    private val animatingKeys: Set<Any?>,
    private val offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    private val placementSpec: PlacementSpecHolder,
) {
    /**
     * Suspends until the last animation it starts has ended, because each animateTo suspends until
     * its animation finishes or is cancelled.
     */
    suspend fun animate() {
        // itemIndex must be non-null when animate is called, since the !! throws otherwise. After
        // this call it is treated as an Int, which permits the subtraction below.
        val targetOffset = itemPlacer.placement(
            itemIndex!!,
            lazyState,
            measureScope,
        )
        if (!animatingKeys.contains(itemIndex)) {
            offsetAnimatable.animateTo(targetOffset, tween())
        } else {
            // Jump back to the previous slot's position first, then settle at the target.
            val initialOffset = itemPlacer.placement(
                itemIndex - 1,
                lazyState,
                measureScope,
            )
            // The two animateTo calls run one after the other. The move to the final target starts
            // only after this 220 ms move has finished.
            offsetAnimatable.animateTo(
                targetOffset = initialOffset,
                animationSpec = tween(
                    durationMillis = 220,
                    easing = FastOutLinearInEasing,
                ),
            )
            offsetAnimatable.animateTo(
                targetOffset = targetOffset,
                animationSpec = placementSpec.animationSpec,
            )
        }
    }
}
