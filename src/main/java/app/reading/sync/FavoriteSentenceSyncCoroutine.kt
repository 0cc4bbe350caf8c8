package app.reading.sync

import com.zaltabex.module_reading.data.dto.NoteSyncPayload
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity

private suspend fun syncFavoriteSentence(
    repository: ReadingRepository,
    sentence: FavoriteSentenceEntity,
    ownerUid: String,
    sentenceId: String
) {
    // Local row saved before queuing; the sync payload carries only the note text.
    repository.favoriteSentenceDao.upsert(sentence)
    repository.enqueueSyncOp(
        userId = ownerUid,
        resourceType = "favorite_sentence_note",
        resourceId = sentenceId,
        operationType = "upsert",
        payloadJson = repository.json.encodeToString(
            NoteSyncPayload.serializer(),
            NoteSyncPayload(note = sentence.note),
        ),
    )
}
