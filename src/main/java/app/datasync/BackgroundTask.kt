/*
 * Coroutine task that calls PayTemplateRepository.fetchPayTemplate once per invocation and ignores
 * the scope it is given.
 */
package app.datasync

import app.continuation.PayTemplateRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 调用 PayTemplateRepository 刷新
 */
class BackgroundTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PayTemplateRepository.fetchPayTemplate()
    }
}
