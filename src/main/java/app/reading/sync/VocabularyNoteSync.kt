/*
 * Writes a vocabulary entity to the local table, then queues an upsert to the "vocabulary_note"
 * collection keyed by recordId and recordKey.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.NoteSyncPayload
import com.zaltabex.module_reading.data.local.room.VocabularyEntity

@Suppress("FunctionName")
internal class VocabularyNoteSync(
    private val repository: ReadingRepository,
    private val entity: VocabularyEntity,
    private val recordId: String,
    private val recordKey: String,
) {
    suspend fun execute() {
        // execute neither awaits sessionFlow nor opens a transaction. The queued payload carries
        // entity.note alone.
        repository.vocabularyDao.update(entity)
        repository.enqueueSyncOp(
            collection = "vocabulary_note",
            uid = recordId,
            entityId = recordKey,
            op = "upsert",
            payload = repository.json.encodeToString(
                NoteSyncPayload.Companion.serializer(),
                NoteSyncPayload(entity.note),
            ),
        )
    }

}
