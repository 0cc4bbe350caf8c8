/*
 * Builds a conversion JSON body from the OAID, the conversion type, the current epoch millis, a
 * local IPv4 address, the http.agent user agent, the package name and the device brand,
 * manufacturer and model, plus an optional weight. getIp walks the network interfaces to pick the
 * address and falls back to an empty string.
 */
package app.attribution2

import android.app.Application
import android.os.Build
import app.attribution.OaidFetchCoroutine
import app.util.channelFlow
import app.util.firstOrThrow
import com.blankj.utilcode.util.GsonUtils
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList

suspend fun buildDeviceInfoPayload(app: Application, eventType: AppEventType, weight: Long?): String {
    val oaid = OaidFetchCoroutine(app).channelFlow().firstOrThrow()
    val map = hashMapOf(
        "oaid" to oaid,
        "conv_type" to eventType.name,
        "conv_time" to System.currentTimeMillis(),
        "client_ip" to getIp(),
        "ua" to System.getProperty("http.agent").orEmpty(),
        "pkgName" to app.packageName,
        "brand" to Build.BRAND,
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
    ).also { payload ->
        if (weight != null) {
            payload["conv_weight"] = weight
        }
    }
    return GsonUtils.toJson(map)
}

// First non-loopback IPv4 address of an active, non-loopback interface, or "" if there is none.
private fun getIp(): String {
    try {
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        val addresses = LinkedList<InetAddress>()
        while (networkInterfaces.hasMoreElements()) {
            val ni = networkInterfaces.nextElement()
            if (ni.isUp && !ni.isLoopback) {
                val inetAddresses = ni.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    // Because addFirst reverses enumeration order, the last address collected
                    // across all interfaces is examined first.
                    addresses.addFirst(inetAddresses.nextElement())
                }
            }
        }
        for (address in addresses) {
            if (!address.isLoopbackAddress) {
                val hostAddress = address.hostAddress
                // A colon marks IPv6 text, so those addresses are skipped and only IPv4 text is
                // returned.
                if (hostAddress.indexOf(':') < 0) {
                    return hostAddress
                }
            }
        }
    } catch (e: SocketException) {
        // Socket errors are only logged, and control falls through to the empty-string result.
        e.printStackTrace()
    }
    return ""
}
