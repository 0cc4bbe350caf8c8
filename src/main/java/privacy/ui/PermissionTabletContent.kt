/*
 * Renders the tablet permission screen inside a Material theme built from two colour resources.
 * invoke only delegates to renderContent. renderContent picks a dark or light base scheme from the
 * background colour's luminance, runs the activity theme effect, and passes the given layout and
 * text views to PermissionManagerTabletScreen.
 */
package privacy.ui

import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import com.dorvero.ph.R
import com.sy.module_permission_center_hmy.PermissionManagerActivity
import effects.ActivityThemeEffect

internal class PermissionTabletContent(
    private val activity: PermissionManagerActivity,
    private val layout: FrameLayout,
    private val titleView: TextView,
    private val subtitleView: TextView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        val bgColor = colorResource(R.color.privacy_setting_bg_color)
        val fgColor = colorResource(R.color.privacy_setting_text_color)
        // A dark background selects the dark Material scheme
        val isDark = bgColor.luminance() < 0.5f
        // Keyed on activity and isDark, so a new effect object is built only when one of them
        // changes. For example, a background luminance of 0.2 gives isDark true, and flipping to
        // 0.8 builds a new effect.
        val themeEffect = remember(activity, isDark) { ActivityThemeEffect(activity, isDark, 4) }
        // themeEffect is passed as the effect body. It is disposed and run again whenever
        // activity, isDark or the effect instance changes.
        DisposableEffect(activity, isDark, themeEffect)
        // copy keeps every other colour from the base scheme and replaces only surface and
        // onSurface with the resource colours.
        MaterialTheme(
            colorScheme = (if (isDark) darkColorScheme() else lightColorScheme()).copy(
                surface = bgColor,
                onSurface = fgColor,
            ),
        ) {
            // Remembered per activity, so recomposition passes the same onBack instance.
            val openPermissionSettings = remember(activity) { ActivityActionFunction(activity, 0) }
            PermissionManagerTabletScreen(
                contentLayout = layout,
                titleView = titleView,
                subtitleView = subtitleView,
                onBack = openPermissionSettings,
            )
        }
    }
}
