/*
 * Reports a payment for the OTHER channel through reportPayment; the lambda handed to it sends a
 * PAY event through reportSafely, using its argument as paidYuan and flagging reported as true.
 */
package app.attribution

import android.app.Application

internal suspend fun reportLongCoroutine(repository: ChannelReporter, application: Application, timestamp: Long) {
    val channel: Channel = Channel.OTHER
    repository.reportPayment(application, channel, paidYuan = timestamp) {
        repository.reportSafely(
            application,
            channel,
            eventType = "PAY",
            paidYuan = it,
            extra = mapOf("reported" to true)
        )
    }
}
