/*
 * Runs PdfExporter with the application context rather than the fragment's, so the suspended
 * export keeps no reference to the fragment.
 */
package app.reading.article

import android.content.Context

import app.reading.model.ArticleDetailUiModel

import com.zaltabex.module_reading.model.ReadingSettings

private suspend fun ArticleReadingFragment.loadArticleSuspend(article: ArticleDetailUiModel, settings: ReadingSettings): ExportResult {
    return PdfExporter.export(requireContext().applicationContext, article, settings)
}
