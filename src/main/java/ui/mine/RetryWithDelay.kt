package ui.mine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryWithDelay(
    private val block: () -> String,
    private val pageLoader: WecomApiClient,
    private val key: String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the page for the result of [block] through [pageLoader], trying up to three times
     * with a one-second pause between attempts. Does nothing if [block] fails.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val currentUrl = try {
            block()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            return
        }

        val retryCount = 3

        for (i in 0 until retryCount) {
            try {
                pageLoader.createAccount(currentUrl, key)
                return
            } catch (ce: CancellationException) {
                // Rethrown so that cancelling the coroutine stops the retries instead of counting
                // as a failed attempt.
                throw ce
            } catch (_: Exception) {
            }
            // Pauses only between attempts, so three tries wait two seconds at most. The last
            // failure is dropped silently.
            if (i < retryCount - 1) {
                delay(1000L)
            }
        }
    }
}
