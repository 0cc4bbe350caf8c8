/*
 * Maps a fixed number of font-size stops onto a continuous Material Slider and reports only
 * changes of the rounded stop back to the caller.
 */
@file:JvmMultifileClass
@file:JvmName("ReadingSettingsSheetKt")

package app.reading.article

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors
import kotlin.math.roundToInt

/**
 * Font size slider of the reading settings sheet: [count] stops, the thumb on [index], [label]
 * naming the current size. Moving to another stop hands its index to [onChange].
 */
@Composable
fun DiscreteFontSizeSlider(index: Int, label: String, count: Int, onChange: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = label, color = ThemeColors.highlightColor, fontSize = 14.sp)
        }
        // The thumb is drawn at the caller's index, so it moves only when the caller passes a new
        // index back in. A drag is rounded to the nearest stop and reported only when that stop
        // differs: count 5 gives range 0..4 with 3 steps, and a drag to 2.6 calls onChange(3)
        // once. The coercions keep the range at least 0..1 and steps non-negative when count is
        // below 2.
        Slider(
            value = index.toFloat(),
            onValueChange = { value ->
                val stop = value.roundToInt()
                if (stop != index) onChange(stop)
            },
            valueRange = 0f..(count - 1).coerceAtLeast(1).toFloat(),
            steps = (count - 2).coerceAtLeast(0),
            colors = SliderDefaults.colors(
                thumbColor = ThemeColors.accentColor,
                activeTrackColor = ThemeColors.accentColor,
                inactiveTrackColor = ThemeColors.borderColor,
            ),
        )
    }
}
