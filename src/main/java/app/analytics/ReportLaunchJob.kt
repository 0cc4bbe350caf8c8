/*
 * Runs install-time reporting for the VIVO channel: the repository's first-install check gets two
 * callbacks, one uploading an ACTIVATION event and one a RETENTION_1 event, neither with a value.
 */
package app.analytics

import android.app.Application
import app.attribution.Channel

class ReportLaunchJob(
    private val repository: ReportRepository,
    private val application: Application,
) {
    suspend fun run() {
        repository.firstInstallAction(
            application = application,
            channel = Channel.VIVO,
            onFirstInstall = {
                repository.uploadEvent(application, StepType.ACTIVATION, null)
            },
            onFirstLocalLaunchAfterInstall = {
                repository.uploadEvent(application, StepType.RETENTION_1, null)
            },
        )
    }
}
