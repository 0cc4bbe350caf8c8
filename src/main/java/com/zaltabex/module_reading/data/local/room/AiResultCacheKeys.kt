package com.zaltabex.module_reading.data.local.room

import com.zaltabex.module_reading.data.dto.SentenceAnalysisRequestDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import java.security.MessageDigest

/**
 * Cache keys of [AiResultCacheStore]: the result kind, then a SHA-256 of the request fields that
 * decide the answer, so equal requests share one entry and long texts stay short keys.
 */
object AiResultCacheKeys {
    fun selection(
        articleId: String,
        paragraphIndex: Int,
        selectedText: String,
        startOffset: Int,
        endOffset: Int,
        userLevel: String,
    ): String = key(
        AiResultCacheStore.KIND_SELECTION,
        articleId, paragraphIndex.toString(), selectedText, startOffset.toString(), endOffset.toString(), userLevel,
    )

    fun sentence(dto: SentenceAnalysisRequestDto): String = key(
        AiResultCacheStore.KIND_SENTENCE,
        dto.paragraphId, dto.sentenceId, dto.sentenceEn.ifBlank { dto.sentence }.trim(),
    )

    fun vocabulary(dto: VocabularyDetailRequestDto): String = key(
        AiResultCacheStore.KIND_VOCABULARY,
        dto.word, dto.articleId, dto.paragraphId, dto.sentenceId, dto.userLevel,
    )

    /** One byte of a digest as two lower-case hex digits, as the keys spell it. */
    @JvmStatic
    fun formatByte(byte: Byte): String = "%02x".format(byte)

    private fun key(kind: String, vararg parts: String?): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(parts.joinToString("\u0000") { it.orEmpty() }.toByteArray(Charsets.UTF_8))
        return kind + ":" + digest.joinToString("") { "%02x".format(it) }
    }
}
