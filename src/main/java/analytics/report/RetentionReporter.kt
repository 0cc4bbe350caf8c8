/*
 * Reports retention as data type 4, with no pay amount.
 */
package analytics.report

import android.app.Application

class RetentionReporter(
  private val manager: ReportManager,
  private val application: Application,
) {
  suspend operator fun invoke() {
    manager.reportWithType(application, 4, null)
  }
}
