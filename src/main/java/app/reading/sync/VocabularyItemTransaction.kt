/*
 * Saves a vocabulary item inside database.withTransaction, covering the lookup, the merge, the row
 * write and the sync enqueue. If a row already exists for the same owner, lemma and article, the
 * incoming fields replace it but its id and added time are kept. A re-save therefore updates that
 * entry instead of adding a second one.
 */
package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

suspend fun ReadingRepository.saveVocabularyItemTransaction(item: LocalVocabularyItem): LocalVocabularyItem {
        // Wait until the repository has finished initialising before resolving the owner.
        sessionFlow.await()
        val ownerUid = currentOwnerUid()
        return database.withTransaction {
            val ownerId = ownerUid
            val existing = vocabularyDao.findByLemmaAndArticle(ownerId, item.lemma, item.articleId)
            val merged = if (existing != null) {
                LocalVocabularyItem(
                    existing.id, item.surface, item.lemma, item.articleId, item.paragraphId, item.sentenceId,
                    item.sourceSentenceEn, item.sourceSentenceZh, item.articleTitle, item.meaningZh, item.note,
                    item.status, existing.addedAtEpochMs
                )
            } else {
                item
            }
            // The id is taken from merged, so a re-save uses the existing row's id as the sync
            // document key.
            val docId = merged.id
            val entity = LearningMappersKt.toEntity(merged, ownerId)
            vocabularyDao.upsert(entity)
            // ownerUid is removed from the payload because the owner is passed separately as
            // enqueueSyncOp's first argument.
            val payload = json.encodeToJsonElement(VocabularyEntity.serializer(), entity).jsonObject.toMutableMap().apply { remove("ownerUid") }
            enqueueSyncOp(ownerId, "vocabulary", docId, "upsert", json.encodeToString(JsonObject.serializer(), JsonObject(payload)))
            merged
        }
    }
