/*
 * Produces an explanation for a text selection inside an article sentence by trying a local cache
 * first, then a streaming request, then a submitted job that is polled. explain runs
 * resolveSelection on the IO dispatcher and turns thrown exceptions into a failed Result.
 * resolveSelection builds one request from the article, the sentence's paragraph and the
 * selection, keys the cache by article, version, paragraph, codepoint range and text, and stores
 * every fresh response there. pollJobResult re-reads the job until its status leaves "processing"
 * or the attempts run out.
 */
package app.reader.selection

import android.content.Context
import app.net.callback.ReadingApi
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleParagraphUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.SelectionResult
import app.util.toSelectionResult
import com.zaltabex.module_reading.data.dto.SelectionExplainRequest
import com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto
import com.zaltabex.module_reading.data.local.room.AiResultCacheStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SelectionExplainer(context: Context) {
    private val repository = ReadingApi.getInstance()
    private val cacheStore = AiResultCacheStore.create(context)

    @JvmName("explain")
    suspend fun explain(
        selectionStart: Int,
        selectionEnd: Int,
        article: ArticleDetailUiModel,
        sentence: ArticleSentenceUiModel,
        selectionText: String,
        onEvent: (String) -> Unit,
    ): Result<SelectionResult> = withContext(Dispatchers.IO) {
        runCatching {
            resolveSelection(selectionStart, selectionEnd, article, sentence, selectionText, onEvent)
        }
    }

    suspend fun resolveSelection(
        selectionStart: Int,
        selectionEnd: Int,
        article: ArticleDetailUiModel,
        sentence: ArticleSentenceUiModel,
        selectionText: String,
        onEvent: (String) -> Unit,
    ): SelectionResult {
        @Suppress("UNCHECKED_CAST")
        val paragraph = (article.paragraphs as List<ArticleParagraphUiModel>).firstOrNull { it.paragraphId == sentence.paragraphId }
        // A sentence with this paragraph id is treated as part of the title, so the article titles
        // are sent in place of paragraph text.
        val isFallbackTitleSentence = sentence.paragraphId == "__title__"
        // Built with stream set to true; the polling fallback below sends the same request with
        // stream false.
        fun request(stream: Boolean) = SelectionExplainRequest(
            article.articleId,
            article.contentVersion,
            sentence.paragraphId,
            selectionStart,
            selectionEnd,
            selectionText,
            "zh-CN",
            stream,
            sentence.id,
            sentence.textEn,
            sentence.textZh,
            if (isFallbackTitleSentence) article.titleEn else paragraph?.textEn.orEmpty(),
            if (isFallbackTitleSentence) article.titleZh else paragraph?.textZh.orEmpty(),
            if (article.titleZh.isBlank()) {
                article.titleEn
            } else {
                article.titleZh
            },
        )
        // The streaming request also supplies the cache key; request(false) differs only in the
        // stream flag, so both paths write under the same key.
        val request = request(true)
        val cachedDto = cacheStore.getSelection(
                request.articleId,
                request.contentVersion,
                request.paragraphId,
                request.startCodepoint,
                request.endCodepoint,
                request.selectedText,
        )
        var cachedResult: SelectionResult? = null
        // A cached entry with no word, or with a word that has both UK and US phonetics, is
        // returned at once if it maps to a non-null result. For example, a word with a UK phonetic
        // and a blank US one is held back while the network is tried.
        if (cachedDto != null) {
            val cachedSelection = cachedDto.word
            val selectionResult = cachedDto.toSelectionResult(selectionText)
            cachedResult = selectionResult
            // A cached word without both phonetics is only kept as a fallback
            if (cachedSelection == null || !cachedSelection.phoneticUk.isBlank() &&
                !cachedSelection.phoneticUs.isBlank()
            ) {
                if (selectionResult != null) {
                    return selectionResult
                }
            }
        }

        // 1. 优先走 SSE 流式。
        val streamError: Exception = try {
            // onEvent receives the streamed events, and a null final response counts as a stream
            // failure.
            val dto = repository.explainSelectionStream(request, onEvent)
                ?: throw IllegalStateException("解析结果为空")
            cacheStore.putSelection(
                request.articleId,
                request.contentVersion,
                request.paragraphId,
                request.startCodepoint,
                request.endCodepoint,
                request.selectedText,
                dto = dto,
            )
            // The response is cached before mapping, so a response that maps to null is still
            // stored even though this throws.
            return dto.toSelectionResult(selectionText)
                ?: throw IllegalStateException("解析结果为空")
        } catch (e: Exception) {
            // Cancellation is rethrown so it stops the coroutine instead of triggering the polling
            // fallback.
            if (e is CancellationException) throw e
            e
        }

        // 2. SSE 失败后回退 Job 轮询。
        val pollError: Exception = try {
            val ack = repository.explainSelection(request(false))
            // Polls for at most 20 attempts.
            val dto = pollJobResult(ack, 20)
            cacheStore.putSelection(
                request.articleId,
                request.contentVersion,
                request.paragraphId,
                request.startCodepoint,
                request.endCodepoint,
                request.selectedText,
                dto = dto,
            )
            // If the polled response maps to null, the stream error is thrown; the catch below
            // then keeps it as pollError.
            return dto.toSelectionResult(selectionText)
                ?: throw streamError
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e
        }
        // An incomplete cached result is preferred over failure, and the last error is surfaced
        // only when there is no cache.
        return cachedResult ?: throw pollError
    }

    suspend fun pollJobResult(
        ack: SelectionExplainResponseDto,
        maxAttempts: Int,
    ): SelectionExplainResponseDto {
        var current = ack
        var attempt = 0
        // Each pass waits at least 300 ms. A retry hint of 0 still waits 300 ms, so 20 attempts
        // take at least about 6 seconds.
        while ("processing" == current.status && attempt < maxAttempts) {
            val jobId = current.jobId ?: throw IllegalStateException("解析任务异常，请稍后重试")
            delay(current.retryAfterMs.coerceAtLeast(300L))
            val job = repository.getAiJob(jobId).data ?: throw IllegalStateException("解析任务异常，请稍后重试")
            when (job.status) {
                "completed" -> current = job.result ?: throw IllegalStateException("解析结果为空")

                "failed", "dead_letter" -> throw IllegalStateException(
                    job.errorMessage ?: "解析失败"
                )

                else -> current = SelectionExplainResponseDto(
                    current.mode, job.status, current.analysisId, current.jobId, job.retryAfterMs,
                    current.word, current.selection, current.actions,
                )
            }
            attempt++
        }
        // Reached with "processing" only after maxAttempts fetches. With maxAttempts 0, a
        // processing ack fails here without any fetch.
        if ("processing" == current.status) {
            throw IllegalStateException("解析超时，请稍后重试")
        }
        return current
    }

    companion object {
        /**
         * Volatile makes a write to this shared slot visible to other threads.
         */
        @Volatile
        @JvmField var instance: SelectionExplainer? = null
    }
}
