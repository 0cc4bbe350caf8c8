/*
 * Stores one highlighted span of article text as a Room row, which kotlinx.serialization can also
 * serialize. Owner and id together form the key, so the same id can recur under different owners.
 * Rows are indexed by owner and article for per-article lookups.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "article_annotations",
    primaryKeys = ["ownerUid", "id"],
    indices = [Index(value = ["ownerUid", "articleId"])],
)
data class ArticleAnnotationEntity(
    val ownerUid: String = "guest",
    val id: String,
    val articleId: String,
    val contentVersion: Int,
    val paragraphId: String,
    val sentenceId: String,
    val startOffset: Int,
    val endOffset: Int,
    val selectedText: String,
    val sourceSentenceEn: String,
    val color: Int = 0,
    val targetType: String = "",
    val targetId: String = "",
    @ColumnInfo(defaultValue = "0") val highlightedAtEpochMs: Long = 0L,
)
