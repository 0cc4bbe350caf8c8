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
import app.ui.about.GuideOverlayContent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 文章阅读解锁对话框
 */
class ArticleUnlockDialog(
    context: Context,
    private val articleId: String,
    private val onUnlock: (() -> Unit)?,
    private val onCancelled: () -> Unit
) : ComponentDialog(context) {

    private val unlockStore = ReadingPayManager.getInstance(context)
    private val state = mutableStateOf<ArticleUnlockState?>(null)
    private val isShown = mutableStateOf(true)
    private val isDismissing = mutableStateOf(false)

    /**
     * The resume observer is registered only when the context is a LifecycleOwner; otherwise the
     * quota is loaded once, in onCreate.
     */
    private val lifecycle: Lifecycle? = (context as? LifecycleOwner)?.lifecycle
    private val lifecycleObserver = object : androidx.lifecycle.DefaultLifecycleObserver {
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
        lifecycle?.addObserver(lifecycleObserver)

        // This resets everything so a later show() starts from a null state and re-registers
        // nothing stale.
        setOnDismissListener {
            lifecycle?.removeObserver(lifecycleObserver)
            isDismissing.value = false
            isShown.value = true
            state.value = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val composeView = ComposeView(context).apply {
            setContent {
                Content()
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
        lifecycleScope.launch {
            refreshQuotaCoroutine()
        }
    }

    override fun onStart() {
        super.onStart()
        StatusBarManager.adaptDialog(this@ArticleUnlockDialog)
    }



    @Composable
    private fun Content() {
        val st by state
        // Each button sets isDismissing before dismiss(), so a resume during closing skips the
        // refresh.
        ArticleUnlockDialogContent(
            remainingCount = st?.remaining,
            dailyFreeLimit = st?.limit ?: DEFAULT_STATE,
            alreadyUnlocked = isDismissing.value,
            quotaExhausted = isShown.value,
            onConfirm = {
                isDismissing.value = true
                dismiss()
                onUnlock?.invoke()
            },
            onVip = {
                isDismissing.value = true
                dismiss()
                MainScope().launch {
                    // MainScope is not tied to this dialog, so the delayed launch survives
                    // dismiss(), which ends the dialog's lifecycleScope.
                    delay(GuideOverlayContent.DURATION_SHOW)
                    context.safeStartActivity("app.pay3.AppOrderActivity", true)
                }
            },
            onCancel = {
                isDismissing.value = true
                dismiss()
                onCancelled()
            }
        )
    }

    private fun refreshQuotaCoroutine() {
        // The placeholder has a null remaining count until loaded. Later refreshes keep the last
        // values instead of blanking them.
        if (state.value == null) {
            state.value = ArticleUnlockState(remaining = null, limit = DEFAULT_STATE)
        }
        // Overlapping refreshes each write state; the last to finish wins.
        lifecycleScope.launch {
            val remaining = unlockStore.getRemainingReadsAsync()
            val limit = unlockStore.getDailyFreeLimit()
            state.value = ArticleUnlockState(remaining, limit)
        }
    }

    companion object {
        /**
         * The daily limit shows as 0 until the store answers.
         */
        private const val DEFAULT_STATE = 0
    }
}
