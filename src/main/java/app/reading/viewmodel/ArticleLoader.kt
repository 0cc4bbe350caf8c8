package app.reading.viewmodel

import app.reading.mapper.SortComparator
import app.reading.model.LoadState
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.RequestArticleUnlock
import app.util.audioUrl
import app.util.hasMaleAudio
import app.util.hasUkAudio
import app.util.resumePositionMs
import app.util.sentenceForAudio
import com.blankj.utilcode.util.OooO0O0_2
import com.bytedance.sdk.openadsdk.o000oOoO_2
import com.zaltabex.module_reading.ui.article.reader.ReaderSentence
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

internal class ArticleLoader(
    private val owner: ArticleReaderViewModel
) {
    suspend fun run() {
        owner.readerState.update { it.copy(loadState = LoadState.LOADING, error = null, infoMessage = null) }
        // The unlock check is wrapped so a thrown error becomes an error state, while cancellation
        // still propagates.
        val unlockResult = try {
            Result.success(owner.networkTimeRepository.checkUnlockRequired(owner.articleId))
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
        // A non-null result means an unlock is required. Loading stops here and the state stays
        // LOADING.
        if (unlockResult.getOrNull() != null) {
            // The article has to be unlocked before it can be loaded
            owner.emitSideEffect(RequestArticleUnlock(owner.articleId))
            return
        }
        owner.settingsRepository.fetchArticleSummary(owner.articleId).onSuccess { detail ->
            val settings = owner.settingsRepository.settingsStore.getSettings()
            // Fall back to US audio and the female voice when the preferred one is not available
            val accent = if (settings.audioAccent == ReadingAudioAccent.UK && hasUkAudio(detail)) {
                ReadingAudioAccent.UK
            } else {
                ReadingAudioAccent.US
            }
            val gender = if (settings.audioGender == ReadingAudioGender.MALE && hasMaleAudio(detail, accent)) {
                ReadingAudioGender.MALE
            } else {
                ReadingAudioGender.FEMALE
            }
            val sentences = detail.sentences.map { sentenceForAudio(it, accent, gender) }
            // endMs is clamped to startMs so that no segment has a negative duration.
            val segments = sentences.map { sentence ->
                ReaderSentence(
                    sentence.paragraphIndex,
                    sentence.text,
                    sentence.translation,
                    sentence.startMs,
                    sentence.endMs.coerceAtLeast(sentence.startMs),
                    sentence.audioUrl,
                    sentence.words
                )
            }
            // A resume position is used only when it is positive. Otherwise the first segment's
            // start is used, or 0 when there are no segments.
            val startMs = resumePositionMs(detail, accent, gender).takeIf { it > 0L }
                ?: segments.firstOrNull()?.startMs
                ?: 0L
            owner.audioPlayer.prepare(
                detail.id,
                audioUrl(detail, accent, gender),
                detail.title,
                detail.author,
                detail.coverUrl,
                OooO0O0_2.OooO0OO(segments),
                startMs,
                detail.category
            )

            // Sentence index and text ranges to highlight for a pending jump into the article
            val pending = owner.pendingHighlight
            val highlight: Pair<Int, List<IntRange>>? = if (pending != null) {
                val query = pending.query.trim()
                // A match on sentence id wins. Otherwise the first sentence containing the trimmed
                // query, ignoring case, is used. A blank query never matches.
                val target = detail.sentences.firstOrNull { it.id == pending.sentenceId }
                    ?: detail.sentences.firstOrNull { query.isNotBlank() && it.text.contains(query, ignoreCase = true) }
                if (target == null) {
                    null
                } else {
                    val index = detail.sentences.indexOf(target)
                    if (index >= 0) {
                        val starts = pending.startOffsets
                        val ends = pending.endOffsets
                        val ranges = ArrayList<IntRange>()
                        // Offsets are paired by index, and extra entries in the longer list are
                        // dropped. For example, starts [2, 5] and ends [4] give only 2 until 4.
                        // Pairs with a negative start or with end <= start are skipped.
                        for (i in 0 until minOf(starts.size, ends.size)) {
                            val start = starts[i]
                            val end = ends[i]
                            if (start >= 0 && end > start) {
                                ranges.add(start until end)
                            }
                        }
                        val text = target.text
                        val validRanges = ArrayList<IntRange>()
                        for (range in ranges) {
                            val first = range.first
                            val endExclusive = range.last + 1
                            // Only ranges lying fully inside the sentence text are kept, so
                            // highlighting cannot index past its end.
                            if (first >= 0 && first < text.length && endExclusive <= text.length && first + 1 <= endExclusive) {
                                validRanges.add(first until endExclusive)
                            }
                        }
                        val matched: List<IntRange> = if (validRanges.isEmpty()) {
                            // No usable offsets: search the query text in the sentence instead
                            if (query.isNotEmpty()) {
                                val found = text.indexOf(query, ignoreCase = true)
                                // For example, "cat" found at index 4 gives 4 until 7.
                                if (found >= 0) listOf(found until query.length + found) else emptyList()
                            } else {
                                emptyList()
                            }
                        } else {
                            validRanges
                        }
                        index to matched
                    } else {
                        null
                    }
                }
            } else {
                null
            }

            val savedPosition = detail.lastPosition.takeIf { it > 0 }
            val progress = detail.progress
            val position = savedPosition
                ?: (progress.coerceIn(0.0F, 1.0F) * (detail.sentences.size + 1)).roundToInt()
            owner.lastProgress = ReadingProgressSnapshot(progress, detail.readingDuration, position, detail.updatedAt)
            owner.timeline = if (segments.isEmpty()) {
                emptyList()
            } else {
                // With no segments, the timeline is empty rather than sorted.
                segments.flatMap { o000oOoO_2.OooOOOO(it) }.sortedWith(SortComparator(6))
            }
            owner.readerState.update {
                it.copy(
                    article = detail,
                    loadState = LoadState.SUCCESS,
                    settings = owner.readerState.value.settings.copy(audioAccent = accent),
                    playbackPositionMs = startMs,
                    isPlaying = owner.audioPlayer.playerState.value.isPlaying,
                    progress = detail.progress,
                    sentences = segments,
                    highlightSentenceIndex = highlight?.first ?: -1,
                    highlightRanges = highlight?.second ?: emptyList(),
                    selections = emptyList()
                )
            }
            // Progress is saved only after the state holds the loaded article.
            owner.saveReadingProgress()
        }.onFailure { error ->
            if (error is CancellationException) {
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
