/*
 * Replaces the note on one of the current owner's vocabulary entries and queues an upsert of the
 * whole entry to "vocabulary". update waits for the session and looks the row up by owner and id.
 * It returns without writing when the row is missing or the new note is blank, so a
 * whitespace-only note keeps the stored one.
 */
package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@Suppress("FunctionName")
internal class VocabularyNoteUpdater(
    private val repository: ReadingRepository,
    private val id: String,
    private val note: String,
) {
    suspend fun update() {
        repository.sessionFlow.await()
        val ownerUid = repository.currentOwnerUid()
        val entity = repository.vocabularyDao.getById(ownerUid, id) ?: return
        if (note.isBlank()) return
        val updated = entity.copy(note = note)
        repository.database.withTransaction {
            repository.vocabularyDao.update(updated)
            // Runs in the same transaction as the row update. The payload is the updated entity as
            // JSON without its ownerUid key.
            repository.enqueueSyncOp(
                collection = "vocabulary",
                uid = ownerUid,
                entityId = id,
                op = "upsert",
                payload = repository.json.encodeToString(
                    JsonObject.serializer(),
                    repository.json.encodeToJsonElement(VocabularyEntity.serializer(), updated)
                        .jsonObject
                        .filterKeys { it != "ownerUid" }
                        .let(::JsonObject),
                ),
            )
        }
    }

}
