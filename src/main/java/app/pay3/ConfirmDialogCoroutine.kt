/*
 * Runs the confirm action for an ArticleUnlockDialog by asking the unlock store whether the
 * article still needs unlocking. Depending on dialog state it then unlocks the article, reloads
 * the remaining quota, or sends the user to the VIP page. An ordinary failure sets isDismissing.
 * isShown is cleared afterwards unless the coroutine was cancelled.
 */
package app.pay3

import java.util.concurrent.CancellationException

/**
 * Handles the logic when the confirm button is clicked.
 */
internal class ConfirmDialogCoroutine(
    private val dialog: ArticleUnlockDialog
) {
    suspend fun run() {
        try {
            confirm()
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of counting as a failure; isShown is
            // then left set.
            throw e
        } catch (e: Exception) {
            dialog.isDismissing.value = true
        }
        dialog.isShown.value = false
    }

    private suspend fun confirm() {
        val requiredError = dialog.unlockStore.checkUnlockRequired(dialog.articleId)

        if (requiredError == null) {
            dialog.dismiss()
            dialog.onUnlock?.invoke()
        } else if (dialog.isDismissing.value) {
            dialog.resultState.value = dialog.unlockStore.getRemainingQuota()
            dialog.isDismissing.value = false
        } else if (dialog.resultState.value == 0) {
            // Quota exhausted
            dialog.dismiss()
            ReadingPayManager.openVipPage(1)
            dialog.onCancelled()
        } else {
            // Try to unlock
            val success = dialog.unlockStore.tryUnlockArticle(dialog.articleId)
            if (success) {
                dialog.dismiss()
                dialog.onUnlock?.invoke()
            } else {
                dialog.resultState.value = 0
            }
        }
    }
}
