package app.datasync

import androidx.lifecycle.ViewModel
import app.config.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the launcher's remote-switch requests. The request inputs are read by V3SwitchLambda;
 * V3SwitchCollector writes the outcomes, and LauncherActivity collects them through
 * LauncherEventCollector (firstFlow: data sync, secondFlow: v3 ad init, thirdFlow: v4 ad init);
 * ConfigCollector writes the v4 outcome of the data sync.
 */
class LauncherViewModel : ViewModel() {

    /** Switch id sent with the v2/v3 switch requests. */
    @JvmField
    val switchId = MutableStateFlow(0L)

    @JvmField
    val appId = MutableStateFlow(AppConfig.appId)

    @JvmField
    val channel = MutableStateFlow(AppConfig.channelName)

    @JvmField
    val version = MutableStateFlow(AppConfig.versionName)

    /** Token and device id sent with the v4 switch request (DispatchLambda kind 1). */
    @JvmField
    val token = MutableStateFlow(AppConfig.token)

    @JvmField
    val deviceId = MutableStateFlow(AppConfig.deviceId)

    /** Outcome of the switch request; Default until it answers. */
    @JvmField
    val switchState = MutableStateFlow<SwitchState>(DefaultState.INSTANCE)

    /** Outcome of the v3 fallback request, made only when the switch request fails. */
    @JvmField
    val v3SwitchState = MutableStateFlow<SwitchState>(DefaultState.INSTANCE)

    /** Outcome of the v4 switch request made by the data sync (ConfigCollector kind 1). */
    @JvmField
    val v4SwitchState = MutableStateFlow<SwitchState>(DefaultState.INSTANCE)

    /** Success or failure of the switch request starts the launcher data sync. */
    val firstFlow: Flow<SwitchState> get() = switchState

    /** Success of the v3 fallback inits the v3 ad SDK; its failure moves on. */
    val secondFlow: Flow<SwitchState> get() = v3SwitchState

    /** Success of the v4 switch request inits the v4 ad configs. */
    val thirdFlow: Flow<SwitchState> get() = v4SwitchState
}
