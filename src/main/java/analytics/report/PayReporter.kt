/*
 * Reports a payment as data type 7, which carries the given amount into the device parameters.
 */
package analytics.report

import android.app.Application

class PayReporter(
  private val manager: ReportManager,
  private val application: Application,
) {
  suspend operator fun invoke(amount: Long) {
    manager.reportWithType(application, 7, amount)
  }
}
