/*
 * Decides where an article launch goes: it asks the pay manager whether this article needs
 * unlocking, then either opens it directly or shows the unlock dialog, and every path ends by
 * finishing the launching activity.
 */
package com.zaltabex.module_reading.ui.article.reader

import com.blankj.utilcode.util.o000OOo_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import launcher.ArticleShareLauncher
import app.pay3.ArticleUnlockDialog
import app.pay3.ReadingPayManager

/**
 * 文章状态加载器：
 * 查询文章解锁状态，根据结果直接进入文章页或显示解锁弹窗
 */
internal class ArticleStateLoader(
    private val activity: ReadingAudioLaunchActivity,
    private val articleId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val payManager = ReadingPayManager.getInstance(activity)
            // Any non-null result means unlock is needed, and the dialog finishes the activity
            // whether the user unlocks or continues.
            if (payManager.checkUnlockRequired(articleId) != null) {
                ArticleUnlockDialog(
                    activity,
                    articleId,
                    {
                        ArticleShareLauncher.openArticle(activity, articleId, null, false) { activity.finish() }
                    },
                    { activity.finish() },
                ).show()
            } else {
                ArticleShareLauncher.openArticle(activity, articleId, null, false) { activity.finish() }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a load failure.
            throw e
        } catch (e: Exception) {
            o000OOo_2.OooO0OO(e.message ?: "文章状态获取失败，请重试")
            activity.finish()
        }
    }
}
