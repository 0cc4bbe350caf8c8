/*
 * Applies a sync push response to the outbox. Each result is matched to its sent operation by
 * opId, and results without a match are skipped. The server's version, generation and deleted flag
 * are saved as metadata. The operation is then acknowledged, replaced by the server's state, or
 * rebased, but only while it is still the entity's pending operation.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.SyncChangeDto
import com.zaltabex.module_reading.data.dto.SyncPushResponseDto
import com.zaltabex.module_reading.data.local.room.SyncMetadataEntity
import com.zaltabex.module_reading.data.local.room.SyncOutboxEntity
import com.zaltabex.module_reading.data.repository.ReadingSyncWorker

internal class SyncOutboxProcessor(
    private val dto: SyncPushResponseDto,
    private val outbox: List<SyncOutboxEntity>,
    private val worker: ReadingSyncWorker,
    private val userId: String,
) {
    suspend fun process() {
        dto.results.forEach { result ->
            val op = outbox.firstOrNull { it.opId == result.opId } ?: return@forEach
            // This is read before the metadata write and compared below, so a newer local
            // operation is left unresolved.
            val newerPending = worker.syncDao.getPending(userId, op.entityType, op.entityKey)
            worker.syncDao.upsertMetadata(
                SyncMetadataEntity(
                    ownerUid = userId,
                    entityType = op.entityType,
                    entityKey = op.entityKey,
                    serverVersion = result.version,
                    generation = result.generation,
                    deleted = result.deleted,
                ),
            )
            // Only resolve the result while it still belongs to the pending operation of this entity.
            if (newerPending?.opId != result.opId) return@forEach
            when {
                result.status == "applied" -> {
                    worker.syncDao.acknowledge(userId, result.opId)
                }

                // If the server is ahead, for example op generation 3 against server generation 4,
                // the server's payload and deleted flag are applied in place of the local change.
                op.generation < result.generation -> {
                    worker.syncDao.acknowledge(userId, result.opId)
                    worker.applyChange(
                        SyncChangeDto(
                            op.entityType,
                            op.entityKey,
                            result.generation,
                            result.version,
                            result.deleted,
                            result.payload,
                        ),
                    )
                }

                // An upsert at or below a server deletion, for example both at 4, gives way, and
                // the deletion is applied with deleted forced to true.
                result.deleted && op.action == "upsert" && op.generation <= result.generation -> {
                    worker.syncDao.acknowledge(userId, result.opId)
                    worker.applyChange(
                        SyncChangeDto(
                            op.entityType,
                            op.entityKey,
                            result.generation,
                            result.version,
                            true,
                            result.payload,
                        ),
                    )
                }

                else -> {
                    // Any other case keeps the operation for another push from the server's
                    // version. A restore becomes an upsert when the server copy is not deleted.
                    val nextAction = if (op.action == "restore" && !result.deleted) "upsert" else op.action
                    // A restore of a deleted entity needs a generation above the server's.
                    worker.syncDao.rebase(
                        userId,
                        result.opId,
                        nextAction,
                        result.version,
                        result.generation + if (nextAction == "restore" && result.deleted) 1L else 0L,
                    )
                }
            }
        }
    }
}
