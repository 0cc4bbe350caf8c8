/*
 * Uploads one conversion event for the XIAOMI channel in three steps: a device-info upload, a
 * conversion upload that carries the user token for payments, then a combined report of both
 * results. The outcomes of the first two steps feed the third. Callers share one instance through
 * reporterLazy.
 */
package app.attribution2

import android.app.Application
import app.attribution.Channel
import app.attribution.ChannelReporter
import app.attribution.RequestBodyCoroutine
import app.attribution.VendorUploadResult
import com.zaltabex.libbasecoreui.user.UserManager

class AttributionReporter : ChannelReporter() {

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers get the same instance, and JvmField exposes
         * the holder as a plain static field to Java callers.
         */
        @JvmField
        val reporterLazy: Lazy<AttributionReporter> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AttributionReporter() }
    }

    /**
     * 上传归因转化数据到小米
     *
     * @param application Application实例
     * @param eventType 转化事件类型
     * @param userId 用户ID
     */
    suspend fun reportConversion(application: Application, eventType: AppEventType, userId: Long? = null) {
        // The channel is fixed here, and both uploads and the final report use it.
        val channel = Channel.XIAOMI

        // 1. 通过渠道上传
        val conversionResult: VendorUploadResult = uploadVendor(
            application,
            channel,
        ) { buildDeviceInfoPayload(application, eventType, userId) }

        // 2. 上传转化事件，付费事件附带用户token
        val cdpResult: VendorUploadResult = uploadToChannel(
            application,
            channel.skipReasonIfNotCurrent(),
            false,
            if (eventType == AppEventType.APP_PAY) UserManager.getInstance().userInfo.getToken() else null,
            "xiaomi监测归因上传结果",
            RequestBodyCoroutine(this, 0),
        ) { buildConversionPayload(application, eventType, userId) }

        // 3. 事件类型对应的上报名称
        val eventName = when (eventType) {
            AppEventType.APP_REGISTER -> "REGISTER"
            AppEventType.APP_PAY -> "PAY"
            AppEventType.APP_RETENTION -> "RETENTION"
            // APP_ADDICTION is reported as KEY_ACTION. Any type not listed, including an
            // activation event, falls through to ACTIVATE.
            AppEventType.APP_ADDICTION -> "KEY_ACTION"
            else -> "ACTIVATE"
        }

        // 4. 上报结果
        val extraInfo = buildMap {
            put("conv_type", eventType.name)
            put("pkgName", application.packageName)
        }
        // The report combines both upload results with conv_type, the raw enum name, and the
        // package name. The separate eventName is the mapped label from the when block above.
        reportSafely(application, channel, eventName, userId, buildReport(conversionResult, cdpResult, extraInfo))
    }
}
