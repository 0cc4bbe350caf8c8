package app.reading.viewmodel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest

internal class CollectWordFlow(private val viewModel: ReadingHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectWordFlow()
}

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun ReadingHomeViewModel.collectWordFlow() {
    // mapLatest cancels an unfinished mapping when a newer snapshot arrives.
    vocabularyRepository.snapshotFlow
        .mapLatest { items ->
            items.mapNotNull { item ->
                if (item.reviewSourceType != TYPE_SENTENCE) {
                    null
                } else {
                    // Each field falls back to a second source when the first is blank.
                    ReviewSentence(
                        remoteId = item.reviewItemId.ifBlank { item.remoteItemId },
                        bookId = item.bookId,
                        bookTitle = item.challengeId.ifBlank { item.sourceId },
                        sentence = item.sourceId.ifBlank { item.lemma },
                        definitionZh = item.definitionZh,
                    )
                }
            }
        }
        .collect(FavoritesCollector(this, 0))
}
