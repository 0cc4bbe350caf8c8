/*
 * Copies getRemainingQuota's result into resultState. An ordinary failure sets isDismissing
 * instead, and isShown is cleared unless the coroutine was cancelled.
 */
package app.pay3

import java.util.concurrent.CancellationException

/**
 * Loads the remaining unlock quota into the dialog's state.
 */
internal class RemainingQuotaCoroutine(
    private val dialog: ArticleUnlockDialog
) {
    suspend fun run() {
        try {
            val remaining = dialog.unlockStore.getRemainingQuota()
            dialog.resultState.value = remaining
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            dialog.isDismissing.value = true
        }
        dialog.isShown.value = false
    }
}
