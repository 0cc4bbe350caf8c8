/*
 * Caches AI selection, sentence and vocabulary results as JSON rows in Room, keyed by
 * `AiResultCacheKeys`. Each public get/put pair builds the same key from its arguments and goes
 * through the shared `read` or `write`. `read` decodes the row and refreshes its last-used time,
 * or deletes the row and returns null. `write` stores the encoded value and then trims by age once
 * the row count passes the cap.
 */
package com.zaltabex.module_reading.data.local.room

import android.content.Context

import com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto
import com.zaltabex.module_reading.data.dto.SentenceAnalysisRequestDto
import com.zaltabex.module_reading.data.dto.SentenceAnalysisResponseDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto

import java.util.concurrent.TimeUnit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Local cache for the three AI results (selection explain, sentence analysis, vocabulary
 * detail). Payloads that can no longer be decoded are dropped on read, and write failures
 * are ignored so a broken cache never fails the caller.
 */
class AiResultCacheStore(private val dao: AiResultCacheDao) {

    /**
     * Returns null both for a missing row and for one that fails to decode, so callers cannot tell
     * the two apart.
     */
    private suspend fun <T> read(key: String, serializer: KSerializer<T>): T? {
        val entity = dao.getByKey(key) ?: return null
        val value = runCatching { json.decodeFromString(serializer, entity.payloadJson) }.getOrNull()
        if (value != null) {
            // Updating the last-used time on each hit keeps frequently read entries from falling
            // under the trim threshold.
            dao.touch(key, System.currentTimeMillis())
            return value
        }
        // Corrupt or schema-incompatible payload: drop it so it is rebuilt cleanly.
        dao.deleteByKey(key)
        return null
    }

    /**
     * `runCatching` swallows exceptions from encoding, the upsert and trimming alike, so a failed
     * write is just a lost cache entry.
     */
    private suspend fun <T> write(key: String, kind: String, value: T, serializer: KSerializer<T>) {
        runCatching {
            dao.upsert(
                AiResultCacheEntity(
                    key,
                    kind,
                    json.encodeToString(serializer, value),
                    System.currentTimeMillis(),
                ),
            )
            // Trimming runs after every successful upsert, so each write pays for a `count()`
            // query.
            trimIfNeeded()
        }
    }

    /**
     * Only fires above `MAX_ENTRIES`, and then removes by age, not by count. For example, with
     * 1001 rows the threshold is now minus 2,592,000,000 ms. If every row was used more recently
     * than that, the count stays above the cap.
     */
    private suspend fun trimIfNeeded() {
        if (dao.count() <= MAX_ENTRIES) return
        val threshold = System.currentTimeMillis() - UNUSED_TTL_MS
        dao.deleteUnusedBefore(threshold)
    }

    suspend fun clearAll() {
        dao.deleteAll()
    }

    // --- Selection explain ----------------------------------------------------------------

    suspend fun getSelection(
        articleId: String,
        paragraphIndex: Int,
        selectedText: String,
        startOffset: Int,
        endOffset: Int,
        userLevel: String,
    ): SelectionExplainResponseDto? = read(
        AiResultCacheKeys.selection(articleId, paragraphIndex, selectedText, startOffset, endOffset, userLevel),
        (SelectionExplainResponseDto.Companion.serializer() as KSerializer<SelectionExplainResponseDto>),
    )

    suspend fun putSelection(
        articleId: String,
        paragraphIndex: Int,
        selectedText: String,
        startOffset: Int,
        endOffset: Int,
        userLevel: String,
        dto: SelectionExplainResponseDto,
    ) {
        // Only cache results that carry a word or a selection explanation.
        if (dto.word == null && dto.selection == null) return
        // The key is built exactly as in `getSelection`, so a hit requires the same offsets and
        // user level as well as the same text.
        write(
            AiResultCacheKeys.selection(articleId, paragraphIndex, selectedText, startOffset, endOffset, userLevel),
            KIND_SELECTION,
            dto,
            (SelectionExplainResponseDto.Companion.serializer() as KSerializer<SelectionExplainResponseDto>),
        )
    }

    // --- Sentence -------------------------------------------------------------------------

    suspend fun getSentence(dto: SentenceAnalysisRequestDto): SentenceAnalysisResponseDto? = read(
        AiResultCacheKeys.sentence(dto),
        (SentenceAnalysisResponseDto.Companion.serializer() as KSerializer<SentenceAnalysisResponseDto>),
    )

    suspend fun putSentence(dto: SentenceAnalysisRequestDto, response: SentenceAnalysisResponseDto) {
        // Stores only when either status field equals "completed", so any other response leaves a
        // later `getSentence` returning null.
        if (response.status != "completed" && response.analysisStatus != "completed") return
        write(AiResultCacheKeys.sentence(dto), KIND_SENTENCE, response, (SentenceAnalysisResponseDto.Companion.serializer() as KSerializer<SentenceAnalysisResponseDto>))
    }

    // --- Vocabulary -----------------------------------------------------------------------

    suspend fun getVocabulary(dto: VocabularyDetailRequestDto): VocabularyDetailDto? = read(
        AiResultCacheKeys.vocabulary(dto),
        (VocabularyDetailDto.Companion.serializer() as KSerializer<VocabularyDetailDto>),
    )

    suspend fun putVocabulary(dto: VocabularyDetailRequestDto, detail: VocabularyDetailDto) {
        // Skips details where both `word` and `lemma` are blank, so empty results are never
        // stored.
        if (detail.word.isBlank() && detail.lemma.isBlank()) return
        write(AiResultCacheKeys.vocabulary(dto), KIND_VOCABULARY, detail, (VocabularyDetailDto.Companion.serializer() as KSerializer<VocabularyDetailDto>))
    }

    companion object {
        /**
         * Soft cap that triggers age-based trimming; it is not a hard limit on stored rows.
         */
        const val MAX_ENTRIES = 1000

        /**
         * Stored in each row as its kind, alongside the key.
         */
        const val KIND_SELECTION = "selection"
        const val KIND_SENTENCE = "sentence"
        const val KIND_VOCABULARY = "vocabulary"

        // Trimming only removes entries unused for this long, so recently used content is kept.
        private val UNUSED_TTL_MS = TimeUnit.DAYS.toMillis(30)

        /**
         * `ignoreUnknownKeys` lets payloads carrying fields the DTOs lack still decode.
         * `coerceInputValues` turns nulls and unknown enum values for defaulted properties into
         * their defaults. Both make fewer payloads fail and get deleted in `read`.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }

        /** The settings of [json] applied to [builder], for a builder callback; returns Unit as such a callback does. */
        @JvmStatic
        fun configureJson(builder: JsonBuilder): Any {
            builder.ignoreUnknownKeys = true
            builder.coerceInputValues = true
            return Unit
        }

        /**
         * Uses the DAO of the database returned by `LearningDatabase.getInstance`.
         */
        fun create(context: Context): AiResultCacheStore =
            AiResultCacheStore(LearningDatabase.getInstance(context).aiResultCacheDao())
    }
}
