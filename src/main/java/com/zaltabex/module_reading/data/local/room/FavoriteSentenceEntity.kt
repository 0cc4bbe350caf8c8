/*
 * Holds one saved sentence, with its paragraph, translations, highlight and note, as a Room row
 * that kotlinx.serialization can also encode.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * The key pairs ownerUid with id, so the same id can appear once for each owner; ownerUid defaults
 * to "guest".
 */
@Serializable
@Entity(tableName = "favorite_sentences", primaryKeys = ["ownerUid", "id"])
data class FavoriteSentenceEntity(
    val ownerUid: String = "guest",
    val id: String,
    val articleId: String,
    val paragraphId: String,
    val sentenceId: String,
    val sentenceEn: String,
    val sentenceZh: String,
    val paragraphEn: String,
    val paragraphZh: String,
    val articleTitle: String,
    val selectedText: String = "",
    val highlightStart: Int = -1,
    val highlightEnd: Int = -1,
    val highlightRanges: String = "",
    val note: String = "",
    val addedAtEpochMs: Long
)
