/*
 * Builds the JSON body for one step report: build awaits the device OAID, then maps it with the
 * step name, current time, package and device fields, and serializes the map with GsonUtils.
 */
package app.analytics

import android.app.Application
import android.os.Build
import app.attribution.OaidFetchCoroutine
import app.util.channelFlow
import app.util.firstOrThrow
import com.blankj.utilcode.util.GsonUtils

/**
 * 上报参数构建器
 */
class ReportParamsBuilder(
    private val application: Application,
    private val type: StepType,
    private val cvParam: Long?,
) {

    suspend fun build(): String {
        val userId = fetchOaid()
        val baseParams = hashMapOf<String, Any?>(
            "userIdType" to "OAID",
            "userId" to userId,
            "cvType" to type.name,
            "cvTime" to System.currentTimeMillis(),
            "pkgName" to application.packageName,
            "srcType" to "APP",
            "brand" to Build.BRAND,
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL
        )
        // cvParam is only added when non-null, so otherwise its key is absent from the map.
        if (cvParam != null) baseParams["cvParam"] = cvParam
        return GsonUtils.toJson(baseParams)
    }

    private suspend fun fetchOaid(): String {
        // The cast fails with ClassCastException if the flow's first value is not a String.
        return OaidFetchCoroutine(application).channelFlow().firstOrThrow() as String
    }

}
