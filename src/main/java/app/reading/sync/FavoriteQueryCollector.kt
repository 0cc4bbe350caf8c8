/*
 * Collects the account session StateFlow into a LegacyDataClaimCollector that holds the query in a
 * mutable reference. A StateFlow collection never completes on its own, so run suspends until its
 * coroutine is cancelled.
 */
package app.reading.sync

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

class FavoriteQueryCollector(
    private val repository: ReadingRepository,
    private val query: String
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (AccountSessionManager.sessionState as StateFlow<ReadingAccountSession>).collect(LegacyDataClaimCollector(Ref.ObjectRef<String?>().apply {
            element = query
        }, repository))
    }
}
