/*
 * Sends Honor attribution events: reportEvent uploads a JSON body built from the OAID and event
 * type through the inherited uploadToChannel, then builds a report from the upload result and
 * hands it to reportSafely under an event name derived from the type.
 */
package app.flow.task

import android.app.Application
import app.attribution.Channel
import app.attribution.ChannelReporter
import app.attribution.RequestBodyCoroutine
import app.attribution.VendorUploadResult
import app.attribution.oaidFlow
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.user.UserManager
import kotlinx.coroutines.flow.first

class ReportManager : ChannelReporter() {

    companion object {
        /**
         * Synchronized lazy initialization, so concurrent first accesses create a single instance.
         */
        val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReportManager()
        }
    }

    suspend fun reportEvent(application: Application, type: Int, amount: Long?) {
        // Only payment events carry the user's token
        val token = if (type == 10004) {
            UserManager.getInstance().userInfo.token
        } else {
            null
        }
        // The precheck comes from Channel.HONOR.skipReasonIfNotCurrent, and the cast to
        // VendorUploadResult throws ClassCastException if another type comes back.
        val uploadResult = uploadToChannel(
            application = application,
            precheck = Channel.HONOR.skipReasonIfNotCurrent(),
            checkPad = true,
            uploadParam = token,
            logTag = "honor监测归因上传结果",
            upload = RequestBodyCoroutine(
                this@ReportManager, 1
            )
        ) {
            // The OAID and timestamp are read each time this lambda runs.
            val oaid = oaidFlow(application)
                .first()
            val params: HashMap<String, Any?> = hashMapOf(
                Pair("app_pkg", application.packageName),
                Pair("channel", 11),
                Pair("data_type", type),
                Pair("oaid", oaid),
                Pair("timestamp", System.currentTimeMillis()),
            )
            // Unlike DeviceParamsBuilder, the amount goes under price and the channel value is 11.
            amount?.let { value ->
                params["price"] = value
            }
            GsonUtils.toJson(params)
        } as VendorUploadResult

        // Unlisted types, including 10001 from HonorReportTask, fall to ACTIVATE.
        val eventName = when (type) {
            10002 -> "REGISTER"
            10003 -> "RETENTION"
            10004 -> "PAY"
            else -> "ACTIVATE"
        }
        val extras = mapOf(
            Pair("data_type", type),
            Pair("app_pkg", application.packageName),
        )
        val reportBuilder = buildReport(monitor = uploadResult, extra = extras)
        reportSafely(
            application,
            Channel.HONOR,
            eventName,
            amount,
            reportBuilder
        )
    }
}
