/*
 * Picks the Material 3 color scheme for the app and supplies it, with AppTypography, to
 * MaterialTheme for all content. When dynamicColor is requested on API 31 (S) or later, colors
 * come from the system's dynamic palette. Otherwise darkTheme chooses between two fixed schemes.
 * Outside edit mode, every successful composition also paints the status bar with the scheme's
 * primary color and sets its icon style from that color's brightness.
 */
@file:JvmName("ThemeKt")

package ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Slots not listed here keep the lightColorScheme defaults. primary is white, so its luminance of
 * 1.0 exceeds 0.5, the status bar turns white and its icons are drawn dark.
 */
private val LightColorScheme = lightColorScheme(
    primary = Color.White,
    onPrimary = Color.Black,
    onPrimaryContainer = md_theme_light_onPrimaryContainer,
    secondary = md_theme_light_secondary,
    onSecondary = md_theme_dark_onTertiary,
    onSecondaryContainer = md_theme_dark_onSecondary,
    tertiary = Color.White,
    onTertiary = md_theme_dark_onTertiary,
    tertiaryContainer = md_theme_dark_onSecondary,
    onTertiaryContainer = md_theme_light_onTertiaryContainer,
    background = md_theme_light_background,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = md_theme_light_onSurface,
)

@JvmField val DarkColorScheme = darkColorScheme(
    primary = Color.Black,
    onPrimary = Color.White,
    onPrimaryContainer = md_theme_dark_onPrimaryContainer,
    secondary = md_theme_dark_secondary,
    onSecondary = md_theme_dark_onSecondary,
    onSecondaryContainer = md_theme_dark_onSecondaryContainer,
    tertiary = md_theme_dark_tertiary,
    onTertiary = md_theme_dark_onTertiary,
    tertiaryContainer = md_theme_dark_onTertiary,
    onTertiaryContainer = md_theme_dark_onTertiaryContainer,
    background = md_theme_dark_onSecondary,
    onBackground = Color.White,
    surface = Color.Black,
    onSurface = Color.White,
)

/**
 * Both flags default to false, so a bare call yields LightColorScheme.
 */
@Composable
fun ModuleDevTheme(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // On devices below API S the dynamicColor flag has no effect, and the fixed schemes are
        // used instead.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // In edit mode the window is not touched, and the Activity cast below is never reached.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the status bar follows any change
        // of scheme.
        SideEffect {
            // This assumes view.context is an Activity itself. Any other context makes the cast
            // throw ClassCastException.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            // A value of true asks for dark status bar icons, which suit a light primary color.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                colorScheme.primary.luminance() > 0.5f
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography  = AppTypography,
        content     = content,
    )
}
