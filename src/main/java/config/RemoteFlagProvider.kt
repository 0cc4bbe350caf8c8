package config

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils

/** The remote switches as last stored by SwitchKeyUtils, reloaded after each switch request. */
object RemoteFlagProvider {
    @JvmStatic
    var flags: Map<String, Boolean> = emptyMap()

    @JvmStatic
    fun loadFlags(): Map<String, Boolean> = mapOf(
        "pay" to SwitchKeyUtils.getPayStatus(),
        "update" to SwitchKeyUtils.getAppUpdateStatus(),
        "operation" to SwitchKeyUtils.getAppOperationStatus(),
        "hideFunction" to SwitchKeyUtils.getHideFunctionStatus(),
        "personal" to SwitchKeyUtils.getPersonalSwitch(),
    )
}
