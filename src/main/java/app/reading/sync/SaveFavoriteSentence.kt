/*
 * Saves a favorite sentence for a user unless one with the same id already exists. When it does
 * not, the highlight fields are normalized into a copy of the item. That copy is upserted locally
 * through the DAO, and an upsert op carrying its JSON is queued for sync. Both the stored row and
 * the queued payload come from the same updated item.
 */
@file:Suppress("UNCHECKED_CAST")

package app.reading.sync

import app.ui.about.MultiCaseLambda
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class SaveFavoriteSentence(
    private val repository: ReadingRepository,
    private val userId: String,
    private val item: LocalFavoriteSentenceItem,
) {
    suspend operator fun invoke(): Any? {
        val existing = repository.favoriteSentenceDao.getById(userId, item.id)
        // An existing favorite is returned as it is, so repeated saves neither overwrite it nor
        // queue another sync op.
        if (existing != null) {
            return LearningMappersKt.toLocalItem(existing)
        }

        val start = item.highlightStart
        val end = item.highlightEnd
        // A range is formed only when start is non-negative and end lies past it; for example,
        // start 4 and end 9 give one range, while start 4 and end 4, or start -1, give none.
        val highlight = if (start >= 0 && end > start) {
            FavoriteHighlightRange(
                start,
                end,
                item.selectedText,
            )
        } else null

        val incoming = highlight?.let { listOf(it) }
            ?: emptyList()
        // A valid single range replaces the item's own highlights; otherwise the existing list is
        // kept unchanged.
        val mergedHighlights = if (incoming.isEmpty()) item.highlights else incoming
        val firstHighlight = mergedHighlights.firstOrNull() as FavoriteHighlightRange?
        val derivedText = mergedHighlights.joinToString(
            separator = " · ",
            transform = MultiCaseLambda(15) as (Any?) -> CharSequence,
        )
        val selectedText = if (derivedText.isBlank()) {
            item.selectedText
        } else derivedText

        // Mask 0x61FF keeps every field but selectedText, highlightStart, highlightEnd and highlights.
        val updated = LocalFavoriteSentenceItem.`copy$default`(
            item, null, null, null, null, null,
            selectedText,
            firstHighlight?.start ?: item.highlightStart,
            firstHighlight?.end ?: item.highlightEnd,
            mergedHighlights,
            0x61FF,
        )

        // The entity is built from the updated item, so its highlight start and end come from the
        // first highlight when there is one, and from the item otherwise.
        val entity = LearningMappersKt.toEntity(updated, userId)
        repository.favoriteSentenceDao.upsert(entity)

        // The sync payload carries the entity without its owner.
        val encoded = repository.json.encodeToJsonElement(
            FavoriteSentenceEntity.serializer(),
            entity,
        )
        val raw = encoded.jsonObject
        val payload = raw.toMutableMap()
        // Only the ownerUid key is dropped and the other serialized fields pass through unchanged;
        // if the key is absent, remove does nothing.
        payload.remove("ownerUid")
        val payloadJson = repository.json.encodeToString(JsonObject.serializer(), JsonObject(payload))

        // The op is keyed by user, the "favorite_sentence" type, the item id and the "upsert"
        // action.
        repository.enqueueSyncOp(
            userId,
            "favorite_sentence",
            updated.id,
            "upsert",
            payloadJson,
        )
        // Returns the updated item rather than the stored entity.
        return updated
    }
}
