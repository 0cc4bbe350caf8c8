/*
 * Builds the JSON body for the monitoring upload from the first OAID value, the data type and the
 * package name, plus a fixed channel value of 4.
 */
package analytics.report

import android.app.Application
import app.attribution.OaidFetchCoroutine
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.first

class OaidParamsBuilder(
  private val application: Application,
  private val dataType: Int,
) {
  suspend operator fun invoke(): String {
    val oaid = OaidFetchCoroutine(application).flow.first()
    return GsonUtils.toJson(
      hashMapOf(
        "oaid" to oaid,
        "channel" to 4,
        "data_type" to dataType,
        "app_pkg" to application.packageName,
      )
    )
  }
}
