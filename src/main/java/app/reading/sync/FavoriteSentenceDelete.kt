/*
 * Deletes one favorite sentence for an owner, then queues two delete sync operations, for the
 * sentence and its note, each with an empty payload.
 */
package app.reading.sync

class FavoriteSentenceDelete(
    private val repository: ReadingRepository,
    private val sentenceId: String,
    private val ownerUid: String
) {
    suspend fun run() {
        repository.favoriteSentenceDao.deleteById(sentenceId, ownerUid)
        repository.enqueueSyncOp(sentenceId, "favorite_sentence", ownerUid, "delete", "{}")
        repository.enqueueSyncOp(sentenceId, "favorite_sentence_note", ownerUid, "delete", "{}")
    }
}
