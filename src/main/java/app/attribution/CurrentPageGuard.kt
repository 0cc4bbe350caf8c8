/*
 * Runs action only when guard.matchesCurrent() is true, and only after worker.awaitInit() returns.
 */
package app.attribution

class CurrentPageGuard(private val guard: Channel, private val worker: ChannelReporter, private val action: suspend () -> Unit) {
    suspend operator fun invoke() {
        if (!guard.matchesCurrent()) return
        worker.awaitInit()
        action()
    }
}
