/*
 * Runs as a suspend lambda that calls checkSentenceAi on the fragment's view model and shows a
 * toast for true, false, or failure; cancellation is rethrown and other exceptions count as
 * failure.
 */
package app.reading.article

import kotlinx.coroutines.CoroutineScope

import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CancellationException

class FavoriteToggleAction(private val fragment: ArticleReadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            fragment.viewModel.checkSentenceAi()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when (result) {
            true -> ToastUtils.showShort("已收藏例句")
            false -> ToastUtils.showShort("已取消收藏")
            null -> ToastUtils.showShort("操作失败")
        }
    }
}
