package app.pay3

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.about.StatusBarManager
import kotlinx.coroutines.launch

/**
 * 文章阅读解锁对话框
 */
class ArticleUnlockDialog(
    context: Context,
    internal val articleId: String,
    internal val onUnlock: (() -> Unit)?,
    @JvmField internal val onCancelled: () -> Unit
) : ComponentDialog(context) {

    internal val unlockStore = ReadingPayManager.getInstance(context)
    /** Remaining free unlocks today; null until the first load answers. */
    @JvmField internal val resultState = mutableStateOf<Int?>(null)
    /** True while a load or a confirm runs; the coroutine doing the work clears it. */
    @JvmField internal val isShown = mutableStateOf(true)
    /** Set when a load or confirm failed, so the next confirm reloads the quota. */
    @JvmField internal val isDismissing = mutableStateOf(false)

    /**
     * The resume observer is registered only when the context is a LifecycleOwner; otherwise the
     * quota is loaded once, in onCreate.
     */
    @JvmField internal val hostLifecycle: Lifecycle? = (context as? LifecycleOwner)?.lifecycle
    @JvmField internal val lifecycleObserver = object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // This refreshes the quota when the host resumes, but only while the dialog is visible
            // and not already closing.
            if (isShowing && !isDismissing.value) {
                refreshQuotaCoroutine()
            }
        }
    }

    init {
        // Back-press and touch-outside cancel the dialog through this listener. The buttons call
        // dismiss(), which doesn't trigger it, so onCancelled fires once.
        setOnCancelListener {
            onCancelled()
        }
        hostLifecycle?.addObserver(lifecycleObserver)
        // The dialog closes with its page (DialogLifecycleObserver dismisses it on the host's destroy).
        hostLifecycle?.addObserver(DialogLifecycleObserver(this))

        // This resets everything so a later show() starts from a null state and re-registers
        // nothing stale.
        setOnDismissListener {
            hostLifecycle?.removeObserver(lifecycleObserver)
            isDismissing.value = false
            isShown.value = true
            resultState.value = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val composeView = ComposeView(context).apply {
            setContent {
                this@ArticleUnlockDialog.Content()
            }
        }

        setContentView(composeView)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.45f)
        }
        isShown.value = true
        isDismissing.value = false
        refreshQuotaCoroutine()
    }

    override fun onStart() {
        super.onStart()
        StatusBarManager.adaptDialog(this@ArticleUnlockDialog)
    }



    @Composable
    private fun Content() {
        val remaining by resultState
        // Confirm unlocks through the quota (ConfirmDialogCoroutine), VIP opens the VIP page and
        // cancel cancels, each through DialogActionRef.
        ArticleUnlockDialogContent(
            remainingCount = remaining,
            dailyFreeLimit = unlockStore.getDailyFreeLimit(),
            isLoading = isShown.value,
            loadFailed = isDismissing.value,
            onConfirm = { DialogActionRef(this, 0).invoke() },
            onVip = { DialogActionRef(this, 1).invoke() },
            onCancel = { DialogActionRef(this, 2).invoke() }
        )
    }

    private fun refreshQuotaCoroutine() {
        // Overlapping refreshes each write the count; the last to finish wins.
        lifecycleScope.launch {
            RemainingQuotaCoroutine(this@ArticleUnlockDialog).run()
        }
    }

}
