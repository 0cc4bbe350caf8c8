/*
 * Fetches sync changes with the session's access token and returns only their last-upload time, in
 * epoch milliseconds.
 */
package ui.mine

import app.account.ReadingAccountSession
import app.net.callback.ReadingApi
import kotlinx.coroutines.CoroutineScope

// 用当前账号的令牌请求同步变更，返回其中的 lastUploadedAtEpochMs。
internal class FetchSyncChangesLambda(private val session: ReadingAccountSession) :
    suspend (CoroutineScope) -> Long? {

    override suspend fun invoke(scope: CoroutineScope): Long? {
        // requireNotNull throws IllegalArgumentException when the session has no token.
        val token = requireNotNull(session.accessToken)
        return ReadingApi.getInstance().syncChanges(token, 0L, 1).data?.lastUploadedAtEpochMs
    }
}
