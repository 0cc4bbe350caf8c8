package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by DialogActionListener once the clear-cache dialog is confirmed: after DelayedEmitter's
 * delay it sends true on the view model's events, which EventFragment answers by clearing the cache.
 */
class ClearCacheTask(
    private val viewModel: UserViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedEmitter(viewModel).emit()
    }
}
