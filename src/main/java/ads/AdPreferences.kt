/*
 * Decides on an activity's lifecycle scope whether an ad may load, and reports the decision
 * through a callback with an error type and message. It also records, in a preferences DataStore,
 * when each tag last got approval. When isEnable is false the ad is approved at once. Otherwise a
 * closed switch or a VIP user refuses it, and isDefault approves it without a time check. Failing
 * those, the seconds elapsed since the tag's stored time are compared with the interval. Every
 * approval writes the current time through saveLastShowTime before the callback, and no refusal
 * does.
 */
package ads

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * One store, named settings_base_ad, holds a long per tag with the time in milliseconds when that
 * tag last got approval.
 */
private val Context.dataStore by preferencesDataStore("settings_base_ad")

/**
 * @param isEnable 不执行内部逻辑控制，请研发自行控制【广告开关】【广告间隔时间】【Vip关闭】
 * @param tag 模块标记
 * @param adType 广告名称
 * @param isVip  是否是vip
 * @param isOpen 广告开关是否打开
 * @param isDefault 是否忽略广告间隔时间
 * @param adIntervalTimeMode 广告间隔时间（秒）
 * */
fun ComponentActivity.checkCanLoadAd(
    isEnable: Boolean = true,
    isOpen: Boolean,
    isVip: Boolean,
    tag: String,
    adType: String,
    isDefault: Boolean = true,
    adIntervalTimeMode: Int,
    callback: (s: Boolean, error: AdErrorType, errorMsg: String) -> Unit
) {
    // The callback runs later, inside this coroutine and after any DataStore write, so it is never
    // invoked synchronously by the caller.
    lifecycleScope.launch {
        if (!isEnable) {
            Log.d(
                "lib_base_ad",
                "checkCanLoadAdByTag: 不执行内部逻辑控制，请研发自行控制【广告开关】【${adType}广告间隔时间】【Vip关闭${adType}广告】"
            )
            // The time is stored even here, so that later interval checks for this tag count from
            // this approval.
            saveLastShowTime(this@checkCanLoadAd, tag) // 当前模块的广告保存当前的存储时间到DataStore中
            callback(true, AdErrorType.AD_UNDEFINED, "")
        } else {
            if (!isOpen) { //默认运营关闭了广告哪都不加载
                Log.d("lib_base_ad", "checkCanLoadAdByTag: 广告开关没打开，不加载${adType}广告")
                callback(false, AdErrorType.AD_UNSATISFIED_SHOW, "广告开关没打开，不加载${adType}广告")
            } else if (isVip) { //Vip不需要加载广告
                Log.d("lib_base_ad", "checkCanLoadAdByTag: 用户是Vip，不加载${adType}广告")
                callback(false, AdErrorType.AD_UNSATISFIED_SHOW, "用户是Vip，不加载${adType}广告")
            } else {
                if (isDefault) {
                    Log.d("lib_base_ad", "checkCanLoadAdByTag: 忽略${adType}广告间隔时间，直接加载${adType}广告")
                    saveLastShowTime(this@checkCanLoadAd, tag) // 当前模块的广告保存当前的存储时间到DataStore中
                    callback(true, AdErrorType.AD_UNDEFINED, "")
                } else {
                    val intervalTime = adIntervalTimeMode // 广告间隔时间
                    val key = longPreferencesKey(tag)
                    // Takes the first snapshot of the store; a tag never saved reads as 0, so the
                    // elapsed value becomes the whole current epoch time in seconds.
                    val lastTime = this@checkCanLoadAd.dataStore.data.map { it[key] ?: 0L }.first()
                    val compareTime = System.currentTimeMillis()
                    // Integer division truncates, e.g. last 1,000,000 ms and now 1,061,500 ms give
                    // 61 seconds, which passes an interval of 60.
                    val value =
                        (compareTime - lastTime) / 1000 //currentTime大于上一次上报的时间(第一次上报值默认值为0)
                    if (value >= intervalTime) {
                        Log.d(
                            "lib_base_ad",
                            tag + "===>当前的时间差值大于" + intervalTime + "秒钟," + "可以显示" + adType + "广告------》" + value
                        )
                        saveLastShowTime(this@checkCanLoadAd, tag) // 当前模块的广告保存当前的存储时间到DataStore中
                        callback(true, AdErrorType.AD_UNDEFINED, "")
                    } else {
                        Log.d(
                            "lib_base_ad",
                            tag + "===>当前的时间差值小于" + intervalTime + "秒钟,跳过显示" + adType + "广告------》" + value
                        )
                        // A refusal leaves the stored time untouched, so the interval keeps
                        // counting from the last approval.
                        callback(
                            false,
                            AdErrorType.AD_UNSATISFIED_SHOW,
                            "没有达到${adType}广告间隔时间，不加载${adType}广告"
                        )
                    }
                }
            }
        }
    }
}

/**
 * Divides by the system display density, e.g. 300 px at density 3.0 gives 100.0; it uses the
 * system resources, not an activity's.
 */
fun pxToDp(px: Int): Float {
    val scale = Resources.getSystem().displayMetrics.density
    return px / scale
}

/**
 * Suspends until the DataStore edit has written the current milliseconds under the tag's long key.
 */
suspend fun saveLastShowTime(activity: ComponentActivity, tag: String) {
    val value = System.currentTimeMillis()
    val key = longPreferencesKey(tag)
    activity.dataStore.edit {
        it[key] = value
    }
}
