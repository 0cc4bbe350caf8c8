package app.layout

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV4Helper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The mapped flow of the launcher's v4 switch request (V4SwitchCoroutine, kind 2): each request
 * result becomes true only when the request succeeded and SwitchKeyV4Helper holds ad configs
 * (the same test as MappingCollector case 2); false is still emitted.
 */
class HueSliderRow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { value ->
            value as Boolean && SwitchKeyV4Helper.getCalculateAdTypeConfigs().isNotEmpty()
        }.collect(collector)
    }
}
