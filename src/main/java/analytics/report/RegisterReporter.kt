/*
 * Reports registration as data type 2, with no pay amount.
 */
package analytics.report

import android.app.Application

class RegisterReporter(
  private val manager: ReportManager,
  private val application: Application,
) {
  suspend operator fun invoke() {
    manager.reportWithType(application, 2, null)
  }
}
