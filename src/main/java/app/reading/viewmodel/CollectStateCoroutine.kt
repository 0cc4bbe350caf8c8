/*
 * Combines three sources into WordListMerger snapshots and copies their fields into uiState:
 * unknown words, mastered words passed through PageFlowMapper with 5, and progressOrder. Each word
 * list is rebuilt per vocabulary snapshot, and a newer snapshot cancels an unfinished build.
 * currentLetterIndex is the size of progressByLetter plus the size of completedLetters.
 */
package app.reading.viewmodel

import app.layout.PageFlowMapper
import app.util.combineFlows
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

internal suspend fun LibraryViewModel.collectState() {
    combineFlows(
        vocabularyRepository.snapshotFlow.transformLatest { snapshot ->
            emit(vocabularyRepository.buildUnknownWords(snapshot))
        },
        PageFlowMapper(
            vocabularyRepository.snapshotFlow.transformLatest { snapshot ->
                emit(vocabularyRepository.buildMasteredWords(snapshot))
            },
            5
        ),
        progressRepository.progressOrder,
        ::WordListMerger
    ).collect { snapshot ->
        uiState.update { state ->
            state.copy(
                unknownWords = snapshot.unknownWords,
                masteredItemCount = snapshot.masteredItemCount,
                progressByLetter = snapshot.progressByLetter,
                currentLetterIndex = snapshot.progressByLetter.size + snapshot.completedLetters.size
            )
        }
    }
}
