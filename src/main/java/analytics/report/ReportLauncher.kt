/*
 * Asks the manager to run first-install handling for OPPO, so that activation is reported on first
 * install and retention on the first local launch after it.
 */
package analytics.report

import android.app.Application
import app.attribution.Channel

/**
 * 归因上传入口
 *
 * - 数据点：激活(type=1)、次留(type=4)
 */
class ReportLauncher(
  private val manager: ReportManager,
  private val application: Application,
) {
  suspend operator fun invoke() {
    manager.firstInstallAction(
      application = application,
      channel = Channel.OPPO,
      onFirstInstall = ActivateReporter(manager, application)::invoke,
      onFirstLocalLaunchAfterInstall = RetentionReporter(manager, application)::invoke,
    )
  }
}
