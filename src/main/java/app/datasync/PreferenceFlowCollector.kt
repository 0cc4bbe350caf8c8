package app.datasync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o00ooO00.oO000
import page.PageViewModel
import source.SourceSelection
import status.LoadStatus

/**
 * 多个 Flow 共用的收集器，kind 决定处理方式
 */
class PreferenceFlowCollector(
    val owner: Any?,
    val target: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    suspend fun resumeFlow(condition: Int) {
        // 首次出现订阅者时发出 START
        if (condition > 0) {
            val started = owner as Ref.BooleanRef
            // The shared BooleanRef ensures START is emitted at most once. Later positive counts
            // do nothing, and counts of zero or below never emit.
            if (!started.element) {
                started.element = true
                (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // kind decides how owner, target and value are cast. If the arguments do not match the
        // kind, a ClassCastException is thrown.
        when (kind) {
            0 -> {
                val scope = owner as CoroutineScope
                val viewModel = target as LauncherViewModel
                val enabled = value as Boolean
                if (enabled) {
                    scope.launch(oO000.OooO0O0, block = UserInfoRefreshTask(viewModel))
                } else {
                    scope.launch(oO000.OooO0O0, block = PreferencesWarmupTask())
                }
                // The event is posted right away, without waiting for the task launched above.
                viewModel.switchEvent.post(if (enabled) V2SwitchOnEvent else V2SwitchOffEvent)
            }
            1 -> {
                val selection = value as SourceSelection
                val lastId = owner as Ref.ObjectRef<Any?>
                // 仅在选择变化时重置页面状态
                if (lastId.element != selection.id) {
                    lastId.element = selection.id
                    val viewModel = target as PageViewModel
                    viewModel.cached = null
                    viewModel.refresh()
                    viewModel.uiState.update {
                        it.copy(
                            snapshot = viewModel.config.source.snapshot(),
                            loadStatus = LoadStatus.INITIAL,
                            error = null
                        )
                    }
                }
            }
            2 -> {
                val downstream = owner as FlowCollector<Long>
                // A missing key emits 0L, so downstream cannot tell an absent value from a stored
                // zero.
                val stored = (value as Preferences)[longPreferencesKey(target as String)]
                downstream.emit(stored ?: 0L)
            }
            3 -> {
                val downstream = owner as FlowCollector<Long>
                // Same as kind 2, but with a prebuilt key instead of one made from a name.
                val stored = (value as Preferences)[target as Preferences.Key<Long>]
                downstream.emit(stored ?: 0L)
            }
            else -> resumeFlow((value as Number).toInt())
        }
    }
}
