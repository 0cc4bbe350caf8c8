/*
 * Builds the JSON device-parameter string for one report, and waits for the first OAID value
 * before the map is serialized.
 */
package analytics.report

import android.app.Application
import android.os.Build
import app.attribution.OaidFetchCoroutine
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.first

class DeviceParamsBuilder(
  private val application: Application,
  private val dataType: Int,
  private val payAmount: Long?,
) {
  suspend operator fun invoke(): String {
    // Suspends until the flow emits, and first() throws if the flow completes without emitting.
    val ouId = OaidFetchCoroutine(application).flow.first()
    return GsonUtils.toJson(
      hashMapOf<String, Any?>(
        "ouId" to ouId,
        "timestamp" to System.currentTimeMillis(),
        "pkg" to application.packageName,
        "dataType" to dataType,
        "brand" to Build.BRAND,
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
      ).apply {
        // The payAmount key is added only when an amount was given, so non-payment reports do not
        // carry it.
        if (payAmount != null) put("payAmount", payAmount)
      }
    )
  }
}
