/*
 * Sends a REGISTER event for the OTHER channel through reportSafely, with no paid amount and an
 * extra map flagging reported as true.
 */
package app.attribution

import android.app.Application

internal suspend fun registerReportCoroutine(repository: ChannelReporter, application: Application) {
    val channel: Channel = Channel.OTHER
    repository.reportSafely(
        application,
        channel,
        eventType = "REGISTER",
        paidYuan = null,
        extra = mapOf("reported" to true)
    )
}
