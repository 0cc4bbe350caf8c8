/*
 * Room row that records, per owner, entity type and key, the server version, generation and
 * deleted flag.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity

@Entity(
    tableName = "sync_metadata",
    primaryKeys = [
        "ownerUid",
        "entityType",
        "entityKey",
    ],
)
data class SyncMetadataEntity(
    val ownerUid: String,
    val entityType: String,
    val entityKey: String,
    val serverVersion: Long,
    val generation: Long,
    val deleted: Boolean,
)
