package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowCompat

/**
 * Effect body of the privacy-centre tablet screens (kind 4 permission manager, 5 personal info,
 * 6 privacy settings): keeps the system bar icons readable on the page background. onDispose does
 * nothing, so the bar appearance stays after the screen leaves.
 */
class ActivityThemeEffect(
    private val activity: Activity,
    private val isDark: Boolean,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // True means dark icons, which a light background needs; hence the negation.
        controller.isAppearanceLightStatusBars = !isDark
        controller.isAppearanceLightNavigationBars = !isDark
        return scope.onDispose { }
    }
}
