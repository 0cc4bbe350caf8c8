package app.refund.ui

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import kotlinx.coroutines.flow.update

private class RefundPathsSaver(
    private val paths: List<SelectMediaEntity>,
    private val store: RefundViewModel,
) {
    suspend fun save() {
        // An empty selection returns before the list or the submit state is touched.
        if (paths.isEmpty()) return
        // Newly selected paths go in front of the ones already chosen
        store.photoList.update { current -> paths.map { it.targetPath } + current }
        store.updateSubmitEnabled()
    }
}
