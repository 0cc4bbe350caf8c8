/*
 * Reports a RETENTION event on Channel.OTHER through reportSafely, with a null fourth argument and
 * reported set to true.
 */
package app.attribution

import android.app.Application

suspend fun retentionReporter(rep: ChannelReporter, app: Application) {
    rep.reportSafely(
        app,
        Channel.OTHER,
        "RETENTION",
        null,
        extra = mapOf("reported" to true)
    )
}
