/*
 * Records the current session's owner uid in a shared reference, then collects the session store
 * into a PreferenceFlowCollector holding that reference and the view model; this never returns
 * normally.
 */
package app.reading.viewmodel

import app.account.AccountSessionManager
import app.datasync.PreferenceFlowCollector
import kotlin.jvm.internal.Ref

internal class ReadingConfigCollector(
    private val owner: ArticleReaderViewModel
) {
    suspend fun run(): Nothing {
        val lastUserId = Ref.ObjectRef<Any?>()
        lastUserId.element = AccountSessionManager.instance.currentSession().ownerUid

        AccountSessionManager.sessionStore.collect(PreferenceFlowCollector(lastUserId, owner, 1))
    }
}
