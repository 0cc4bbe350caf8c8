/*
 * Sends event 10002, which ReportManager labels REGISTER, with no amount or token.
 */
package app.flow.task

import android.app.Application

suspend fun RegisterReport(manager: ReportManager, application: Application) {
    manager.reportEvent(application, 10002, null)
}
