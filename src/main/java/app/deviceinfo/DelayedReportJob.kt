/*
 * Reports a Huawei payment with delayMillis passed as paidYuan; the callback sends the pay step
 * report with the timestamp it is given.
 */
package app.deviceinfo

import android.app.Application
import app.attribution.Channel

class DelayedReportJob(
    private val owner: ReportUploader,
    private val application: Application,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        owner.reportPayment(
            application,
            Channel.Huawei,
            paidYuan = delayMillis,
        ) { timestamp ->
            PayReportJob(owner = owner, application = application).invoke(timestamp)
        }
    }
}
