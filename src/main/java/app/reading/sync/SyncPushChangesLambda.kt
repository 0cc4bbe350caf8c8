/*
 * Applies one page of server sync changes for a user. Each change's version, generation and
 * deleted flag are recorded as sync metadata, and the change itself is applied only when no local
 * operation is pending for it. The sync cursor then moves to the page's next position.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.SyncChangeDto
import com.zaltabex.module_reading.data.dto.SyncChangesResponseDto
import com.zaltabex.module_reading.data.local.room.SyncCursorEntity
import com.zaltabex.module_reading.data.local.room.SyncMetadataEntity
import com.zaltabex.module_reading.data.repository.ReadingSyncWorker

internal suspend fun ReadingSyncWorker.pushChangesFrom(
    response: SyncChangesResponseDto,
    userId: String
) {
    for (change in response.items as List<SyncChangeDto>) {
        val pending = syncDao.getPending(userId, change.entityType, change.entityKey)
        syncDao.upsertMetadata(
            SyncMetadataEntity(
                ownerUid = userId,
                entityType = change.entityType,
                entityKey = change.entityKey,
                serverVersion = change.version,
                generation = change.generation,
                deleted = change.deleted
            )
        )
        // A queued local edit takes precedence over the server change.
        if (pending == null) applyChange(change)
    }
    // This is written only after every item is handled, so an exception part-way through leaves
    // the previous cursor in place.
    syncDao.upsertCursor(SyncCursorEntity(userId, response.nextCursor))
}
