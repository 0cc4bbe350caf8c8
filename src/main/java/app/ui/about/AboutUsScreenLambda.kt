/*
 * Shows the About screen in one of two modes chosen by kind. Kind 0 gathers the app metadata and a
 * close action and passes them to TabletAboutUsScreen. Any other kind first sets the system bars
 * and a Material theme from colour resources, then renders a new kind 0 instance inside that
 * theme.
 */
package app.ui.about

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat
import com.bumptech.glide.OooO0OO_2
import com.dorvero.ph.R
import app.config.AppConfig

class AboutUsScreenLambda(private val activity: AppCompatActivity, private val kind: Int) {
    @Composable
    operator fun invoke() = this.content()

    @Composable
    private fun content() {
        when (kind) {
            0 -> {
                val context = LocalContext.current
                // Remembered without keys, so the metadata is built once and kept across
                // recompositions.
                val metadata = remember {
                    // A null or empty name falls back to the default string resource, and the
                    // version below does the same.
                    val name = (OooO0OO_2.OooOoO0() ?: "").takeUnless { it.isEmpty() }
                        ?: context.getString(R.string.about_us_default_app_name)
                    val version = (OooO0OO_2.OooOoo0() ?: "").takeUnless { it.isEmpty() }
                        ?: context.getString(R.string.about_us_default_version)
                    AboutAppMetadata(name, version, OooO0OO_2.OooOo(), AppConfig.versionName, AppConfig.token.orEmpty())
                }
                // Keyed on activity, so the lambda is only recreated if a different activity is
                // passed.
                val closeAction = remember(activity) { { activity.finish() } }
                TabletAboutUsScreen(metadata, closeAction)
            }
            else -> {
                val background = colorResource(R.color.about_bg_color)
                val labelColor = colorResource(R.color.about_title_text_color)
                // A dark background selects the dark colour scheme
                val isDarkTheme = background.luminance() < 0.5f
                // Reruns whenever the brightness choice flips, and the bars are set to light
                // appearance only when the background is light. Nothing is restored on dispose.
                DisposableEffect(activity, isDarkTheme) {
                    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    controller.isAppearanceLightStatusBars = !isDarkTheme
                    controller.isAppearanceLightNavigationBars = !isDarkTheme
                    onDispose {}
                }
                val baseColorScheme = if (isDarkTheme) darkColorScheme() else lightColorScheme()
                // Background, surface and onSurface are replaced by the resource colours, so
                // content that reads MaterialTheme.colorScheme, such as onSurface-based tints,
                // gets these colours.
                MaterialTheme(
                    colorScheme = baseColorScheme.copy(
                        background = background,
                        surface = background,
                        onSurface = labelColor,
                    )
                ) {
                    // Using kind 0 here keeps the recursion to a single level.
                    AboutUsScreenLambda(activity, 0)()
                }
            }
        }
    }
}
