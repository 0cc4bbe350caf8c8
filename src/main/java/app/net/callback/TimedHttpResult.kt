package app.net.callback

/**
 * Raw reply body of ReadingApi.getRaw with its SystemClock.elapsedRealtime stamps: before the call,
 * when the headers arrived, and after the body was read.
 */
internal data class TimedHttpResult(
    val body: String,
    val startMs: Long,
    val headersMs: Long,
    val bodyMs: Long
)
