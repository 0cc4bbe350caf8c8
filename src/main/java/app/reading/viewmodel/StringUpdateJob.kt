/*
 * Marks one vocabulary entry as UNREAD in the owner's local store, doing the write on the IO
 * dispatcher.
 */
package app.reading.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StringUpdateJob(
    private val owner: ReaderEventHandler,
    private val vocabularyId: String
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            owner.localStore.updateVocabularyReadingStatus(vocabularyId, VocabularyReadingStatus.UNREAD)
        }
    }
}
