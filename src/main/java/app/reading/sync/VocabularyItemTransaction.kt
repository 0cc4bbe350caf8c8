package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem

suspend fun ReadingRepository.saveVocabularyItemTransaction(item: LocalVocabularyItem): LocalVocabularyItem {
        // Wait until the repository has finished initialising before resolving the owner.
        sessionFlow.await()
        val ownerUid = currentOwnerUid()
        // The row, projection and sync op share one transaction, so none of them persists without
        // the others.
        return database.withTransaction {
            val ownerId = ownerUid
            val existing = vocabularyDao.findByLemmaAndArticle(ownerId, item.lemma, item.articleId)
            // A re-save keeps the stored id, server id, review schedule and creation time. All
            // other fields come from item.
            val merged = if (existing != null) {
                item.copy(
                    id = existing.id,
                    serverId = existing.serverId,
                    reviewCount = existing.reviewCount,
                    easinessFactor = existing.easinessFactor,
                    intervalDays = existing.intervalDays,
                    nextReviewDate = existing.nextReviewDate,
                    createdTimeMs = existing.createdTimeMs
                )
            } else {
                item
            }
            val docId = merged.id
            // Uses the preserved creation time, so a re-saved entry keeps its original UTC date
            // key.
            val dateKey = com.zaltabex.module_reading.data.sync.CloudPath.utcDateKey(merged.createdTimeMs)
            val replicationColumns = repositoryScope.run { existing.replicationColumnsPreservingMetadata() }
            vocabularyDao.upsert(LearningMappersKt.toEntity(merged, ownerId, replicationColumns))
            upsertProjection(ownerId, merged.articleId, dateKey, merged.lemma)
            enqueueSyncOp(ownerId, READING_ENTITY_VOCABULARY, docId, OP_UPSERT, merged.toPayload())
            merged
        }
    }
