/*
 * Draws a full-width, 64dp-tall list footer that shows a spinner while more category items load,
 * or a retry text button after a failed load, calling onClick when that button is tapped.
 */
package app.reading.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.DailyReadingUiState
import app.reading.theme.ThemeColors

@Composable
internal fun LazyItemScope.LoadingOrRetryItem(
    state: DailyReadingUiState,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Loading wins: when categoryLoadingMore is true the spinner shows even if
        // categoryMoreError is set; when neither holds, the empty Box still keeps its 64dp height.
        when {
            state.categoryLoadingMore -> CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = ThemeColors.accentColor,
            )
            state.categoryMoreError != null -> TextButton(onClick = onClick) {
                Text("重试", color = ThemeColors.accentColor)
            }
        }
    }
}
