/*
 * Serialises the OAID and the conversion type name into JSON, adding conv_weight only when a
 * weight is given.
 */
package app.attribution2

import android.app.Application
import app.attribution.OaidFetchCoroutine
import app.util.channelFlow
import app.util.firstOrThrow
import com.blankj.utilcode.util.GsonUtils

suspend fun buildConversionPayload(app: Application, eventType: AppEventType, weight: Long?): String {
    val oaid = OaidFetchCoroutine(app).channelFlow().firstOrThrow()
    val map = hashMapOf<String, Any?>(
        "oaid" to oaid,
        "conv_type" to eventType.name,
    ).also { payload ->
        if (weight != null) {
            // The explicit Any? value type is what lets a Long join the string entries.
            payload["conv_weight"] = weight
        }
    }
    return GsonUtils.toJson(map)
}
