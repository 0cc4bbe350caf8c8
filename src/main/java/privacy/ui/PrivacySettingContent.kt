package privacy.ui

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * Compose content of the adapted privacy-setting page (set by PrivacyActivityCallbacks): the
 * themed tablet screen over the detached sections.
 */
@Composable
fun PrivacySettingContent(activity: Activity, sections: PrivacySections) {
    PrivacySettingsContent(activity, sections).renderContent()
}
