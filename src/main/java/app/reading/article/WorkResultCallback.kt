package app.reading.article

import androidx.compose.runtime.MutableState

/**
 * Gets the finished work's success flag from WorkInfoObserver (mode 1, which already showed the
 * message). Kind 17 (manual sync from the Mine tab): the work is over, so the in-progress flag
 * [state] goes back to false whatever the outcome.
 */
class WorkResultCallback(
    private val kind: Int,
    private val state: MutableState<*>,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = false
    }
}
