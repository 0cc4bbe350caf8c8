/*
 * Shows one audio playback menu entry as 14 sp normal-weight text. The highlight color marks the
 * selected entry, and the other entries use the selected color at 45% opacity. It is built once
 * and then called like a composable.
 */
package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

internal class AudioPlaybackMenuItemText(
    selected: Boolean,
    label: String
) {
    private val selected = selected
    private val label = label

    @Composable
    operator fun invoke() {
        val text = label
        val color = if (selected) {
            ThemeColors.highlightColor
        } else {
            ThemeColors.selectedColor.copy(alpha = 0.45f)
        }
        Text(
            text = text,
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
