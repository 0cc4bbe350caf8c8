/*
 * Reads when the cloud data was last updated and shows it as text in remoteUpdatedAt. A loading
 * placeholder is written first, and a fallback text replaces it if the read fails.
 */
package ui.mine

import androidx.compose.runtime.MutableState
import app.account.AccountSessionManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程读取远端状态时间。
 */
class ReadCloudStateJob(
    private val cloudEnabled: MutableState<Boolean>,
    private val remoteUpdatedAt: MutableState<String>,
) {
    suspend fun run() {
        if (!cloudEnabled.value) return

        remoteUpdatedAt.value = "正在读取…"

        val session = AccountSessionManager.instance.currentSession()

        val result = try {
            // The server time, formatted by formatSnapshotTime, replaces the placeholder;
            // cancellation is rethrown rather than shown as the fallback.
            val serverAt = withContext(Dispatchers.IO) { FetchSyncChangesLambda(session)(this) }
            formatSnapshotTime(serverAt)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            "暂时无法获取"
        }

        remoteUpdatedAt.value = result
    }
}
