package app.layout

import androidx.compose.ui.layout.Placeable

/**
 * Places a wrapped [Placeable] at (0, 0) inside the layout scope.
 */
class PlaceablePlacer(val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // place is only callable within a PlacementScope, hence the with(scope) block.
        with(scope) { placeable.place(0, 0) }
    }
}
