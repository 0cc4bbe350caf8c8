/*
 * Saves a favorite sentence locally, then queues an upsert of just its note, wrapped in a
 * NoteSyncPayload as JSON, under the given owner and sentence id.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.NoteSyncPayload
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity

internal suspend fun syncFavoriteSentence(
    repository: ReadingRepository,
    sentence: FavoriteSentenceEntity,
    ownerUid: String,
    sentenceId: String
) {
    repository.favoriteSentenceDao.upsert(sentence)
    repository.enqueueSyncOp(
        ownerUid,
        "favorite_sentence_note",
        sentenceId,
        "upsert",
        repository.json.encodeToString(
            NoteSyncPayload.Companion.serializer(),
            NoteSyncPayload(sentence.note),
        ),
    )
}
