/*
 * Loads the cloud snapshot history into Compose state. When cloud is enabled, it sets loading and
 * clears the previous error, then runs FetchSnapshotListJob on the IO dispatcher. On success it
 * stores the returned list; on failure it stores an error text and leaves the old list as it was.
 */
package ui.mine

import androidx.compose.runtime.MutableState
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载云端历史列表。
 */
class CloudHistoryLoader(
    private val cloudEnabled: MutableState<Boolean>,
    private val cloudLoading: MutableState<Boolean>,
    private val cloudError: MutableState<String?>,
    private val cloudHistory: MutableState<List<SyncSnapshotSummaryDto>>,
) {
    suspend fun load() {
        if (!cloudEnabled.value) return

        cloudLoading.value = true
        cloudError.value = null

        val session = AccountSessionManager.instance.currentSession()

        try {
            val list = withContext(Dispatchers.IO) { FetchSnapshotListJob(session)() }
            cloudHistory.value = list
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends instead of being reported as a load
            // failure.
            throw e
        } catch (_: Exception) {
            cloudError.value = "云端历史加载失败，请稍后重试"
        }

        cloudLoading.value = false
    }
}
