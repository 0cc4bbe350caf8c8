package com.zaltabex.module_reading.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for sentence analysis. Every element falls back to "" when absent, and on write an
 * element equal to "" is left out. Kotlin, not Java like its siblings, because callers build it
 * with named arguments and leave some out; the plugin makes the `$serializer` and the companion's
 * serializer() that the siblings write by hand.
 */
@Serializable
data class SentenceAnalysisRequestDto(
    @SerialName("paragraph_id") val paragraphId: String = "",
    @SerialName("paragraph_text") val paragraphText: String = "",
    @SerialName("paragraph_en") val paragraphEn: String = "",
    @SerialName("paragraph_zh") val paragraphZh: String = "",
    @SerialName("sentence_id") val sentenceId: String = "",
    @SerialName("sentence_en") val sentenceEn: String = "",
    @SerialName("sentence") val sentence: String = ""
)
