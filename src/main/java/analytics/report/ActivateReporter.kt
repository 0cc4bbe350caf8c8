/*
 * Sends data type 1, with no pay amount, through the shared report manager.
 */
package analytics.report

import android.app.Application

class ActivateReporter(
  private val manager: ReportManager,
  private val application: Application,
) {
  suspend operator fun invoke() {
    manager.reportWithType(application, 1, null)
  }
}
