package app.reading.article

import androidx.lifecycle.viewModelScope
import app.reading.viewmodel.ArticleReaderViewModel
import app.reading.viewmodel.DelayedClear
import app.reading.viewmodel.ScrollPosition
import kotlinx.coroutines.launch

/**
 * 记录当前阅读位置（进度限制在 0..1，索引与偏移不小于 0），取消旧任务后重新启动处理任务。
 */
private fun ArticleReaderViewModel.HighlightUpdateHandler(
    progress: Float,
    paragraphId: String,
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int
) {
    // Without a loaded article, the position is not recorded.
    readerState.value.article ?: return
    pendingProgress = ScrollPosition(
        progress = progress.coerceIn(0f, 1f),
        paragraphId = paragraphId,
        firstVisibleItemIndex = firstVisibleItemIndex.coerceAtLeast(0),
        firstVisibleItemScrollOffset = firstVisibleItemScrollOffset.coerceAtLeast(0)
    )
    // Each call cancels the previous job, so only the job started for the newest position keeps
    // running.
    progressSaveJob?.cancel()
    progressSaveJob = viewModelScope.launch {
        DelayedClear(this@HighlightUpdateHandler)
    }
}
