/*
 * Reports one request through monitorApi.reportAttribution with AppConfig.ingestToken, then passes
 * the result to OooOOO0_2.OooO00o; failures are not caught and reach the caller.
 */
package app.attribution

import app.config.AppConfig
import com.blankj.utilcode.util.OooOOO0_2

class IngestJob(private val lazyService: ChannelReporter) {
    suspend operator fun invoke(item: AttributionLogRequest) {
        val result = lazyService.monitorApi.reportAttribution(AppConfig.ingestToken, item)
        OooOOO0_2.OooO00o("归因落库结果: $result")
    }
}
