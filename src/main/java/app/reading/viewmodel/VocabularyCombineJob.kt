/*
 * Keeps the reader state's related vocabularies in step with the current page by combining the
 * page with the store's vocabularies grouped by sentence, then writing back the matches.
 */
package app.reading.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class VocabularyCombineJob(
    private val owner: VocabularyCoordinator
) {
    suspend fun run() {
        // Each input passes distinctUntilChanged, so matching reruns only when the page or the
        // grouped map changes. flatMapLatest drops an older snapshot's flow once a new snapshot
        // arrives. Example: sentences [s1, s3] with groups {s1: [a, b], s2: [c]} give [a, b],
        // since s3 finds nothing.
        combine(
            owner.readerState.map { it.page }.distinctUntilChanged(),
            owner.localStore.snapshotFlow
                .flatMapLatest { snapshot -> snapshot.vocabularyFlow }
                .map { vocabularies -> vocabularies.distinctBy { it.id } }
                .map { vocabularies -> vocabularies.groupBy { it.sentenceId } }
                .distinctUntilChanged()
        ) { page, allVocabularies ->
            page.allSentences
                .flatMap { sentence -> allVocabularies[sentence.sentenceId].orEmpty() }
                .distinctBy { it.id }
        }.flowOn(Dispatchers.Default)
            .collect { relatedItems ->
                owner.readerState.update { it.copy(relatedVocabularies = relatedItems) }
            }
    }
}
