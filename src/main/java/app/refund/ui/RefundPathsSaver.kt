package app.refund.ui

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private class RefundPathsSaver(
    private val paths: List<SelectMediaEntity>,
    private val store: RefundViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Java callers pass the launch block as (paths, store, continuation); the continuation is unused.
    constructor(paths: List<SelectMediaEntity>, store: RefundViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(paths, store)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // An empty selection returns before the list or the submit state is touched.
        if (paths.isEmpty()) return
        // Newly selected paths go in front of the ones already chosen
        store.photoList.update { current -> paths.map { it.targetPath } + current }
        store.updateSubmitEnabled()
    }
}
