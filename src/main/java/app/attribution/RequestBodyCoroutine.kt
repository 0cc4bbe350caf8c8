package app.attribution

import okhttp3.RequestBody

/**
 * Modes 0 and 1 are explicit; every other mode goes to Vivo.
 */
internal suspend fun dispatchBody(repository: ChannelReporter, mode: Int, body: RequestBody, tag:String) = when (mode) {
    0 -> repository.api.monitorXiaomi(body, tag)
    1 -> repository.api.monitorHonor(body, tag)
    else -> repository.api.monitorVivo(body, tag)
}
