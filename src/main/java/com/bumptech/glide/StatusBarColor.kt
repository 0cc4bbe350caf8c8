@file:JvmName("StatusBarColorKt")

package com.bumptech.glide

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * App helper the screens call under this name: paints the status bar in the screen's background
 * colour, with dark icons on a light colour. [flags] is the caller's change mask, kept as passed.
 * A given [navigationColor] paints the navigation bar the same way (the two-colour form that
 * app.reading.compose.ArticleThemeLambda restarts through OooO0OO_2.OooO0O0).
 */
@JvmName("OooO0O0")
@Composable
fun OooO0O0(flags: Int, color: Color, navigationColor: Color = Color.Unspecified) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = color.luminance() > 0.5f
        if (navigationColor.isSpecified) {
            window.navigationBarColor = navigationColor.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = navigationColor.luminance() > 0.5f
        }
    }
}

/**
 * Status bar under a black scrim of [alpha] (the reading guide dims the screen with
 * Color.Black.copy(alpha = 0.72f) and calls this with the same value), with light icons.
 * app.reading.compose.DividerLambda restarts it through OooO0OO_2.OooO0OO.
 */
@Composable
fun OooO0OO(alpha: Float = 0.72f) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        window.statusBarColor = Color.Black.copy(alpha = alpha).toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    }
}
