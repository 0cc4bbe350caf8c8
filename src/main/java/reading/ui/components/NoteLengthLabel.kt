/*
 * Shows the length of the text held in the shared state against a fixed limit of 500, as a
 * full-width hint-colored label.
 */
package reading.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import app.reading.theme.ThemeColors as ReadingColors

@Composable
fun NoteLengthLabel(textState: MutableState<String>) {
    // Reading textState.value here redraws the label on every edit; twelve characters give 12/500,
    // and counts above 500 are not capped.
    Text(
        text = "${textState.value.length}/500",
        modifier = Modifier.fillMaxWidth(),
        color = ReadingColors.hintColor
    )
}
