/*
 * Serves as one Function0 class for three ArticleUnlockDialog click callbacks, chosen by kind: 0
 * confirms, 1 opens the VIP page and reports cancellation, and 2 cancels the dialog.
 */
package app.pay3

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class DialogActionRef(
    private val receiver: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val d = receiver as ArticleUnlockDialog
                // isShown is a busy guard, so repeated taps launch only one confirm coroutine.
                if (!d.isShown.value) {
                    d.isShown.value = true
                    d.lifecycleScope.launch { ConfirmDialogCoroutine(d).run() }
                }
                return Unit
            }
            1 -> {
                val d = receiver as ArticleUnlockDialog
                d.dismiss()
                ReadingPayManager.openVipPage(1)
                d.onCancelled()
                return Unit
            }
            2 -> {
                val d = receiver as ArticleUnlockDialog
                d.cancel()
                return Unit
            }
        }
        return NetworkDateManager.getTodayDate()
    }
}
