package app.refund.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RefundViewModel.removeImage(index: Int) {
    val flow = photoList
    // Retries until no concurrent change interferes; an out-of-range index leaves the list
    // unchanged.
    do {
        val value = flow.value
        val result = value.filterIndexed { i, uri -> i != index }
    } while (!flow.compareAndSet(value, result))
    updateSubmitEnabled()
}

/** Coroutine body that removes the photo at [index]; started in the view model's scope. */
class RemoveFeedImageCoroutine(
    private val viewModel: RefundViewModel,
    private val index: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeImage(index)
    }
}
