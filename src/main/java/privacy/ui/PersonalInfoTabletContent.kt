/*
 * Builds a themed Compose screen for an activity from two color resources. The background color's
 * luminance decides between the dark and light Material schemes, and surface and onSurface are
 * replaced by the resource colors. A DisposableEffect keyed on the activity and that dark flag is
 * set up before the content. The content then receives the views and a callback object remembered
 * per activity. renderContent must run inside a composition.
 */
package privacy.ui

import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity
import com.dorvero.ph.R
import effects.ActivityThemeEffect

class PersonalInfoTabletContent(
    private val recyclerView: RecyclerView,
    private val textView: TextView,
    private val activity: PersonalInfoActivity
) {
    @Composable
    fun renderContent() {
        val backgroundColor = colorResource(R.color.act_user_info_bg_color)
        val textColor = colorResource(R.color.act_user_info_text_color)
        // A dark background switches to the dark color scheme
        val isDark = backgroundColor.luminance() < 0.5f
        // The effect object is remembered under the same keys as the DisposableEffect. So it is
        // rebuilt, and the old one disposed, only when the activity changes or the background
        // crosses 0.5 luminance.
        DisposableEffect(activity, isDark, remember(activity, isDark) { ActivityThemeEffect(activity, isDark, 5) })
        MaterialTheme(
            colorScheme = (if (isDark) darkColorScheme() else lightColorScheme()).copy(
                surface = backgroundColor,
                onSurface = textColor
            )
        ) {
            // Keyed on the activity alone, so the same callback instance survives a dark/light
            // switch.
            val callbacks = remember(activity) { ActivityActionFunction(activity, 5) }
            PersonalInfoTabletScreen(
                recyclerView = recyclerView,
                exportView = textView,
                onBack = callbacks
            )
        }
    }
}
