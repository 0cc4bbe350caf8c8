package app.deviceinfo

import android.app.Application
import app.attribution.Channel

class HuaweiChannelJob(
    private val owner: ReportUploader,
    private val application: Application,
) {
    /**
     * The first opening sends activation, and every later opening sends retention, both on the
     * Huawei channel.
     */
    suspend operator fun invoke() {
        owner.firstInstallAction(
            application,
            Channel.Huawei,
            onFirstOpening = { ActivateReportJob(owner, application).invoke() },
            onSubsequentOpenings = { RetentionReportJob(owner, application).invoke() },
        )
    }
}
