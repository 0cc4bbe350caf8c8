package app.deviceinfo

import android.app.Application

class RetentionReportJob(
    private val owner: ReportUploader,
    private val application: Application,
) {
    /**
     * Sends the retention step with no order creation time.
     */
    suspend operator fun invoke() {
        owner.sendReport(application, RetentionStep.INSTANCE, null)
    }
}
