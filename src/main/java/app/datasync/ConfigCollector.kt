package app.datasync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * Stores the outcome of the launcher's v4 switch request (DataStoreSyncTask, kind 1) in
 * LauncherViewModel.v4SwitchState; a failure (no answer or no ad configs) falls back to the v3
 * switch request, as V3SwitchCollector mode 1 does.
 */
class ConfigCollector(
    private val scope: LauncherViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val success = value as Boolean
        scope.v4SwitchState.value = if (success) SuccessState.INSTANCE else FailState.INSTANCE
        if (!success) {
            callbackFlow(RequestTraceTask("v3开关", V3SwitchLambda(scope, 1)))
                .collect(V3SwitchCollector(scope, 0))
        }
    }
}
