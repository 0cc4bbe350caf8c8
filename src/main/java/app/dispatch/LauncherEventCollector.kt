package app.dispatch

import app.datasync.SwitchState
import com.zaltabex.module_host.LauncherActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the launcher's switch states. branch 0 starts the data sync, 1 inits the v3 ad
 * SDK, any other value inits the v4 ad configs (AdInitializer.handleEvent does the work).
 */
class LauncherEventCollector(
    val activity: LauncherActivity,
    val branch: Int,
) : FlowCollector<SwitchState> {

    override suspend fun emit(value: SwitchState) {
        AdInitializer(activity, branch).handleEvent(value)
    }
}
