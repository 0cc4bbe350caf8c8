package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Job the reader's share action launches: jumps the list to [scrollTarget] (item index, offset)
 * and calls [onComplete] one frame later, see [ScrollToItemEffect].
 */
class LazyListJob(
    private val listState: LazyListState,
    private val scrollTarget: Pair<Int, Int>,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The form the action launches it in; the continuation is unused. */
    constructor(listState: LazyListState, scrollTarget: Pair<Int, Int>, onComplete: () -> Unit, completion: Continuation<*>?) :
        this(listState, scrollTarget, onComplete)

    override suspend fun invoke(scope: CoroutineScope) {
        ScrollToItemEffect(listState, scrollTarget, onComplete)
    }
}
