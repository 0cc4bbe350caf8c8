/*
 * Toggles an item's vocabulary membership as a suspend lambda over a CoroutineScope, calling the
 * fragment's view model and showing one toast per outcome: true, false, or null on failure.
 */
package app.reading.article

import kotlinx.coroutines.CoroutineScope

import app.reading.model.KeyWordSidebarItem
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CancellationException

class AddWordAction(
    private val fragment: ArticleReadingFragment,
    private val item: KeyWordSidebarItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            fragment.viewModel.toggleWordVocabulary(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when (result) {
            true -> ToastUtils.showShort("已加入生词本")
            false -> ToastUtils.showShort("已移出生词本")
            null -> ToastUtils.showShort("操作失败")
        }
    }
}
