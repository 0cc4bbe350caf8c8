/*
 * Runs payment reporting for VIVO: time is passed as paidYuan, and the callback uploads a PAY
 * event whose value is the payTime it receives.
 */
package app.analytics

import android.app.Application
import app.attribution.Channel

class VivoReportJob(
    private val repository: ReportRepository,
    private val application: Application,
    private val time: Long,
) {
    suspend fun run() {
        repository.reportPayment(
            application = application,
            channel = Channel.VIVO,
            paidYuan = time,
            onPayCallback = { payTime ->
                repository.uploadEvent(application, StepType.PAY, payTime)
            },
        )
    }
}
