/*
 * Describes one favorited article as a serializable Room row holding its display fields and
 * favorite time.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "favorite_articles",
    primaryKeys = ["ownerUid", "articleId"]
)
data class FavoriteArticleEntity(
    val ownerUid: String = "guest",
    val articleId: String,
    val titleZh: String,
    val titleEn: String,
    val categoryTag: String,
    val levelTag: String,
    val coverUrl: String,
    val readMinutes: Int,
    val favoritedAtEpochMs: Long,
)
