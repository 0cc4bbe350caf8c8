/*
 * Runs the first-install step for the OTHER channel, passing lambdas that call activateReporter
 * and retentionReporter with the same repository and application.
 */
package app.attribution

import android.app.Application

internal suspend fun configInitCoroutine(repository: ChannelReporter, application: Application) {
    val channel: Channel = Channel.OTHER
    repository.firstInstallAction(
        application,
        channel,
        { activateReporter(repository, application) },
        { retentionReporter(repository, application) }
    )
}
