/*
 * Coroutine body that asks the view model to open a keyword's vocabulary detail, showing a toast
 * when that fails.
 */
package app.reading.article

import kotlinx.coroutines.CoroutineScope

import app.reading.model.KeyWordSidebarItem
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CancellationException

class WordDetailOpenCoroutine(
    private val source: ArticleReadingFragment,
    private val request: KeyWordSidebarItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val canOpen = try {
            source.viewModel.openWordVocabulary(request)
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of producing a failure toast.
            throw e
        } catch (e: Exception) {
            null
        }
        // Both false and null from a caught exception lead to the toast.
        if (canOpen != true) {
            ToastUtils.showShort("无法打开生词详情")
        }
    }
}
