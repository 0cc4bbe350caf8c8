package app.reading.sync

import app.ui.about.MultiCaseLambda
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.toEntity
import com.zaltabex.module_reading.data.local.room.toLocalItem
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class SaveFavoriteSentence(
    private val repository: ReadingRepository,
    private val userId: String,
    private val item: LocalFavoriteSentenceItem,
) {
    suspend operator fun invoke(): Any? {
        val existing = repository.favoriteSentenceDao.getById(userId, item.id)
        // A sentence already saved is returned unchanged. No upsert and no sync op follow, so
        // repeated saves are no-ops.
        if (existing != null) {
            return existing.toLocalItem()
        }

        val start = item.highlightStart
        val end = item.highlightEnd
        // A range needs a non-negative start and an end strictly after it. For example, start 3
        // and end 3 gives no range.
        val highlight = if (start >= 0 && end > start) {
            FavoriteHighlightRange(
                start = start,
                end = end,
                text = item.selectedText,
            )
        } else null

        val incoming = highlight?.let { listOf(it) }
            ?: emptyList()
        // A valid single range replaces the item's stored highlights entirely. Otherwise those
        // stored highlights are kept.
        val mergedHighlights = if (incoming.isEmpty()) item.highlights else incoming
        val firstHighlight = mergedHighlights.firstOrNull()
        val derivedText = mergedHighlights.joinToString(
            separator = " · ",
            transform = MultiCaseLambda(15),
        )
        // Joined text is blank when there are no highlights. The item's own selected text is kept
        // in that case.
        val selectedText = if (derivedText.isBlank()) {
            item.selectedText
        } else derivedText

        val updated = item.copy(
            selectedText = selectedText,
            highlightStart = firstHighlight?.start ?: item.highlightStart,
            highlightEnd = firstHighlight?.end ?: item.highlightEnd,
            highlights = mergedHighlights,
        )

        val entity = updated.toEntity(userId)
        // The local row is written before the sync op is queued.
        repository.favoriteSentenceDao.upsert(entity)

        // The sync payload carries the entity without its owner.
        val encoded = repository.json.encodeToJsonElement(
            FavoriteSentenceEntity.serializer(),
            entity,
        )
        val raw = encoded.jsonObject
        val payload = raw.toMutableMap()
        payload.remove("ownerUid")
        val payloadJson = repository.json.encodeToString(JsonObject.serializer(), JsonObject(payload))

        repository.enqueueSyncOp(
            userId,
            "favorite_sentence",
            updated.id,
            "upsert",
            payloadJson,
        )
        return updated
    }
}
