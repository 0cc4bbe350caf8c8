package app.attribution

import okhttp3.RequestBody

internal suspend fun monitorOppoBody(repository: ChannelReporter, body: RequestBody) = repository.api.monitorOppo(body)

/** The OPPO monitor upload handed to uploadToChannel; the second argument is not used. */
class GroupByCoroutine(private val repository: ChannelReporter) : suspend (RequestBody, String?) -> Any? {
    override suspend fun invoke(body: RequestBody, param: String?): Any? = monitorOppoBody(repository, body)
}
