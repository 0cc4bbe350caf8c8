/*
 * Deletes a vocabulary row locally, then queues sync deletes for the item and its note.
 */
package app.reading.sync

suspend fun ReadingRepository.deleteVocabularyItem(ownerUid: String, itemId: String) {
    vocabularyDao.deleteById(ownerUid, itemId)
    enqueueSyncOp(ownerUid, "vocabulary", itemId, "delete", "{}")
    enqueueSyncOp(ownerUid, "vocabulary_note", itemId, "delete", "{}")
}
