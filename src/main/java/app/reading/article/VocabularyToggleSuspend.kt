/*
 * Toggles the current word's vocabulary-book state through checkSentenceStatus and reports the
 * result. True reports added and false reports removed. Null, which any non-cancellation exception
 * also yields, reports a failure.
 */
package app.reading.article

import kotlinx.coroutines.CoroutineScope

import com.blankj.utilcode.util.o000OOo_2
import java.util.concurrent.CancellationException

/**
 * 切换当前词的生词本状态，并按结果提示；取消异常继续向上抛出。
 */
class VocabularyToggleSuspend(private val viewModel: ArticleReadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val added = try {
            viewModel.viewModel.checkSentenceStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when (added) {
            true -> o000OOo_2.OooO0OO("已加入生词本")
            false -> o000OOo_2.OooO0OO("已移出生词本")
            else -> o000OOo_2.OooO0OO("操作失败")
        }
    }
}
