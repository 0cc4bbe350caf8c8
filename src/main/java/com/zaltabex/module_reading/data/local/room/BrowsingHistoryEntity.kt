/*
 * A single article view event, keyed by ownerUid plus eventId, so each view of the same article is
 * its own row; kotlinx.serialization can also encode it.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "browsing_history",
    primaryKeys = ["ownerUid", "eventId"],
)
data class BrowsingHistoryEntity(
    val ownerUid: String = "guest",
    val eventId: String,
    val articleId: String,
    val contentVersion: Int,
    val articleTitle: String,
    val categoryTag: String = "",
    val levelTag: String = "",
    val coverUrl: String = "",
    val viewedAtEpochMs: Long,
)
