/*
 * Forwards the DAO's today stream for the account's owner, bounded by dayStart and dayEnd, into
 * the collector through collectSafely.
 */
package app.reading.sync

import app.account.ReadingAccountSession
import app.util.collectSafely
import kotlinx.coroutines.flow.FlowCollector

suspend fun TodayObserveTask(flowCollector: FlowCollector<Any?>, account: ReadingAccountSession, repository: ReadingRepository, dayStart: Long, dayEnd: Long) {
    return flowCollector.collectSafely(repository.vocabularyDao.observeToday(account.ownerUid, dayStart, dayEnd))
}
