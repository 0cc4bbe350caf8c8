/*
 * Requests the v2 switch through V3SwitchLambda mode 0 inside a traced callbackFlow. Each result
 * is collected by PreferenceFlowCollector kind 0 in the invoking coroutine scope.
 */
package app.datasync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

/**
 * 请求 v2 开关并收集结果
 */
class SwitchSyncTask(
    private val scope: LauncherViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val request = V3SwitchLambda(scope, 0)
        callbackFlow(RequestTraceTask("v2开关", request))
            .collect(PreferenceFlowCollector(coroutineScope, scope, 0))
    }
}
