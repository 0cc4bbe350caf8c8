/*
 * Runs firstInstallAction for the Huawei channel, with the activation report as the first-install
 * callback and the retention report as the first-local-launch callback.
 */
package app.deviceinfo

import android.app.Application
import app.attribution.Channel

class HuaweiChannelJob(
    private val owner: ReportUploader,
    private val application: Application,
) {
    suspend operator fun invoke() {
        owner.firstInstallAction(
            application,
            Channel.Huawei,
            onFirstInstall = { ActivateReportJob(owner, application).invoke() },
            onFirstLocalLaunchAfterInstall = { RetentionReportJob(owner, application).invoke() },
        )
    }
}
