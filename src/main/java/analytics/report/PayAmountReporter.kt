/*
 * Passes a payment amount to the manager's payment reporting for OPPO, with a PayReporter
 * invocation as the callback that reports the amount.
 */
package analytics.report

import android.app.Application
import app.attribution.Channel

class PayAmountReporter(
  private val manager: ReportManager,
  private val application: Application,
  private val amount: Long,
) {
  suspend operator fun invoke() {
    manager.reportPayment(
      application = application,
      channel = Channel.OPPO,
      paidYuan = amount,
      onPayCallback = PayReporter(manager, application)::invoke,
    )
  }
}
