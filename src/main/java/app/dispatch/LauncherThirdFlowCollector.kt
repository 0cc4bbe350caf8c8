package app.dispatch

import androidx.lifecycle.flowWithLifecycle

import com.zaltabex.module_host.LauncherActivity

import kotlinx.coroutines.CoroutineScope

class LauncherThirdFlowCollector(
    val activity: LauncherActivity,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java start coroutine builds it in; the continuation is not kept. */
    constructor(activity: LauncherActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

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
