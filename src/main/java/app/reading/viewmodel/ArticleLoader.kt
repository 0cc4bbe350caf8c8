/*
 * Loads one article into the reader in a fixed order. It marks the state as loading, checks
 * whether the article must be unlocked first, and fetches the detail through
 * saveArticleProgressJob. It then chooses the audio accent and voice and builds the annotated
 * segments. Next it hands the article to the reader controller and works out the jump highlight
 * and scroll position. Last it publishes everything to readerState and persists progress. A
 * failure in the unlock check or in the fetch ends in the ERROR state, with the exception message
 * or a fixed fallback text.
 */
package app.reading.viewmodel

import app.reading.mapper.SortComparator
import app.reading.model.LoadState
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.RequestArticleUnlock
import app.reading.sync.saveArticleProgressJob
import app.util.getAccentAudioLength
import app.util.getPhoneticText
import app.util.hasAccentExamples
import app.util.hasUsageExamples
import app.util.pickPhoneticSource
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState
import com.zaltabex.module_reading.ui.article.reader.ReadingMark
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

internal class ArticleLoader(
    private val owner: ArticleReaderViewModel
) {
    suspend fun run() {
        // Clearing the earlier error here means a retry does not show a stale message while
        // loading.
        owner.readerState.update { it.copy(loadState = LoadState.LOADING, error = null) }
        // The check is wrapped in a Result so that an exception becomes the ERROR state instead of
        // escaping. Cancellation is rethrown so the coroutine still stops.
        val unlockResult = try {
            Result.success(owner.payManager.checkUnlockRequired(owner.articleId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        val failure = unlockResult.exceptionOrNull()
        if (failure != null) {
            owner.readerState.update {
                it.copy(
                    loadState = LoadState.ERROR,
                    error = failure.message ?: "\u6587\u7ae0\u72b6\u6001\u83b7\u53d6\u5931\u8d25"
                )
            }
            return
        }
        // Any non-null value from the check counts as needing an unlock. Loading stops here and
        // the state stays LOADING.
        if (unlockResult.getOrNull() != null) {
            // The article has to be unlocked before it can be loaded
            owner.emitSideEffect(RequestArticleUnlock(owner.articleId))
            return
        }
        // Only a successful Result goes on to build the reader. A failure is handled in onFailure
        // below.
        coroutineScope { saveArticleProgressJob(this, owner.settingsRepository, owner.articleId) }.onSuccess { detail ->
            val settings = owner.settingsRepository.settingsStore.getSettings()
            // Fall back to US audio and the female voice when the preferred one is not available
            val accent = if (settings.audioAccent == ReadingAudioAccent.UK && hasUsageExamples(detail)) {
                ReadingAudioAccent.UK
            } else {
                ReadingAudioAccent.US
            }
            // The voice is checked against the accent already resolved above. For example, when UK
            // is preferred but unavailable, US is used, and a male voice is kept only if it exists
            // for US.
            val gender = if (settings.audioGender == ReadingAudioGender.MALE && hasAccentExamples(detail, accent)) {
                ReadingAudioGender.MALE
            } else {
                ReadingAudioGender.FEMALE
            }
            val detailSentences = ArticleReaderViewModel.sentencesOf(detail)
            // detailSentences is kept for the id and text lookups below, while sentences holds the
            // text for the chosen accent and voice.
            val sentences = detailSentences.map { pickPhoneticSource(it, accent, gender) }
            // The end is clamped to the start so that no span is negative: start 1200 with end 0
            // becomes 1200 to 1200.
            val segments = sentences.map { sentence ->
                ReaderAnnotationState(
                    sentence.globalIndex,
                    sentence.textEn,
                    sentence.textZh,
                    sentence.audioStartMs,
                    sentence.audioEndMs.coerceAtLeast(sentence.audioStartMs),
                    sentence.words,
                    sentence.keyTermRanges
                )
            }
            // The variant's length is used only when it is positive. Otherwise the last segment's
            // end is used, or 0 when there are no segments (the player reads this as the length).
            val startMs = getAccentAudioLength(detail, accent, gender).takeIf { it > 0L }
                ?: segments.lastOrNull()?.endMs
                ?: 0L
            owner.readerController.loadArticle(
                detail.id,
                getPhoneticText(detail, accent, gender),
                detail.titleEn,
                detail.titleZh,
                detail.coverUrl,
                ArrayList(segments),
                startMs,
                detail.primaryCategoryCode
            )

            // Sentence index and text ranges to highlight for a pending jump into the article
            val pending = owner.locateRequest
            val highlight: Pair<Int, List<IntRange>>? = if (pending != null) {
                // A null highlight text becomes empty, so the text-search fallbacks below are
                // skipped.
                val query = pending.highlightText.orEmpty().trim()
                // The sentence is matched by id first. Only when no id matches is the first
                // sentence containing the query, ignoring case, used.
                val target = detailSentences.firstOrNull { it.id == pending.sentenceId }
                    ?: detailSentences.firstOrNull { query.isNotBlank() && it.textEn.contains(query, ignoreCase = true) }
                if (target == null) {
                    null
                } else {
                    val index = detailSentences.indexOf(target)
                    if (index >= 0) {
                        @Suppress("UNCHECKED_CAST")
                        val starts = (pending.highlightStarts ?: emptyList<Int>()) as List<Int>
                        @Suppress("UNCHECKED_CAST")
                        val ends = (pending.highlightEnds ?: emptyList<Int>()) as List<Int>
                        val ranges = ArrayList<IntRange>()
                        // Starts and ends are paired by position, and the surplus of the longer
                        // list is ignored. A pair with a negative start, or with an end not after
                        // its start, is skipped. For example, starts [3, -1, 8] with ends [7, 5]
                        // gives only 3 until 7.
                        for (i in 0 until minOf(starts.size, ends.size)) {
                            val start = starts[i]
                            val end = ends[i]
                            if (start >= 0 && end > start) {
                                ranges.add(start until end)
                            }
                        }
                        val text = target.textEn
                        val validRanges = ArrayList<IntRange>()
                        for (range in ranges) {
                            val first = range.first
                            val endExclusive = range.last + 1
                            // Each range must also fit inside the sentence: for a 5-character
                            // text, 3 until 7 has endExclusive 7 > 5 and is dropped.
                            if (first >= 0 && first < text.length && endExclusive <= text.length && first + 1 <= endExclusive) {
                                validRanges.add(first until endExclusive)
                            }
                        }
                        val matched: List<IntRange> = if (validRanges.isEmpty()) {
                            // No usable offsets: search the query text in the sentence instead
                            if (query.isNotEmpty()) {
                                val found = text.indexOf(query, ignoreCase = true)
                                // The range spans the query length from the match, so "cat" found
                                // at 4 gives 4 until 7.
                                if (found >= 0) listOf(found until query.length + found) else emptyList()
                            } else {
                                emptyList()
                            }
                        } else {
                            validRanges
                        }
                        // The ranges may be empty here, but the sentence index is still kept for
                        // the jump.
                        index to matched
                    } else {
                        null
                    }
                }
            } else {
                null
            }

            // A saved item index is used only when positive. Otherwise the ratio, clamped to 0..1,
            // is scaled by the sentence count plus one: 0.5 with 9 sentences gives 5.
            val savedPosition = detail.scrollItemIndex.takeIf { it > 0 }
            val progress = detail.progressRatio
            val position = savedPosition
                ?: (progress.coerceIn(0.0F, 1.0F) * (detailSentences.size + 1)).roundToInt()
            owner.pendingProgress = ScrollPosition(progress, detail.lastParagraphId, position, detail.scrollOffsetPx)
            // Marks from every segment are merged into one sorted list. With no segments the list
            // is empty.
            owner.marks = if (segments.isEmpty()) {
                emptyList()
            } else {
                @Suppress("UNCHECKED_CAST")
                segments.flatMap { owner.marksOf(it) }.sortedWith(SortComparator(6) as Comparator<ReadingMark>)
            }
            // The resolved accent is written back into settings so that the state shows the
            // fallback actually in use. The key word items are reset to empty.
            owner.readerState.update {
                it.copy(
                    article = detail,
                    loadState = LoadState.SUCCESS,
                    settings = owner.readerState.value.settings.copy(audioAccent = accent),
                    audioDurationMs = startMs,
                    isAudioPlaying = ArticleReaderViewModel.playerStateOf(owner.readerController).value.isPlaying,
                    scrollProgress = detail.progressRatio,
                    readerSentences = segments,
                    locateSentenceIndex = highlight?.first ?: -1,
                    locateRanges = highlight?.second ?: emptyList<IntRange>(),
                    keyWordItems = emptyList<Any>()
                )
            }
            // Progress is persisted only after the success state has been published.
            owner.persistProgress(null)
        }.onFailure { error ->
            if (error is CancellationException) {
                // Cancellation carried inside the Result is rethrown rather than shown as a load
                // error.
                throw error
            }
            owner.readerState.update {
                it.copy(
                    loadState = LoadState.ERROR,
                    error = error.message ?: "\u6587\u7ae0\u52a0\u8f7d\u5931\u8d25"
                )
            }
        }
    }
}
