package app.reading.article

import app.reading.model.KeyWordSidebarItem
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CancellationException

private suspend fun WordDetailOpenCoroutine(
    source: ArticleReadingFragment,
    request: KeyWordSidebarItem,
) {
    // Any failure other than cancellation becomes null and is handled like a refusal.
    val canOpen = try {
        source.getViewModel().canAddVocabulary(request)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of showing the toast.
        throw e
    } catch (e: Exception) {
        null
    }
    if (canOpen != true) {
        ToastUtils.showShort("无法打开生词详情")
    }
}
