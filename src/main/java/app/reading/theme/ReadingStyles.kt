/*
 * Picks reading-screen colours and the reading font from the dark-mode flag in ReadingPreferences.
 * In dark mode the colours come from ThemeColors, and in light mode they are fixed ARGB values.
 * Each function reads the flag on every call, so its result follows the latest setDarkMode.
 */
package app.reading.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorvero.ph.R

object ReadingStyles {

    /**
     * Built once, from a single font resource.
     */
    val readingFontFamily: FontFamily = FontFamily(Font(R.font.reading_serif))

    fun backgroundColor(): Color {
        // isDarkMode reads Compose state, so a composable calling this is recomposed when the flag
        // changes.
        return if (ReadingPreferences.isDarkMode()) {
            ThemeColors.surfaceColor
        } else {
            Color(0xFFE4EAF5)
        }
    }

    fun primaryTextColor(): Color {
        return if (ReadingPreferences.isDarkMode()) {
            // In dark mode, primary and secondary text both resolve to ThemeColors.selectedColor.
            ThemeColors.selectedColor
        } else {
            Color(0xFF6076A6)
        }
    }

    fun secondaryTextColor(): Color {
        return if (ReadingPreferences.isDarkMode()) {
            ThemeColors.selectedColor
        } else {
            Color(0xFF536B9C)
        }
    }

    /**
     * Java callers reach this as a static method named highlightColor.
     */
    @JvmStatic
    @JvmName("highlightColor")
    fun highlightColor(): Color {
        return if (ReadingPreferences.isDarkMode()) {
            ThemeColors.highlightColor
        } else {
            Color(0xFF07133D)
        }
    }

    // The same colours as properties, for the callers that read them without a call; each read
    // still looks the colour up again.
    val backgroundColor: Color get() = backgroundColor()
    val primaryTextColor: Color get() = primaryTextColor()
    val secondaryTextColor: Color get() = secondaryTextColor()
    val highlightColor: Color get() = highlightColor()
}
