/*
 * Builds device parameters for one step, uploads them for the Huawei channel, and adds the step
 * code and package name to the result. It then hands the result to reportSafely under a data-type
 * label. Each ReportJob class calls sendReport with a single step.
 */
package app.deviceinfo

import android.app.Application
import app.attribution.ChannelReporter
import app.attribution.Channel
import app.base.StartupTask

class ReportUploader : ChannelReporter() {
    companion object {
        /**
         * Typed Lazy<Any?> because StartupTask returns Any?, so readers must cast the value to
         * ReportUploader; SYNCHRONIZED means concurrent first reads still build only one instance.
         */
        val reporterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StartupTask(4))
    }

    suspend fun sendReport(application: Application, step: Step, orderCreateTime: Long?) {
        val deviceParams = DeviceParamsBuilder(
            application,
            step,
            orderCreateTime
        )
        val uploadResult = uploadVendor(application, Channel.Huawei) { deviceParams }

        // Any step other than the three named here, ActivationStep included, gets the ACTIVATE
        // label.
        val dataTypeStr = when (step) {
            RegisterStep.INSTANCE -> "REGISTER"
            PayStep.INSTANCE -> "PAY"
            RetentionStep.INSTANCE -> "RETENTION"
            else -> "ACTIVATE"
        }
        val common = mapOf<String, Any?>(
            "data_type" to step.stepCode.toString(),
            "app_pkg" to application.packageName,
        )
        // the second parameter keeps its default value
        val payloadMap = buildReport(uploadResult, extra = common)
        reportSafely(
            application,
            Channel.Huawei,
            dataTypeStr,
            orderCreateTime,
            payloadMap
        )
    }
}
