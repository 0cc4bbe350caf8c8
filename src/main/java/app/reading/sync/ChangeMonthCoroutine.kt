/*
 * Merges the rows of four kinds of learning data held under the "guest" owner into the target
 * user's rows, then queues the given reading progress. For each guest row it looks up the row with
 * the same key for the user. If there is none, it copies the guest row with the owner changed;
 * otherwise it merges the two with rules specific to the type. Only a result that differs from
 * what the user already stored is upserted, and each upsert is followed by an enqueueSyncOp call.
 * The steps run in order inside one suspend call: vocabulary, favorite sentences, favorite
 * articles, annotations, progress.
 */
package app.reading.sync

import app.util.MiscUtils
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Moves the guest account's local learning data to [userId], merging it with rows the user
 * already has, and queues every change for sync.
 */
internal class ChangeMonthCoroutine(
    private val repository: ReadingRepository,
    private val progressList: List<ArticleProgressLocal>,
    private val userId: String
) {
    suspend fun run() {
        // Each guest word is merged on its own, so one word's result never depends on another
        // guest row.
        val vocabularyRows = repository.vocabularyDao.listAll("guest")
        vocabularyRows.forEach { guestItem ->
            val existing = repository.vocabularyDao.getById(userId, guestItem.id)
            // The user's non-blank fields win, and blanks are filled from the guest copy. For
            // example, with statuses "learning" and "mastered" and addedAt values of 5000 and
            // 3000, the result is "mastered" with 3000.
            val newItem = existing?.copy(
                surface = existing.surface.ifBlank { guestItem.surface },
                lemma = existing.lemma.ifBlank { guestItem.lemma },
                articleId = existing.articleId.ifBlank { guestItem.articleId },
                paragraphId = existing.paragraphId.ifBlank { guestItem.paragraphId },
                sentenceId = existing.sentenceId.ifBlank { guestItem.sentenceId },
                sourceSentenceEn = existing.sourceSentenceEn.ifBlank { guestItem.sourceSentenceEn },
                sourceSentenceZh = existing.sourceSentenceZh.ifBlank { guestItem.sourceSentenceZh },
                articleTitle = existing.articleTitle.ifBlank { guestItem.articleTitle },
                meaningZh = existing.meaningZh.ifBlank { guestItem.meaningZh },
                status = if (existing.status == "mastered" || guestItem.status == "mastered") {
                    "mastered"
                } else {
                    // When neither side is mastered, the user's status is kept unless it is blank.
                    existing.status.ifBlank { guestItem.status }
                },
                addedAtEpochMs = minOf(existing.addedAtEpochMs, guestItem.addedAtEpochMs)
            ) ?: guestItem.copy(ownerUid = userId)
            // The entities are compared with data-class equality, so a merge that changes no field
            // causes no write or sync. A fresh copy of a guest row always differs from a null
            // existing row.
            if (newItem != existing) {
                repository.vocabularyDao.upsert(newItem)
                // The sync payload never carries the owner.
                val payload = repository.json.encodeToJsonElement(VocabularyEntity.serializer(), newItem)
                    .jsonObject.toMutableMap()
                payload.remove("ownerUid")
                // The payload is the row's JSON with the owner key removed, re-encoded as a
                // string. The vocabulary id is the entity id.
                enqueueSyncOp(
                    repository = repository,
                    userId = userId,
                    entityType = "vocabulary",
                    entityId = newItem.id,
                    operation = "upsert",
                    payloadJson = repository.json.encodeToString(JsonObject.serializer(), JsonObject(payload))
                )
            }
        }

        val favoriteSentenceRows = repository.favoriteSentenceDao.listAll("guest")
        favoriteSentenceRows.forEach { guestRow ->
            val existing = repository.favoriteSentenceDao.getById(userId, guestRow.id)
            // Both rows are turned into local items so that their highlight ranges can be handled
            // as lists.
            val mergedEntity = existing?.let { current ->
                val guestItem = LearningMappersKt.toLocalItem(guestRow)
                val item = LearningMappersKt.toLocalItem(current)
                val mergedSentenceEn = item.sentenceEn.ifBlank { guestItem.sentenceEn }
                // Guest ranges point into the guest sentence, so they are moved onto the merged
                // sentence, which is the user's sentence unless that one is blank. Ranges that
                // relocateHighlight maps to null are dropped.
                val relocatedGuestRanges = (guestItem.highlightRanges as List<FavoriteHighlightRange>)
                    .mapNotNull { range ->
                        MiscUtils.relocateHighlight(
                            range = range,
                            sourceText = guestItem.sentenceEn,
                            targetText = mergedSentenceEn
                        )
                    }
                // Overlapping ranges are joined, then clamped to the merged sentence.
                val mergedHighlights = (relocatedGuestRanges + (item.highlightRanges as List<FavoriteHighlightRange>))
                    .takeIf { it.isNotEmpty() }
                    ?.sortedWith(compareBy<FavoriteHighlightRange>({ it.start }, { it.end }))
                    ?.fold(mutableListOf<FavoriteHighlightRange>()) { groups, range ->
                        val lastGroup = groups.lastOrNull()
                        // The ranges are sorted by start, then end. A range starting after the
                        // last group's end opens a new group. A range that touches the group is
                        // joined: [0,5) and [5,9) become [0,9), while [0,5) and [7,9) stay
                        // separate.
                        if (lastGroup == null || range.start > lastGroup.end) {
                            groups += range
                        } else {
                            // The start can stay because the sort keeps it smallest. Using the max
                            // end keeps a contained range from shrinking the group: [0,10) and
                            // [2,4) stay [0,10).
                            groups[groups.lastIndex] = lastGroup.copy(
                                start = lastGroup.start,
                                end = maxOf(lastGroup.end, range.end),
                                text = "${lastGroup.text} ${range.text}".trim()
                            )
                        }
                        groups
                    }
                    ?.map { range ->
                        val safeEnd = range.end.coerceAtMost(mergedSentenceEn.length)
                        val safeStart = range.start.coerceIn(0, safeEnd)
                        FavoriteHighlightRange(
                            safeStart,
                            safeEnd,
                            if (safeStart < safeEnd) {
                                mergedSentenceEn.substring(safeStart, safeEnd)
                            } else {
                                // A zero-length range keeps its joined text because there is
                                // nothing to cut from the sentence.
                                range.text
                            }
                        )
                    }
                    .orEmpty()
                // If neither side had ranges, the list is empty. The bounds then become -1, and
                // selectedText falls back to the user's value.
                val primaryHighlight = mergedHighlights.firstOrNull()
                // The selected text is all highlight texts joined with " · ". toEntity(userId)
                // turns the merged item back into a row for the user.
                item.copy(
                    sentenceEn = mergedSentenceEn,
                    sentenceZh = item.sentenceZh.ifBlank { guestItem.sentenceZh },
                    paragraphEn = item.paragraphEn.ifBlank { guestItem.paragraphEn },
                    paragraphZh = item.paragraphZh.ifBlank { guestItem.paragraphZh },
                    articleTitle = item.articleTitle.ifBlank { guestItem.articleTitle },
                    selectedText = mergedHighlights
                        .joinToString(" · ") { it.text }
                        .ifBlank { item.selectedText },
                    highlightStart = primaryHighlight?.start ?: -1,
                    highlightEnd = primaryHighlight?.end ?: -1,
                    highlightRanges = mergedHighlights
                ).toEntity(userId)
            } ?: guestRow.copy(ownerUid = userId)
            if (mergedEntity != existing) {
                repository.favoriteSentenceDao.upsert(mergedEntity)
                val payload = repository.json.encodeToJsonElement(FavoriteSentenceEntity.serializer(), mergedEntity)
                    .jsonObject.toMutableMap()
                payload.remove("ownerUid")
                enqueueSyncOp(
                    repository = repository,
                    userId = userId,
                    entityType = "favorite_sentence",
                    entityId = mergedEntity.id,
                    operation = "upsert",
                    payloadJson = repository.json.encodeToString(JsonObject.serializer(), JsonObject(payload))
                )
            }
        }

        // Favorite articles are looked up and synced by articleId rather than by a separate row
        // id.
        val favoriteArticleRows = repository.favoriteArticleDao.listAll("guest")
        favoriteArticleRows.forEach { guestRow ->
            val existing = repository.favoriteArticleDao.getById(userId, guestRow.articleId)
            // The longer read time and the earlier favorite time win, and blank text fields are
            // filled from the guest row.
            val mergedEntity = existing?.let { current ->
                current.copy(
                    titleZh = current.titleZh.ifBlank { guestRow.titleZh },
                    titleEn = current.titleEn.ifBlank { guestRow.titleEn },
                    categoryTag = current.categoryTag.ifBlank { guestRow.categoryTag },
                    levelTag = current.levelTag.ifBlank { guestRow.levelTag },
                    coverUrl = current.coverUrl.ifBlank { guestRow.coverUrl },
                    readMinutes = maxOf(current.readMinutes, guestRow.readMinutes),
                    favoritedAtEpochMs = minOf(current.favoritedAtEpochMs, guestRow.favoritedAtEpochMs)
                )
            } ?: guestRow.copy(ownerUid = userId)
            if (mergedEntity != existing) {
                repository.favoriteArticleDao.upsert(mergedEntity)
                val payload = repository.json.encodeToJsonElement(FavoriteArticleEntity.serializer(), mergedEntity)
                    .jsonObject.toMutableMap()
                payload.remove("ownerUid")
                // The sync entity id is the article id, which matches the lookup key.
                enqueueSyncOp(
                    repository = repository,
                    userId = userId,
                    entityType = "favorite_article",
                    entityId = mergedEntity.articleId,
                    operation = "upsert",
                    payloadJson = repository.json.encodeToString(JsonObject.serializer(), JsonObject(payload))
                )
            }
        }

        // Annotations are never merged. A guest annotation is copied only when the user has none
        // with the same id, so existing user annotations stay untouched.
        val articleAnnotationRows = repository.articleAnnotationDao.listAll("guest")
        articleAnnotationRows.forEach { guestRow ->
            val existing = repository.articleAnnotationDao.getById(userId, guestRow.id)
            if (existing == null) {
                val migrated = guestRow.copy(ownerUid = userId)
                repository.articleAnnotationDao.upsert(migrated)
                val payload = repository.json.encodeToJsonElement(ArticleAnnotationEntity.serializer(), migrated)
                    .jsonObject.toMutableMap()
                payload.remove("ownerUid")
                enqueueSyncOp(
                    repository = repository,
                    userId = userId,
                    entityType = "article_annotation",
                    entityId = migrated.id,
                    operation = "upsert",
                    payloadJson = repository.json.encodeToString(JsonObject.serializer(), JsonObject(payload))
                )
            }
        }

        // Progress comes from the constructor list rather than from a guest table. The
        // pending-delete runs before enqueueing, so it cannot remove the entry queued right after
        // it.
        progressList.forEach { progress ->
            repository.syncDao.deletePendingProgressVersions(userId, progress.articleId)
            // The progress object is serialized as it is, with no owner key to strip.
            enqueueSyncOp(
                repository = repository,
                userId = userId,
                entityType = "reading_progress",
                entityId = progress.articleId,
                operation = "upsert",
                payloadJson = repository.json.encodeToString(
                    ArticleProgressLocal.Companion.serializer() as KSerializer<ArticleProgressLocal>,
                    progress
                )
            )
        }
    }
}
