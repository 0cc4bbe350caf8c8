/*
 * Runs a PDF export on Dispatchers.IO and reports its outcome to the reading fragment. The class's
 * invoke hands its stored fragment, analysis and settings to the top-level function. On success
 * that function stores a PdfExportSuccessUi in selectedSentence; otherwise it passes the failure
 * message to o000OOo_2.OooO0OO. It clears pdfExportRunning last.
 */
package app.reading.article

import app.reading.model.ArticleDetailUiModel
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.model.ReadingSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * 在后台线程执行导出：成功时更新结果状态，失败时提示错误信息；结束后复位进行中标记。
 */
private suspend fun AnnotationLoadSuspend(
    viewModel: ArticleReadingFragment,
    analysis: ArticleDetailUiModel,
    settings: ReadingSettings
) {
    try {
        val pdfResult = withContext(Dispatchers.IO) {
            PdfExporter.export(viewModel.requireContext(), analysis, settings)
        }
        when (pdfResult) {
            is ExportSuccess -> {
                viewModel.selectedSentence.value = PdfExportSuccessUi(
                    pdfResult.path,
                    pdfResult.uri
                )
            }

            is ExportFailure -> {
                o000OOo_2.OooO0OO(pdfResult.message)
            }
        }
    } finally {
        // This runs in finally, so the flag is cleared even when the export throws or the
        // coroutine is cancelled.
        viewModel.pdfExportRunning = false
    }
}

/** Coroutine body of the PDF export started from the fragment's lifecycle scope. */
class AnnotationLoadSuspend(
    private val fragment: ArticleReadingFragment,
    private val analysis: ArticleDetailUiModel,
    private val settings: ReadingSettings,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnnotationLoadSuspend(fragment, analysis, settings)
    }
}
