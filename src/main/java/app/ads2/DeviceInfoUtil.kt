/*
 * Builds one text line that describes the device as key=value pairs joined with &. Brand, model
 * and OS version are read once when the object loads. Locale, connectivity, battery, font scale,
 * SIM state and a VPN guess are read fresh on each call. collectDeviceInfo is the only public
 * entry: it calls each private probe, and every probe catches its own failures and returns a
 * fallback text, so one failing probe shows up as "unknown" instead of aborting the whole line.
 * The object keeps no mutable state between calls.
 */
package app.ads2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.LogUtils
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object DeviceInfoUtil {

    /**
     * Read once at first use of the object; the elvis fallbacks keep the output from containing
     * the text null.
     */
    private val sdkVersion = Build.VERSION.SDK_INT

    private val release = Build.VERSION.RELEASE ?: "unknown"

    private val brand = Build.BRAND ?: "unknown"

    private val model = Build.MODEL ?: "unknown"

    /**
     * 含设备基础信息、网络、电量、配置信息等的字符串
     *
     * @param context Context
     *
     * @return String
     */
    fun collectDeviceInfo(context: Context): String {
        // The outer runCatching catches anything that escapes building or logging the line; then
        // the result shrinks to the API level only, e.g. "api_level=34&error=unknown".
        return kotlin.runCatching {
            // mapOf keeps insertion order, so pairs appear in the listed order; values are not
            // URL-encoded, and the SIM value contains a comma and spaces. is_vpn calls networkType
            // a second time and ORs it with the interface scan.
            mapOf(
                "api_level" to sdkVersion.toString(),
                "android_version" to release,
                "brand" to brand,
                "model" to model,
                "language" to kotlin.runCatching {
                    Locale.getDefault().language
                }.getOrDefault("unknown"),
                "country" to kotlin.runCatching {
                    Locale.getDefault().country
                }.getOrDefault("unknown"),
                "is_network_connected" to isNetworkConnected(context),
                "network_type" to networkType(context),
                "battery_level" to batteryLevel(context),
                "charging" to isCharging(context),
                "font_scale" to kotlin.runCatching {
                    context.resources.configuration.fontScale.toString()
                }.getOrDefault("unknown"),
                "sim_state" to simState(context),
                "is_vpn" to kotlin.runCatching {
                    (networkType(context) == "VPN" || isVpnActive()).toString()
                }.getOrDefault("unknown")
            ).entries.map {
                "${it.key}=${it.value}"
            }.joinToString("&").apply {
                // apply logs the finished line at info level and hands the same string back as the
                // result.
                LogUtils.log(LogUtils.I, "UserDeviceInfoUtil", this)
            }
        }.getOrNull()
            ?: "api_level=$sdkVersion&error=unknown"
    }

    /**
     * 网络是否连接
     *
     * @param context Context
     *
     * @return String
     */
    private fun isNetworkConnected(context: Context): String {
        return kotlin.runCatching {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // runCatching is inline, so this return leaves isNetworkConnected directly with
            // "false" rather than passing through getOrDefault.
            val network = cm.activeNetwork ?: return "false"

            val capabilities = cm.getNetworkCapabilities(network) ?: return "false"

            // Only the INTERNET capability is checked, which says the network claims internet
            // access, not that access was validated.
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).toString()
        }.getOrDefault("unknown")
    }

    /**
     * 网络类型
     *
     * @param context Context
     *
     * @return String
     */
    private fun networkType(context: Context): String {
        return kotlin.runCatching {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = cm.activeNetwork ?: return "NONE"

            val capabilities = cm.getNetworkCapabilities(network) ?: return "NONE"

            // The first matching transport wins in this order, so a network reporting both Wi-Fi
            // and VPN is labelled WIFI; that is why is_vpn also consults isVpnActive.
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                else -> "OTHER"
            }
        }.getOrDefault("unknown")
    }

    private fun batteryLevel(context: Context): String {
        return kotlin.runCatching {
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

            // Gives the remaining charge as an integer percentage, e.g. "85".
            bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()
        }.getOrDefault("unknown")
    }

    /**
     * 是否正在充电
     *
     * @param context Context
     *
     * @return String
     */
    private fun isCharging(context: Context): String {
        return kotlin.runCatching {
            // bm.isCharging is the third signal ORed in at the end; any one of the three being
            // true makes the result "true".
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // 通过 Intent 获取充电状态
            val batteryStatus = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            
            // 检查是否正在充电
            val isCharging = batteryStatus?.let { intent ->
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // FULL also counts, so a full battery still on the charger reports true.
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
            } ?: false
            
            // 检查是否通过 USB、AC 或无线充电
            val isPlugged = batteryStatus?.let { intent ->
                val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                // A missing extra yields -1, which matches none of the three plug types.
                plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                plugged == BatteryManager.BATTERY_PLUGGED_USB ||
                plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS
            } ?: false
            
            // 综合判断：正在充电或已通过电源供电
            (isCharging || isPlugged || bm.isCharging).toString()
        }.getOrDefault("unknown")
    }

    /**
     * 是否正在使用 VPN
     *
     * @return Boolean
     */
    private fun isVpnActive(): Boolean {
        var res = false
        // 检查是否有已启用的 VPN 类网络接口
        try {
            // An interface counts only if it is up, has at least one address, and its lowercased
            // name equals one of the four names exactly, so tun1 is not matched.
            res = Collections.list(NetworkInterface.getNetworkInterfaces())
                .firstOrNull { networkInterface ->
                    networkInterface.isUp && networkInterface.interfaceAddresses.isNotEmpty() &&
                            networkInterface.name.lowercase(Locale.ROOT).let {
                                it == "tun0" || it == "ppp0" || it == "p2p0" || it == "utun0"
                            }
                } != null
        } catch (e: Exception) {
        }
        // Any exception leaves res false, so a failed scan reads as no VPN.
        return res
    }

    private fun simState(context: Context): String {
        return kotlin.runCatching {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Five states are mapped, each to a code, a comma and a description; every other state
            // gives "unknown".
            when (tm.simState) {
                TelephonyManager.SIM_STATE_ABSENT ->
                    "ABSENT,设备中没有 SIM 卡"

                TelephonyManager.SIM_STATE_PIN_REQUIRED ->
                    "LOCKED_PIN,SIM 被 PIN 码锁定"

                TelephonyManager.SIM_STATE_PUK_REQUIRED ->
                    "LOCKED_PUK,PIN 输错多次，需要 PUK 解锁"

                TelephonyManager.SIM_STATE_NETWORK_LOCKED ->
                    "LOCKED_NETWORK,被运营商网络锁定"

                TelephonyManager.SIM_STATE_READY ->
                    "READY,SIM 卡正常，可用"

                else -> "unknown"
            }
        }.getOrDefault("unknown")
    }
}
