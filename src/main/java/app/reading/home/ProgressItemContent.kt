/*
 * Shows a loading spinner as a lazy-list item that spans the full width, with the accent-colored
 * indicator 48dp below the item's top center.
 */
package app.reading.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.theme.ThemeColors

@Composable
fun LazyItemScope.ProgressItemContent(contentPadding: Dp) {
    // Using contentPadding as the minimum height lets the item grow taller but never shorter than
    // that value.
    Box(
        modifier = Modifier.fillMaxWidth().heightIn(min = contentPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        CircularProgressIndicator(
            modifier = Modifier.padding(top = 48.dp),
            color = ThemeColors.accentColor
        )
    }
}
