/*
 * Runs the manager's Honor first-install check, wiring event 10001 (labelled ACTIVATE by default)
 * and 10003 (RETENTION) to the two callbacks.
 */
package app.flow.task

import android.app.Application
import app.attribution.Channel

suspend fun HonorReportTask(manager: ReportManager, application: Application) {
    manager.firstInstallAction(
        application = application,
        channel = Channel.HONOR,
        onFirstInstall = { manager.reportEvent(application, 10001, null) },
        onFirstLocalLaunchAfterInstall = { manager.reportEvent(application, 10003, null) }
    )
}
