/*
 * Sends the pay step report for the application, with the given timestamp as the order creation
 * time.
 */
package app.deviceinfo

import android.app.Application

class PayReportJob(
    private val owner: ReportUploader,
    private val application: Application,
) {
    suspend operator fun invoke(timestamp: Long) {
        owner.sendReport(application, PayStep.INSTANCE, orderCreateTime = timestamp)
    }
}
