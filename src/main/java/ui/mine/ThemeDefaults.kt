package ui.mine

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The reading settings cards' shape, padding and colours for Kotlin callers: each hands on to
 * BorderColorProvider, which keeps them as packed longs and raw floats for Java.
 */
object ThemeDefaults {
    val cornerShape: RoundedCornerShape
        get() = BorderColorProvider.cornerShape

    val contentPadding: Dp
        get() = BorderColorProvider.contentPadding.dp

    /** The checked colour of the word marking switch. */
    val primaryColor: Color
        get() = Color(BorderColorProvider.accentColor.toULong())

    fun getBackgroundColor(): Color = Color(BorderColorProvider.getBackgroundColor().toULong())

    fun getTextColor(): Color = Color(BorderColorProvider.getTextColor().toULong())
}
