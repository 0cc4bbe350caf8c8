/*
 * Room row that stores one sync cursor value for each owner.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity

@Entity(tableName = "sync_cursors", primaryKeys = ["ownerUid"])
data class SyncCursorEntity(
    val ownerUid: String,
    val cursor: Long,
)
