/*
 * Reports a payment on the Honor channel, and the callback passed in forwards the amount as event
 * 10004, which ReportManager labels PAY.
 */
package app.flow.task

import android.app.Application
import app.attribution.Channel

suspend fun DelayedReportTask(
    manager: ReportManager,
    application: Application,
    amount: Long
) {
    manager.reportPayment(
        application = application,
        channel = Channel.HONOR,
        paidYuan = amount
    ) { payAmount ->
        manager.reportEvent(application, 10004, payAmount)
    }
}
