package app.attribution

import app.config.AppConfig

/** Store channels that attribution events are reported for (order as in VendorSwitchMap). */
enum class Channel {
    OPPO, VIVO, XIAOMI, Huawei, HONOR, OTHER;

    /** A skip reason when this is not the channel the app was built for (AppConfig.channelName), else null. */
    fun skipReasonIfNotCurrent(): String? =
        if (name.equals(AppConfig.channelName, ignoreCase = true)) null else "非${name}渠道"
}
