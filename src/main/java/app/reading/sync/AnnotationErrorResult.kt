/*
 * Returns the DAO's count of learning entries for the current owner, after the session is ready.
 */
package app.reading.sync

/**
 * 统计学习中的词条数量
 */
suspend fun ReadingRepository.countLearning(): Int {
    sessionFlow.await()
    val ownerUid = currentOwnerUid()
    return vocabularyDao.countLearning(ownerUid)
}
