/*
 * Restores local reading data from one cloud snapshot. The detail is fetched on the IO dispatcher,
 * the account is checked again, and ReadingRepository replaces local data with the snapshot. Any
 * failure other than cancellation becomes one failure message. The message goes to
 * o000OOo_2.OooO0OO and the success flag to onComplete.
 */
package ui.mine

import kotlinx.coroutines.CoroutineScope

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import app.reading.sync.ReadingRepository
import com.blankj.utilcode.util.o000OOo_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程拉取快照详情，完整覆盖本地数据，提示结果并回调是否成功。
 */
class CloudRestoreJob(
    private val host: UpdateNoticeFragment,
    private val sourceAccount: ReadingAccountSession,
    private val snapshotId: String,
    private val onComplete: (success: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** Lets the job be launched as a coroutine body (StateActionLambda). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val (msg, success) = try {
            val detail = withContext(Dispatchers.IO) {
                SnapshotDetailRequest(sourceAccount, snapshotId)()
            }
            // The fetch can outlast an account switch, so epoch and owner uid are compared again
            // here. This stops a snapshot fetched for sourceAccount from overwriting another
            // account's local data.
            if (!AccountSessionManager.instance.matchesSession(sourceAccount.epoch, sourceAccount.ownerUid)) throw IllegalStateException("账号已切换")
            ReadingRepository.getInstance(host.requireContext().applicationContext).applySyncSnapshot(detail).getOrThrow()
            "已用云端历史完全覆盖本地数据" to true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            "恢复失败，请稍后重试" to false
        }
        o000OOo_2.OooO0OO(msg)
        onComplete(success)
    }
}
