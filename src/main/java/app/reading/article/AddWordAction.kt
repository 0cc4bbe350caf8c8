package app.reading.article

import app.reading.model.KeyWordSidebarItem
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CancellationException

private class AddWordAction(
    private val fragment: ArticleReadingFragment,
    private val item: KeyWordSidebarItem
) {
    suspend fun toggle() {
        val result = try {
            fragment.viewModel.checkWordAi(item)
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
