/*
 * Builds a JSON event body from the device OAID, a fixed channel code, the step type and the
 * package name. ChannelParamsBuilder wraps that call as a suspend function object, so the build,
 * including the OAID wait, runs only when it is invoked.
 */
package app.analytics

import android.app.Application
import app.attribution.OaidFetchCoroutine
import app.util.channelFlow
import app.util.firstOrThrow
import com.blankj.utilcode.util.GsonUtils

suspend fun buildEventData(app: Application, stepType: StepType, weight: Long?): String {
    val oaid = OaidFetchCoroutine(app).channelFlow().firstOrThrow()
    val payload = hashMapOf(
        "oaid" to oaid,
        "channel" to 5,
        "data_type" to stepType,
        "app_pkg" to app.packageName,
    ).also { map ->
        if (weight != null) {
            // The pay_amount key is added only for a non-null weight.
            map["pay_amount"] = weight
        }
    }
    return GsonUtils.toJson(payload)
}

/** The vivo monitor body handed to uploadToChannel. */
class ChannelParamsBuilder(private val app: Application, private val type: StepType, private val cvParam: Long?) : suspend () -> String {
    override suspend fun invoke(): String = buildEventData(app, type, cvParam)
}
