/*
 * Turns a selection inside a sentence or the title into code-point offsets within its paragraph or
 * title text, then asks store.explain for the result. Title selections index document.titleEn
 * directly. Other sections look up their paragraph and shift the offsets by where the sentence
 * starts in it. selectionLength is used as an end offset, not a length. Errors come back as
 * Result.failure, while cancellation is rethrown.
 */
package app.reader.selection

import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.SelectionResult
import java.util.concurrent.CancellationException

class PageRangeJob(
    private val selectedText: String,
    private val section: ArticleSentenceUiModel,
    private val document: ArticleDetailUiModel,
    private val startIndex: Int,
    private val selectionLength: Int,
    private val store: SelectionExplainer,
    private val callback: suspend (Result<SelectionResult>) -> Unit
) {
    suspend operator fun invoke(): Result<SelectionResult> {
        val text = selectedText.trim()
        if (text.isBlank()) return Result.failure(IllegalArgumentException("选区为空"))
        if ("https://api.reader.example/v10/".isBlank()) {
            return Result.failure(IllegalStateException("未配置阅读 API 地址"))
        }
        val startCodePoint: Int
        val endCodePoint: Int
        val isTitle = section.paragraphId == "__title__"
        if (isTitle) {
            val title = document.titleEn
            // Clamping keeps codePointCount from throwing on offsets outside the title.
            val safeStart = startIndex.coerceIn(0, title.length)
            val safeEnd = selectionLength.coerceIn(0, title.length)
            startCodePoint = title.codePointCount(0, safeStart)
            endCodePoint = title.codePointCount(0, safeEnd)
        } else {
            val paragraph = document.paragraphs.find { it.paragraphId == section.paragraphId }
                ?: return Result.failure(IllegalStateException("段落不存在"))
            val sentences = paragraph.sentences
            val paragraphText = paragraph.textEn
            // Offset of the sentence inside the paragraph; searched in the text when its id is not listed
            var sentenceStartOffset = 0
            var found = false
            for (item in sentences) {
                if (item.id == section.id) {
                    found = true
                    break
                }
                // Each earlier sentence adds its length plus one separator, except the last
                // sentence; e.g. "Hi." before the target gives offset 4.
                sentenceStartOffset += item.textEn.length + if (item != sentences.last()) 1 else 0
            }
            if (!found) {
                // Falls back to the first occurrence of the sentence text, or 0 when it is absent.
                sentenceStartOffset = paragraphText.indexOf(section.textEn).takeIf { it >= 0 } ?: 0
            }
            val start = (sentenceStartOffset + startIndex).coerceIn(0, paragraphText.length)
            // End never precedes start; e.g. offset 4, startIndex 1 and selectionLength 3 give
            // 5..7.
            val end = (sentenceStartOffset + selectionLength).coerceIn(start, paragraphText.length)
            // Code points count a surrogate pair such as an emoji as one.
            startCodePoint = paragraphText.codePointCount(0, start)
            endCodePoint = paragraphText.codePointCount(0, end)
        }
        return try {
            store.explain(
                startCodePoint, endCodePoint, document, section, text, callback
            )
        } catch (t: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a failed Result.
            throw t
        } catch (t: Exception) {
            Result.failure(t)
        }
    }
}
