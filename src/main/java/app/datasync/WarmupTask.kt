/*
 * Runs RefundChecker.checkRefund once per invocation and ignores the given scope.
 */
package app.datasync

import app.continuation.RefundChecker
import kotlinx.coroutines.CoroutineScope

/**
 * 执行退款检查
 */
class WarmupTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RefundChecker.checkRefund()
    }
}
