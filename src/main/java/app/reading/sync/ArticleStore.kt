/*
 * Adds a vocabulary item for an owner once per lemma, article and sentence, and queues an upsert
 * sync operation only for new items.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * 将词条保存至词汇表（已存在则直接返回已有词条），并登记同步操作
 */
suspend fun ReadingRepository.articleStore(ownerUid: String, item: LocalVocabularyItem): LocalVocabularyItem {
    // If an entry for this context already exists, the stored entity is mapped back and returned.
    // No write and no sync op happen, so repeated saves stay harmless.
    val existing = vocabularyDao.findByContext(ownerUid, item.lemma, item.articleId, item.sentenceId)
    if (existing != null) {
        return LearningMappersKt.toLocalItem(existing)
    }
    val entity = LearningMappersKt.toEntity(item, ownerUid)
    vocabularyDao.upsert(entity)
    // 同步载荷中不携带 ownerUid
    val payload = json.encodeToJsonElement(VocabularyEntity.serializer(), entity).jsonObject.toMutableMap()
    payload.remove("ownerUid")
    // The queued op uses the entity type "vocabulary", the item's id and the action "upsert".
    enqueueSyncOp(ownerUid, "vocabulary", item.id, "upsert", json.encodeToString(JsonObject.serializer(), JsonObject(payload)))
    // For a new insert the caller's item is returned, not a re-mapped entity.
    return item
}
