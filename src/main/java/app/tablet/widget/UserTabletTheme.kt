/*
 * Applies a theme that copies the enclosing colour scheme and overrides only primary, onPrimary,
 * onSecondary and onTertiary before drawing the content.
 */
@file:JvmMultifileClass
@file:JvmName("UserTabletScaffoldKt")

package app.tablet.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun UserTabletTheme(content: @Composable () -> Unit) {
    // This reads the enclosing theme's onSurface before the new scheme takes effect, so
    // onSecondary and onTertiary follow the outer theme.
    val on = MaterialTheme.colorScheme.onSurface
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            primary = Color(0xFF367FFA),
            onPrimary = Color.White,
            onSecondary = on.copy(alpha = 0.7f),
            onTertiary = on,
        ),
        content = content,
    )
}
