/*
 * After the session completes, fetches review words for the current owner and maps each row to a
 * local item.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.room.LearningMappersKt

suspend fun ReviewWordsTask(repository: ReadingRepository, count: Int): List<Any?> {
    repository.sessionFlow.join()
    val ownerUid = repository.currentOwnerUid()
    return repository.vocabularyDao.pickReviewWords(ownerUid, count).map { LearningMappersKt.toLocalItem(it) }
}
