/*
 * Callback that finishes the given help-center activity when invoked; the selector decides which
 * of four activity types it is cast to, so a selector that does not match the activity's real
 * class throws ClassCastException.
 */
package helpcenter

import androidx.activity.ComponentActivity

import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity

// The selector tells which help-center screen the activity is.
class FinishActivityAction(private val current: ComponentActivity, private val selector: Int) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    fun finishActivity() {
        // Selectors pair up: 0–1, 2–3 and 4–5 each map to one screen, and any other value,
        // negatives included, is taken as the problem-guidance screen.
        when (selector) {
            0, 1 -> (current as HelpCenterActivity).finish()
            2, 3 -> (current as HelpContentActivity).finish()
            4, 5 -> (current as HelpDetailActivity).finish()
            else -> (current as ProblemGuidanceActivity).finish()
        }
    }
}
