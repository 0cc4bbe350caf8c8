/*
 * Stores a favorite article locally, then queues an "upsert" sync operation for it. The payload is
 * the favorite encoded as JSON, and the document key is the projection's article id.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

suspend fun ReadingRepository.upsertFavoriteWithProjection(
    favorite: FavoriteArticleEntity,
    ownerUid: String,
    projection: FavoriteArticleEntity
) {
    favoriteArticleDao.upsert(favorite)
    val docId = projection.articleId
    val fullPayload = json.encodeToJsonElement(FavoriteArticleEntity.serializer(), favorite).jsonObject.toMutableMap()
    // The owner is passed to enqueueSyncOp as its own argument, so it is removed from the payload
    // body.
    fullPayload.remove("ownerUid")
    enqueueSyncOp(
        ownerUid,
        "favorite_article",
        docId,
        "upsert",
        json.encodeToString(JsonObject.serializer(), JsonObject(fullPayload))
    )
}
