package app.reading.article

import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CancellationException

private class FavoriteToggleAction(private val fragment: ArticleReadingFragment) {
    suspend fun toggle() {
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
