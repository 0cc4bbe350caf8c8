/*
 * Awaits the store's session flow, then collects the account session flow into a ReportChannel
 * over this store.
 */
package app.reading.sync

import app.account.AccountSessionManager
import app.compose.screens.ReportChannel

class DispatchSync(
    private val store: ReadingRepository,
) {
    suspend operator fun invoke() {
        store.sessionFlow.await()
        AccountSessionManager.sessionFlowRef.collect(
            ReportChannel(store, 1),
        )
    }
}
