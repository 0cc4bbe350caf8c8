/*
 * Wraps reading content in a MaterialTheme whose status-bar icons and base colour scheme follow
 * the ReadingPreferences dark-mode flag. Each composition calls init, which only loads on its
 * first call, then reads the flag, applies the icon appearance in an effect, and overrides most
 * scheme roles with ThemeColors values.
 */
package app.reading.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun ReadingTheme(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    ReadingPreferences.init(context)
    // This is a Compose state read, so a later setDarkMode recomposes the theme and re-keys the
    // effect below.
    val isDarkMode = ReadingPreferences.isDarkMode()

    val view = LocalView.current
    // Keyed on the view and the flag, so the status bar is reapplied only when one of them
    // changes. onDispose does nothing, so the last setting stays after the theme leaves.
    DisposableEffect(view, isDarkMode) {
        // Light status bar icons are used only in the light appearance
        val useDarkIconColors = !isDarkMode
        // When the view's context is not itself an Activity, window is null and the status bar is
        // left as it was.
        val window = (view.context as? android.app.Activity)?.window
        if (window != null) {
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = useDarkIconColors
        }
        onDispose {}
    }

    // The dark or light base matters only for roles not replaced in copy below, because the listed
    // roles get ThemeColors values in both modes.
    val colorScheme = if (isDarkMode) {
        darkColorScheme()
    } else {
        lightColorScheme()
    }

    MaterialTheme(
        colorScheme = colorScheme.copy(
            primary = ThemeColors.primaryColor,
            onPrimary = Color.White,
            background = ThemeColors.backgroundColor,
            onBackground = ThemeColors.highlightColor,
            surface = ThemeColors.surfaceContainerColor,
            onSurface = ThemeColors.highlightColor,
            surfaceVariant = ThemeColors.surfaceVariantColor,
            onSurfaceVariant = ThemeColors.selectedColor,
            outline = ThemeColors.outlineColor,
            outlineVariant = ThemeColors.surfaceColor
        ),
        content = content
    )
}
