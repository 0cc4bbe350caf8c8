/*
 * Runs a selection explanation from request to panel state and charges it against the daily
 * reading quota. The explainer streams previews into readerState, and then the final result or
 * error replaces the loading state. Every write is gated on the tag still matching
 * pendingSelectionKey. The quota is bumped only for successful results that are still current, and
 * it is stored as JSON in the repository's preferences.
 */
package app.reading.viewmodel

import app.pay3.ReadingPayManager
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleSentenceUiModel
import com.zaltabex.module_reading.pay.DailyReadingPayQuota
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Runs one explain request for a text selection. Results reach the panel only while
 * viewModel.pendingSelectionKey still equals tag, so a newer selection is never overwritten by an
 * older request.
 */
internal class ChapterLoadTask(
    private val viewModel: ArticleReaderViewModel,
    private val chapter: ArticleDetailUiModel,
    private val source: ArticleSentenceUiModel,
    private val request: String,
    private val requestType: TextSelection,
    private val tag: String,
    private val flag: Boolean,
) {
    suspend fun run() {
        val result = viewModel.selectionExplainer.explain(
            requestType.selectionStartInSentence,
            requestType.selectionEndInSentence,
            chapter,
            source,
            request,
        ) { preview: String ->
            // Streams partial output into the panel while this selection is still the current one
            if (viewModel.pendingSelectionKey == tag) {
                viewModel.readerState.update { current ->
                    current.copy(
                        selectionPanel = current.selectionPanel.copy(streamingPreview = preview),
                    )
                }
            }
        }
        // Quota is charged before the saved-state lookup and only when the result still belongs to
        // the current selection, so superseded requests cost nothing.
        result.onSuccess { success ->
            if (viewModel.pendingSelectionKey == tag) {
                updateQuota()
                val resolved = viewModel.refreshSelectionSavedState(success)
                // Checked again because the selection may change while refreshSelectionSavedState
                // runs. On success the preview and any earlier error are cleared.
                if (viewModel.pendingSelectionKey == tag) {
                    viewModel.readerState.update { current ->
                        current.copy(
                            selectionPanel = current.selectionPanel.copy(
                                loading = false,
                                streamingPreview = "",
                                error = null,
                                result = resolved,
                            ),
                        )
                    }
                }
            }
        }.onFailure { error ->
            if (viewModel.pendingSelectionKey == tag) {
                // This failure path leaves the panel's previous result field untouched and uses a
                // fixed message when the error has none.
                viewModel.readerState.update { current ->
                    val message = error.message ?: "解析失败，请稍后重试"
                    current.copy(
                        selectionPanel = current.selectionPanel.copy(
                            loading = false,
                            streamingPreview = "",
                            error = message,
                        ),
                    )
                }
            }
        }
    }

    private fun updateQuota() {
        val payManager = viewModel.payManager
        // When pay is disabled or no quota is stored, nothing is recorded.
        if (ReadingPayManager.isPayEnabled()) {
            val repository = payManager.repository
            val quota = repository.getCurrentQuota()
            if (quota != null) {
                repository.getUnlockedArticleIds()
                // flag picks the counter. With wordSelectionCount 3 and sentenceSelectionCount 5,
                // true stores 4 and 5 and false stores 3 and 6; the date and opened article ids
                // are copied unchanged.
                val updatedQuota = if (flag) {
                    DailyReadingPayQuota(quota.date, quota.openedArticleIds, quota.wordSelectionCount + 1, quota.sentenceSelectionCount)
                } else {
                    DailyReadingPayQuota(quota.date, quota.openedArticleIds, quota.wordSelectionCount, quota.sentenceSelectionCount + 1)
                }
                val sharedPreferences = repository.preferences
                val editor = sharedPreferences.edit()
                @Suppress("UNCHECKED_CAST")
                val serializer = DailyReadingPayQuota.Companion.serializer() as KSerializer<DailyReadingPayQuota>
                // Overwrites the whole quota under the daily_quota key. apply updates the
                // in-memory preferences at once and writes to disk asynchronously.
                editor.putString("daily_quota", Json.encodeToString(serializer, updatedQuota)).apply()
            }
        }
    }
}
