/*
 * Shared FlowCollector in which kind decides how owner, target and each emitted value are cast.
 * Kind 0 reacts to a Boolean switch result, 1 reloads an article on account change, 2 and 3 turn a
 * Preferences snapshot into a Long, and any other kind treats the value as a subscriber count. If
 * owner or target does not match the kind, a ClassCastException is thrown on the first emit.
 */
package app.datasync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref
import app.account.ReadingAccountSession
import app.reading.viewmodel.ArticleReaderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * 多个 Flow 共用的收集器，kind 决定处理方式
 */
class PreferenceFlowCollector(
    val owner: Any?,
    val target: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * START goes out at most once per shared BooleanRef: for counts 1 then 2, only the first
     * emits. A count of zero or below emits nothing and never clears the flag.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun resumeFlow(condition: Int) {
        // 首次出现订阅者时发出 START
        if (condition > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val scope = owner as CoroutineScope
                val viewModel = target as LauncherViewModel
                val enabled = value as Boolean
                // Either way the task runs on Dispatchers.IO in the owner scope, so emit returns
                // before it finishes.
                if (enabled) {
                    scope.launch(Dispatchers.IO, block = UserInfoRefreshTask(viewModel))
                } else {
                    scope.launch(Dispatchers.IO, block = PreferencesWarmupTask())
                }
                // The outcome is handed on right away, without waiting for the task launched above:
                // V3SwitchCollector mode 1 writes switchState and, on failure, runs the v3 request.
                (V3SwitchCollector(viewModel, 1) as FlowCollector<Boolean>).emit(enabled)
            }
            1 -> {
                val session = value as ReadingAccountSession
                val lastId = owner as Ref.ObjectRef<Any?>
                // 仅在账号变化时重新加载文章
                if (lastId.element != session.ownerUid) {
                    lastId.element = session.ownerUid
                    (target as ArticleReaderViewModel).reloadArticle()
                }
            }
            // A missing key gives 0L, so downstream gets exactly one Long per snapshot.
            2 -> {
                val downstream = owner as FlowCollector<Long>
                // Kind 2 builds the key from a name string.
                val stored = (value as Preferences)[longPreferencesKey(target as String)]
                downstream.emit(stored ?: 0L)
            }
            3 -> {
                val downstream = owner as FlowCollector<Long>
                // Kind 3 is handed a ready-made key instead.
                val stored = (value as Preferences)[target as Preferences.Key<Long>]
                downstream.emit(stored ?: 0L)
            }
            else -> resumeFlow((value as Number).toInt())
        }
    }
}
