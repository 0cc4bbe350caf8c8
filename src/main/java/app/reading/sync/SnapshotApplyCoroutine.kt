/*
 * Replaces all of one owner's local reading data with a server snapshot. Every local table for the
 * uid, along with its sync outbox, metadata and cursor, is cleared first. Entries are then decoded
 * into entities, metadata rows are rebuilt, and the cursor is set to the snapshot's revision.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.SyncSnapshotDetailDto
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.SyncCursorEntity
import com.zaltabex.module_reading.data.local.room.SyncMetadataEntity
import com.zaltabex.module_reading.data.local.room.VocabularyEntity

suspend fun ReadingRepository.applySnapshotEntries(uid: String, snapshot: SyncSnapshotDetailDto) {
    vocabularyDao.deleteAll(uid)
    favoriteSentenceDao.deleteAll(uid)
    favoriteArticleDao.deleteAll(uid)
    browsingHistoryDao.deleteAll(uid)
    articleAnnotationDao.deleteAll(uid)
    // Pending outbox operations are deleted, so unsent local changes are discarded rather than
    // replayed over the snapshot.
    syncDao.deleteOwnerOutbox(uid)
    syncDao.deleteOwnerMetadata(uid)
    syncDao.deleteOwnerCursor(uid)
    snapshot.entries.forEach { entry ->
        val payload = entry.payload.toString()
        // Entries with any other entity type are skipped silently, and each decoded entity has its
        // ownerUid replaced by uid whatever the payload holds.
        when (entry.entityType) {
            "favorite_article" -> favoriteArticleDao.upsert(json.decodeFromString<FavoriteArticleEntity>(payload).copy(ownerUid = uid))
            "vocabulary" -> vocabularyDao.upsert(json.decodeFromString<VocabularyEntity>(payload).copy(ownerUid = uid))
            "history_event" -> browsingHistoryDao.insert(json.decodeFromString<BrowsingHistoryEntity>(payload).copy(ownerUid = uid))
            "article_annotation" -> articleAnnotationDao.upsert(json.decodeFromString<ArticleAnnotationEntity>(payload).copy(ownerUid = uid))
            "favorite_sentence" -> favoriteSentenceDao.upsert(json.decodeFromString<FavoriteSentenceEntity>(payload).copy(ownerUid = uid))
        }
    }
    snapshot.currentMetadata.forEach { metadata ->
        syncDao.upsertMetadata(
            SyncMetadataEntity(
                ownerUid = uid,
                entityType = metadata.entityType,
                entityKey = metadata.entityKey,
                serverVersion = metadata.version,
                generation = metadata.generation,
                deleted = metadata.deleted,
            ),
        )
    }
    // The cursor is written last, so a later sync continues from snapshot.currentRevision.
    syncDao.upsertCursor(SyncCursorEntity(uid, snapshot.currentRevision))
}
