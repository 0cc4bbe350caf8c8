/*
 * Stores one queued sync operation as a Room row; attemptCount starts at zero.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Entity

/**
 * Composite key allows an opId once per owner.
 */
@Entity(
    tableName = "sync_outbox",
    primaryKeys = ["ownerUid", "opId"],
)
data class SyncOutboxEntity(
    val ownerUid: String,
    val opId: String,
    val entityType: String,
    val entityKey: String,
    val action: String,
    val payloadJson: String,
    val baseVersion: Long,
    val generation: Long,
    val createdAtEpochMs: Long,
    val attemptCount: Int = 0,
)
