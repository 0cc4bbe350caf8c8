package app.attribution

import app.config.AppConfig

/** Store channels that attribution events are reported for (order as in VendorSwitchMap). */
enum class Channel {
    OPPO, VIVO, XIAOMI, Huawei, HONOR, OTHER;

    /** True when this is the channel the app was built for (AppConfig.channelName). */
    fun matchesCurrent(): Boolean = name.equals(AppConfig.channelName, ignoreCase = true)

    /** A skip reason when this is not the current channel, else null. */
    fun skipReasonIfNotCurrent(): String? = if (matchesCurrent()) null else "非${name}渠道"
}
