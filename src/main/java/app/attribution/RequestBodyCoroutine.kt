package app.attribution

import okhttp3.RequestBody

/**
 * Modes 0 and 1 are explicit; every other mode goes to Vivo.
 */
internal suspend fun dispatchBody(repository: ChannelReporter, mode: Int, body: RequestBody, tag: String?) = when (mode) {
    0 -> repository.api.monitorXiaomi(body, tag)
    1 -> repository.api.monitorHonor(body, tag)
    else -> repository.api.monitorVivo(body, tag)
}

/** A monitor upload handed to uploadToChannel, the token as second argument; [mode] as in [dispatchBody]. */
class RequestBodyCoroutine(private val repository: ChannelReporter, private val mode: Int) : suspend (RequestBody, String?) -> Any? {
    override suspend fun invoke(body: RequestBody, tag: String?): Any? = dispatchBody(repository, mode, body, tag)
}
