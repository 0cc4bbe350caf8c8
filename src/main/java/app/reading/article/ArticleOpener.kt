/*
 * Opens an article through one of three routes, running inside a coroutine. If an unlock is
 * needed, it shows a dialog and returns. Otherwise it walks the Context wrapper chain for an
 * ArticleHost. If there is no host, or the host declines, it starts ArticleReadingActivity.
 * onComplete runs after either of the last two routes. Any non-cancellation exception skips
 * onComplete and goes to o000OOo_2.OooO0OO.
 */
package app.reading.article

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.SystemClock
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity
import host.ArticleHost
import java.util.concurrent.CancellationException
import launcher.ArticleShareLauncher
import app.reading.model.ArticleLocateRequest
import app.pay3.ArticleUnlockDialog
import app.pay3.ReadingPayManager

/**
 * 打开文章：需要解锁时弹出解锁对话框；否则先交给宿主页面打开，宿主不处理时启动
 * [ArticleReadingActivity]。失败时以提示显示错误信息。
 */
suspend fun ArticleOpener(
    context: Context,
    articleId: String,
    argv: ArticleLocateRequest?,
    autoPlayOnOpen: Boolean,
    onComplete: () -> Unit,
) {
    try {
        val state = ReadingPayManager.getInstance(context).checkUnlockRequired(articleId)
        // A non-null result means an unlock is required. The dialog's first callback retries the
        // open through ArticleShareLauncher, and its second does nothing.
        if (state != null) {
            ArticleUnlockDialog(
                context,
                articleId,
                { ArticleShareLauncher.openArticle(context, articleId, argv, autoPlayOnOpen, onComplete) },
                {}
            ).show()
            // onComplete is not called here; it runs only through ArticleShareLauncher.openArticle after the
            // dialog unlocks.
            return
        }
        // 沿 Context 包装链查找宿主页面
        val host = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ArticleHost>()
            .firstOrNull()
        // A null host and a false return are handled the same way: both fall through to launching
        // the activity.
        val openedInHost = host?.openArticle(articleId, argv, autoPlayOnOpen) == true
        if (!openedInHost) {
            val intent = Intent(context, ArticleReadingActivity::class.java).apply {
                putExtra("extra_article_id", articleId)
                putExtra("extra_auto_play_on_open", autoPlayOnOpen)
                putExtra("extra_open_started_at", SystemClock.elapsedRealtime())
                argv?.writeToIntent(this)
            }
            // An exception thrown here is handled by the catch below, so onComplete does not run.
            context.startActivity(intent)
        }
        onComplete()
    } catch (e: CancellationException) {
        // On the JVM, the coroutine CancellationException is this same type, so rethrowing keeps
        // cancellation working instead of treating it as a failure.
        throw e
    } catch (e: Exception) {
        // The exception message is passed on if it has one; otherwise the fixed fallback text is
        // used.
        o000OOo_2.OooO0OO(e.message ?: "文章状态获取失败，请重试")
    }
}
