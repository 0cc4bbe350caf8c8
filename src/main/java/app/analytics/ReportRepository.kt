/*
 * Sends one step event to the vendor side and to the VIVO channel, then records both outcomes.
 * uploadEvent passes the builder's build as a lambda to uploadVendor and uploads channel params.
 * It then merges both results with type and package into a report for reportSafely.
 */
package app.analytics

import android.app.Application
import app.attribution.Channel
import app.attribution.ChannelReporter
import app.attribution.RequestBodyCoroutine
import com.zaltabex.libbasecoreui.user.UserManager

/**
 * 上报仓库类，负责处理各类事件上报
 */

class ReportRepository : ChannelReporter() {

    suspend fun uploadEvent(
        application: Application,
        type: StepType,
        cvParam: Long?
    ){
        val channel = Channel.VIVO
        // 构建上报参数
        val paramBuilder = ReportParamsBuilder(application, type, cvParam)
        // 第1步：上报 Vendor 分发侧
        val vendorResult = uploadVendor(application, channel, { paramBuilder.build() })

        // Maps steps to report names: RETENTION_1 becomes RETENTION, and any unlisted step, such
        // as ACTIVATION, becomes ACTIVATE.
        val reportName = when(type){
            StepType.REGISTER->{"REGISTER"}
            StepType.PAY->{"PAY"}
            StepType.RETENTION_1->{"RETENTION"}
            else->{"ACTIVATE"}
        }
        // 第2步：上报 渠道侧
        val ucid = if(type == StepType.PAY){
            // Only PAY events carry the signed-in user's token as the upload parameter; every
            // other step passes null.
            UserManager.getInstance().userInfo.token

        }else{
            null
        }
        val channelResult = uploadToChannel(
            application = application,
            precheck = channel.skipReasonIfNotCurrent(),
            checkPad = true,
            uploadParam = ucid,
            logTag = "vivo监测归因上传结果",
            upload = RequestBodyCoroutine(this, 2),
            body = ChannelParamsBuilder(application,type,cvParam)
        )

        val extra = mapOf(
            "cvType" to type.name,
            "pkgName" to application.packageName,
        )

        val report = buildReport(vendorResult, channelResult, extra)
        reportSafely(application, channel, reportName, cvParam, report)
    }

    companion object{
        /**
         * Built once, on first access, under a lock.
         */
        val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReportRepository()
        }
    }
}
