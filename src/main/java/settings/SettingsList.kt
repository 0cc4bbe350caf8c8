package settings

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.tablet.widget.FlowRowForSupport
import app.tablet.widget.UserSupportScaffold
import app.tablet.widget.UserTabletTheme
import app.ui.settings.SettingsAndroidViewLambda

/**
 * Tablet settings page of UserSettingActivity: the themed support scaffold titled "设置" whose back
 * action finishes [activity], with each setting row of [items] hosted in a rounded, outlined card
 * (as SettingsTabletSurfaceContent draws them).
 */
@Composable
fun SettingsList(activity: ComponentActivity, items: List<View>) {
    UserTabletTheme {
        UserSupportScaffold(title = "设置", onBack = { activity.finish() }) {
            FlowRowForSupport(items) { view ->
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.tertiary,
                    border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.outlineVariant),
                ) {
                    SettingsAndroidViewLambda(view).invoke()
                }
            }
        }
    }
}
