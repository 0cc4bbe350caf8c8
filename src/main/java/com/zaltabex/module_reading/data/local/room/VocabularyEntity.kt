/*
 * Saved vocabulary word as a Room row, serializable with kotlinx.serialization, holding its source
 * sentence, article, meaning, status and time added.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "vocabulary",
    primaryKeys = ["ownerUid", "id"],
)
data class VocabularyEntity(
    val ownerUid: String = "guest",
    val id: String,
    val surface: String,
    val lemma: String,
    val articleId: String,
    val paragraphId: String,
    val sentenceId: String,
    val sourceSentenceEn: String,
    val sourceSentenceZh: String,
    val articleTitle: String,
    val meaningZh: String,
    val note: String = "",
    val status: String,
    val addedAtEpochMs: Long,
)
