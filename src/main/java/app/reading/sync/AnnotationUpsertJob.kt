/*
 * Deletes or saves one article annotation locally, then queues the matching sync operation for
 * upload. A zero color together with a blank targetId counts as a delete; anything else gets a
 * highlight time and is upserted, and its JSON payload is queued. The session check runs last,
 * after the writes and queueing, so it cannot stop them.
 */
package app.reading.sync

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlin.math.max

class AnnotationUpsertJob(
    private val entity: ArticleAnnotationEntity,
    private val repository: ReadingRepository,
    private val keepHighlightTime: Boolean,
    private val session: ReadingAccountSession,
) {
    suspend fun run() {
        val dao = repository.articleAnnotationDao
        // Only this exact pair of values is treated as a removal, and the queued delete op carries
        // an empty JSON object as its payload.
        if (entity.color == 0 && entity.targetId.isBlank()) {
            dao.deleteById(entity.ownerUid, entity.id)
            repository.enqueueSyncOp(
                entity.ownerUid,
                "article_annotation",
                entity.id,
                "delete",
                "{}",
            )
        } else {
            // With keepHighlightTime the new time is at least one ms past the article's latest
            // highlight, so times keep rising even if the clock lags. For example, latest 5000 and
            // clock 4990 give 5001. Otherwise the stored row's time is kept, or the entity's own
            // time if there is no row yet.
            val highlightedAtEpochMs = if (keepHighlightTime) {
                max(
                    System.currentTimeMillis(),
                    dao.latestHighlightTime(entity.ownerUid, entity.articleId) + 1,
                )
            } else {
                dao.getById(entity.ownerUid, entity.id)?.highlightedAtEpochMs
                    ?: entity.highlightedAtEpochMs
            }
            val saved = entity.copy(highlightedAtEpochMs = highlightedAtEpochMs)
            dao.upsert(saved)
            val payloadObject = repository.json
                .encodeToJsonElement(ArticleAnnotationEntity.serializer(), saved)
                .jsonObject
                .toMutableMap()
            // ownerUid is left out of the payload because the owner is passed to enqueueSyncOp as
            // its own argument.
            payloadObject.remove("ownerUid")
            val payload = repository.json.encodeToString(JsonObject.serializer(), JsonObject(payloadObject))
            repository.enqueueSyncOp(
                saved.ownerUid,
                "article_annotation",
                saved.id,
                "upsert",
                payload,
            )
        }
        // Throws IllegalStateException if the account epoch or uid changed while the job ran.
        check(AccountSessionManager.instance.matchesSession(session.epoch, session.ownerUid)) { "账号已切换，高亮未保存" }
    }
}
