/*
 * Collects paths only while the activity is started, cancelling collection on stop and restarting
 * it on each start.
 */
package privacy.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity

private suspend fun PersonalInfoActivity.collectWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPath()
    }
}
