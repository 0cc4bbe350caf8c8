/*
 * Each call handles one data type end to end, and all callers reach it through INSTANCE because
 * the constructor is private.
 */
package analytics.report

import android.app.Application
import app.attribution.Channel
import app.attribution.ChannelReporter
import app.attribution.GroupByCoroutine

/**
 * 归因上传管理器
 *
 * 流程：设备参数上传 + OPPO 监测归因上传，合并两者结果后上报
 */
class ReportManager private constructor() : ChannelReporter() {

  suspend fun reportWithType(
    application: Application,
    dataType: Int,
    payAmount: Long?,
  ) {
    val targetChannel = Channel.OPPO
    val resultTarget = uploadVendor(
      application,
      targetChannel,
      DeviceParamsBuilder(application, dataType, payAmount)::invoke
    )

    // The OPPO skip reason is used as the precheck for the monitor upload.
    val skipReason = targetChannel.skipReasonIfNotCurrent()
    val resultAssist = uploadToChannel(
      application = application,
      precheck = skipReason,
      checkPad = true,
      uploadParam = null,
      logTag = "oppo监测归因上传结果",
      upload = GroupByCoroutine(this),
      body = OaidParamsBuilder(application, dataType)::invoke,
    )

    // Any unlisted type falls back to ACTIVATE, including 1. For example, type 4 becomes
    // RETENTION.
    val dataTypeName = when (dataType) {
      2 -> "REGISTER"
      4 -> "RETENTION"
      7 -> "PAY"
      else -> "ACTIVATE"
    }
    // The merged report carries both upload results, and the extra map adds the data type and
    // package.
    val report = buildReport(
      convert = resultTarget,
      monitor = resultAssist,
      extra = mapOf("dataType" to dataType, "pkg" to application.packageName),
    )
    reportSafely(application, targetChannel, dataTypeName, payAmount, report)
  }

  companion object {
    /**
     * Synchronized lazy initialization creates the instance once, even when several threads read
     * INSTANCE for the first time at once.
     */
    private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReportManager() }
    val INSTANCE: ReportManager get() = instanceLazy
  }
}
