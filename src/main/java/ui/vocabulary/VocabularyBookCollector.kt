package ui.vocabulary

import kotlinx.coroutines.flow.collectLatest

internal class VocabularyBookCollector(private val owner: VocabularyComposeFragment) {
    suspend fun collect() {
        // collectLatest cancels a still-running handler when a newer event arrives, so only the
        // latest event is handled to the end.
        owner.viewModel.eventFlow.collectLatest(studyEventHandler(owner))
    }
}
