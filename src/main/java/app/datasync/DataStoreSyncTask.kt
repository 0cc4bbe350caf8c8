/*
 * Builds a callback flow from OaidFetchCoroutine on the stored context and passes it through
 * o00O0OOO_2 with a V4SwitchCoroutine bound to the view model. The result goes through o00oO0o_2
 * and is collected by ConfigCollector mode 1; the scope passed to invoke is unused.
 */
package app.datasync

import OooOO0.o00oO0o_2
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import app.flow.o00O0OOO_2
import app.attribution.OaidFetchCoroutine

/**
 * 监听数据并交给 LauncherViewModel 处理
 */
class DataStoreSyncTask(
    private val context: Context,
    private val scope: LauncherViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use (the suspend lambda's trailing continuation, always null). */
    constructor(context: Context, scope: LauncherViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(context, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val source = callbackFlow(OaidFetchCoroutine(context))
        val transformed = o00O0OOO_2(2, V4SwitchCoroutine(scope, null), source)
        // Collection suspends until the transformed flow completes.
        o00oO0o_2(transformed, 15).collect(ConfigCollector(scope, 1))
    }
}
