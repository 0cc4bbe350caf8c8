/*
 * Holds two function objects: one applies accessibility semantics to a colour swatch, and the
 * other places a header and a content placeable inside a layout's placement scope. Being data
 * classes, they compare by their fields.
 */
package ui.mine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

private data class SwatchSemantics(
    val name: String,
    val suffix: String,
    val selectedIndex: Int,
    val index: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The label and the suffix are joined with no separator, so any spacing must be part of
        // the suffix.
        receiver.contentDescription = "$name$suffix"
        receiver.selected = selectedIndex == index
    }
}

private data class HeaderContentLayout(
    val headerPlaceable: Placeable,
    val contentPlaceable: Placeable,
    val horizontalInset: Int,
    val spacing: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            headerPlaceable.placeRelative(horizontalInset, 0)
            // Content sits below the header, separated by the spacing
            contentPlaceable.placeRelative(horizontalInset, headerPlaceable.height + spacing)
        }
    }
}
