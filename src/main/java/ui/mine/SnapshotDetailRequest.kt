/*
 * Performs an authenticated GET of one snapshot's detail by id and returns the parsed
 * SyncSnapshotDetailDto. A missing access token or a result of another type throws.
 */
package ui.mine

import app.account.ReadingAccountSession
import com.zaltabex.module_reading.data.dto.SyncSnapshotDetailDto
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import app.net.callback.ApiBaseUrl
import app.net.callback.ApiResponseParser
import app.net.callback.ReadingApi

/**
 * 拉取指定快照详情。
 */
class SnapshotDetailRequest(
    private val account: ReadingAccountSession,
    private val snapshotId: String,
) {
    suspend operator fun invoke(): SyncSnapshotDetailDto {
        val token = requireNotNull(account.accessToken)
        val api = ReadingApi.getInstance()
        // Building the URL through HttpUrl percent-encodes snapshotId as one path segment, so a
        // slash or space in the id cannot change the path. toHttpUrl throws if the base URL is not
        // a valid http or https URL.
        return api.execute(
            Request.Builder()
                .url(
                    ApiBaseUrl.getApiBaseUrl().toHttpUrl().newBuilder()
                        .addPathSegments("v2/me/sync/snapshots")
                        .addPathSegment(snapshotId)
                        .build(),
                )
                .get()
                .header("Authorization", "Bearer $token")
                .build(),
            { response -> ApiResponseParser(api, 12).invoke(response.body?.string().orEmpty()) },
        ) as SyncSnapshotDetailDto
    }
}
