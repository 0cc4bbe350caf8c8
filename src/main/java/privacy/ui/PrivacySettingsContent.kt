/*
 * Applies the same theming as the personal-info content to a privacy settings screen. It reads its
 * own background and text color resources and derives the dark flag from background luminance. It
 * registers a keyed DisposableEffect, overrides surface and onSurface, and passes the sections and
 * remembered callbacks to tabletPrivacySettingsScreen. It takes a plain Activity.
 */
package privacy.ui

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import com.dorvero.ph.R
import effects.ActivityThemeEffect

class PrivacySettingsContent(
    private val activity: Activity,
    private val sections: PrivacySections
) {
    @Composable
    fun renderContent() {
        val backgroundColor = colorResource(R.color.privacy_setting_bg_color)
        val textColor = colorResource(R.color.privacy_setting_text_color)
        // A dark background switches to the dark color scheme
        val isDark = backgroundColor.luminance() < 0.5f
        // The remembered effect and the DisposableEffect share keys, so they restart together only
        // when the activity or the dark flag changes.
        DisposableEffect(activity, isDark, remember(activity, isDark) { ActivityThemeEffect(activity, isDark, 6) })
        MaterialTheme(
            colorScheme = (if (isDark) darkColorScheme() else lightColorScheme()).copy(
                surface = backgroundColor,
                onSurface = textColor
            )
        ) {
            // Remembered per activity, so recompositions reuse one callback instance.
            val callbacks = remember(activity) { ActivityActionFunction(activity, 6) }
            tabletPrivacySettingsScreen(sections, callbacks)
        }
    }
}
