/*
 * Performs an authenticated GET of the snapshot list through ReadingApi, using the session's
 * bearer token, and returns the items of the parsed SyncSnapshotListDto.
 */
package ui.mine

import app.account.ReadingAccountSession
import app.net.callback.ApiBaseUrl
import app.net.callback.ApiResponseParser
import app.net.callback.ReadingApi
import com.zaltabex.module_reading.data.dto.SyncSnapshotListDto
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto
import okhttp3.Request

/**
 * 拉取云端历史快照列表。
 */
class FetchSnapshotListJob(
    private val account: ReadingAccountSession,
) {
    suspend operator fun invoke(): List<SyncSnapshotSummaryDto> {
        // A session without an access token fails here with IllegalArgumentException before any
        // request is made.
        val token = requireNotNull(account.accessToken)
        val api = ReadingApi.getInstance()

        // The path is joined to the base URL by plain string concatenation.
        return (api.execute(
            Request.Builder()
                .url(ApiBaseUrl.getApiBaseUrl() + "v2/me/sync/snapshots")
                .get()
                .header("Authorization", "Bearer $token")
                .build(),
            { response -> ApiResponseParser(api, 11).invoke(response.body?.string().orEmpty()) },
        ) as SyncSnapshotListDto).items
    }
}
