/*
 * Reports an ACTIVATE event on Channel.OTHER through reportSafely, with a null fourth argument and
 * reported set to true.
 */
package app.attribution

import android.app.Application

suspend fun activateReporter(rep: ChannelReporter, app: Application) {
    rep.reportSafely(
        app,
        Channel.OTHER,
        "ACTIVATE",
        null,
        extra = mapOf("reported" to true)
    )
}
