package app.dispatch

import androidx.lifecycle.flowWithLifecycle

import com.zaltabex.module_host.LauncherActivity

import kotlinx.coroutines.CoroutineScope

class LauncherThirdFlowCollector(
    val activity: LauncherActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects thirdFlow only while the lifecycle is at least STARTED, passing events to collector
     * 2.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.thirdFlow
            .flowWithLifecycle(activity.lifecycle)
            .collect(LauncherEventCollector(activity, 2))
    }
}
