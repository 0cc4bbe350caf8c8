/*
 * Sends the activation step report for the application, with no order creation time.
 */
package app.deviceinfo

import android.app.Application

class ActivateReportJob(
    private val owner: ReportUploader,
    private val application: Application,
) {
    suspend operator fun invoke() {
        owner.sendReport(application, ActivationStep.INSTANCE, null)
    }
}
