/*
 * Renders a lazy-list item that shows the category loading error in a centred, full-width column
 * and offers a retry button. The column honours a caller-supplied minimum height. Pressing the
 * button passes the fixed key "category_retry" to the onClick callback, so one callback can tell
 * this action apart from others by its argument.
 */
package app.reading.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.model.DailyReadingUiState
import app.reading.theme.ThemeColors
import app.ui.lambda.AppHelpers

final class ItemHeaderLambda(
    val minHeight: Dp,
    val state: DailyReadingUiState,
    val onClick: (Any?) -> Unit) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding of 24 dp is applied after the minimum height, so it sits inside the height the
        // caller asks for.
        Column(
            modifier = Modifier.fillMaxWidth().heightIn(min = minHeight).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When there is no error, the text shows an empty string, so the button still appears
            // with nothing above it.
            val categoryError = state.categoryError
            Text(
                if (categoryError == null) "" else categoryError,
                color = ThemeColors.selectedColor
            )
            // Retrying reloads the selected category, as on the phone home.
            Button(onClick = { onClick("category_retry") }) {
                Text("重试")
            }
        }
    }
}
