/*
 * Inserts a browsing-history row through the DAO, then queues an upsert sync operation keyed by
 * the entity's eventId, whose payload is the entity serialized to a JSON object.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class BrowsingHistoryUpsert(
    private val repository: ReadingRepository,
    private val historyEntity: BrowsingHistoryEntity,
    private val uid: String
) {
    suspend fun run() {
        repository.browsingHistoryDao.insert(historyEntity)
        val entity: BrowsingHistoryEntity = historyEntity
        val eventId: String = entity.eventId
        val json = repository.json
        val jsonElement = json.encodeToJsonElement(BrowsingHistoryEntity.Companion.serializer(), entity)
        val map = jsonElement.jsonObject.toMutableMap()
        // Only ownerUid is removed from the payload; the owner still reaches enqueueSyncOp
        // separately as uid.
        map.remove("ownerUid")
        repository.enqueueSyncOp(uid, "history_event", eventId, "upsert", json.encodeToString(
            JsonObject.Companion.serializer(),
            JsonObject(map)
        ))
    }
}
