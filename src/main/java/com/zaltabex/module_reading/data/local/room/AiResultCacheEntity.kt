package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached AI result stored in the `ai_result_cache` table, keyed by [cacheKey].
 */
@Entity(tableName = "ai_result_cache")
data class AiResultCacheEntity(
    @PrimaryKey
    val cacheKey: String,
    val kind: String,
    val payloadJson: String,
    val updatedAtEpochMs: Long
)
