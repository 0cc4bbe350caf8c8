package app.reading.viewmodel

import OoooO.o0OOO0o_2
import app.reading.flow.MappedFlow
import app.reading.sync.DateRangeWordsQuery
import app.reading.sync.VocabularyListFlowCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import java.time.LocalDate
import java.time.ZoneId

class ReadingSheetScopeUpdate(val viewModel: StudyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.vocabularyRepository
        val zone = ZoneId.systemDefault()
        // A day runs from local midnight to the next local midnight in epoch millis, so
        // daylight-saving days last 23 or 25 hours.
        val dayStart = LocalDate.now().atStartOfDay(zone).toInstant().toEpochMilli()
        val dayEnd = LocalDate.now().plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
        val todayFlow = MappedFlow(o0OOO0o_2.Ooooo00(repository.source, DateRangeWordsQuery(null, repository, dayStart, dayEnd)), 7)
        val ownerRepo = viewModel.vocabularyRepository
        val allFlow = MappedFlow(o0OOO0o_2.Ooooo00(ownerRepo.source, VocabularyListFlowCoroutine(0, ownerRepo)), 3)
        val masteredFlow = MappedFlow(o0OOO0o_2.Ooooo00(ownerRepo.source, VocabularyListFlowCoroutine(4, ownerRepo)), 6)
        // combine emits only after each of the three flows has emitted once, then again on every
        // later change.
        val combined = combine(todayFlow, allFlow, masteredFlow, ReviewListsCombiner(4))
        combined.collect(DisposeSelectionListener(viewModel))
    }
}
