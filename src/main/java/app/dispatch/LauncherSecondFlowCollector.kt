package app.dispatch

import androidx.lifecycle.flowWithLifecycle

import com.zaltabex.module_host.LauncherActivity

import kotlinx.coroutines.CoroutineScope

class LauncherSecondFlowCollector(
    val activity: LauncherActivity,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java start coroutine builds it in; the continuation is not kept. */
    constructor(activity: LauncherActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * Collects secondFlow only while the lifecycle is at least STARTED, passing events to
     * collector 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.secondFlow
            .flowWithLifecycle(activity.lifecycle)
            .collect(LauncherEventCollector(activity, 1))
    }
}
