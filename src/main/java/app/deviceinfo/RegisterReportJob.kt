/*
 * Sends the register step report for the application, with no order creation time.
 */
package app.deviceinfo

import android.app.Application

class RegisterReportJob(
    private val owner: ReportUploader,
    private val application: Application,
) {
    suspend operator fun invoke() {
        owner.sendReport(application, RegisterStep.INSTANCE, null)
    }
}
