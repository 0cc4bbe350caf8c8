/*
 * Reports one APP_REGISTER conversion through the reporter, passing no weight.
 */
package app.attribution2

import android.app.Application

suspend fun runRegisterReport(repo: AttributionReporter, app: Application) {
    repo.reportConversion(app, AppEventType.APP_REGISTER)
}
