/*
 * Draws the image at path items[i] as one lazy-list item, so i must be a valid index of items.
 */
package vip.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.layout.CoverImage

class StringItemContent(
    val items: List<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        CoverImage.Draw(
            path = items[i],
            modifier = null
        )
    }
}
