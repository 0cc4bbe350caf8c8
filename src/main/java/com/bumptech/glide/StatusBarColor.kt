@file:JvmName("StatusBarColorKt")

package com.bumptech.glide

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * App helper the screens call under this name: paints the status bar in the screen's background
 * colour, with dark icons on a light colour. [flags] is the caller's change mask, kept as passed.
 */
@Composable
fun OooO0O0(flags: Int, color: Color) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = color.luminance() > 0.5f
    }
}
