/*
 * Writes a vocabulary entity locally, then queues an upsert to the "vocabulary" collection under
 * uid recordId and entityId recordKey. No session wait or transaction happens here.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@Suppress("FunctionName")
internal class VocabularyUpsertSync(
    private val repository: ReadingRepository,
    private val entity: VocabularyEntity,
    private val recordId: String,
    private val recordKey: String,
) {
    suspend fun execute() {
        repository.vocabularyDao.update(entity)
        // The payload is the entity's JSON object with the ownerUid key filtered out before
        // encoding.
        repository.enqueueSyncOp(
            uid = recordId,
            collection = "vocabulary",
            entityId = recordKey,
            op = "upsert",
            payload = repository.json.encodeToString(
                JsonObject.serializer(),
                repository.json.encodeToJsonElement(VocabularyEntity.serializer(), entity)
                    .jsonObject
                    .filterKeys { it != "ownerUid" }
                    .let(::JsonObject),
            ),
        )
    }

}
