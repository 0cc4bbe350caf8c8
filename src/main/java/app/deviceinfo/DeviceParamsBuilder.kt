/*
 * Suspends until the OAID flow emits once, then serializes the OAID, step code, package name and a
 * fixed channel value into a JSON string.
 */
package app.deviceinfo

import android.app.Application
import app.attribution.oaidFlow
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.first

suspend fun DeviceParamsBuilder(
    appContext: Application,
    collectorType: Step,
    amount: Long?
): String {
    val oaid = oaidFlow(appContext)
        .first()

    val paramsOptMap: HashMap<String, Any?> = hashMapOf(
        Pair("oaid", oaid),
        Pair("channel", 2),
        Pair("data_type", collectorType.stepCode.toString()),
        Pair("app_pkg", appContext.packageName)
    )

    // A null amount leaves the pay_amount key out of the map instead of storing null.
    amount?.let { value ->
        paramsOptMap["pay_amount"] = value
    }
    return GsonUtils.toJson(paramsOptMap)
}
