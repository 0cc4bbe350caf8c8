/*
 * Builds three live vocabulary lists for the current account: today's words, all words and
 * mastered words. It combines them with their sizes into LearningLists and hands each combined
 * value to a DisposeSelectionListener, which writes them into the StudyViewModel. Each list
 * follows AccountSessionManager's session state, so a new session switches every query to the new
 * owner uid.
 */
package app.reading.viewmodel

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.ZoneId

// Re-queries a DAO flow for each account session and maps its rows to list items.
private fun ownerWords(query: (String) -> Flow<*>) = AccountSessionManager.sessionState.flatMapLatest { query((it as ReadingAccountSession).ownerUid) }
    .map { rows -> (rows as List<*>).map { LearningMappersKt.toLocalItem(it as VocabularyEntity) } }

class ReadingSheetScopeUpdate(val viewModel: StudyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.vocabularyRepository
        val zone = ZoneId.systemDefault()
        // The today window is fixed when this runs, from local midnight to the next midnight, and
        // does not move forward if collection stays active past midnight.
        val dayStart = LocalDate.now().atStartOfDay(zone).toInstant().toEpochMilli()
        val dayEnd = LocalDate.now().plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
        val todayFlow = ownerWords { repository.vocabularyDao.observeToday(it, dayStart, dayEnd) }
        val allFlow = ownerWords { repository.vocabularyDao.observeAll(it) }
        val masteredFlow = ownerWords { repository.vocabularyDao.observeByStatus(it, "mastered") }
        // combine emits only after each of the three flows has produced a value, then again
        // whenever any of them changes.
        val combined = combine(todayFlow, allFlow, masteredFlow) { today, all, mastered ->
            LearningLists(today, all, mastered, today.size, all.size, mastered.size)
        }
        combined.collect(DisposeSelectionListener(viewModel))
    }
}
