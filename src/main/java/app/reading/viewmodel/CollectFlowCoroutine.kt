/*
 * Rebuilds the home entries from each vocabulary snapshot and copies them into uiState, keeping
 * the active library index in range. A newer snapshot cancels a build that is still running.
 */
package app.reading.viewmodel

import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

internal suspend fun LibraryViewModel.collectFlow() {
    vocabularyRepository.snapshotFlow.transformLatest { snapshot ->
        emit(vocabularyRepository.buildHomeEntries(snapshot))
    }.collect { snapshot ->
        uiState.update { state ->
            val safeActiveIndex = if (snapshot.entries.isEmpty()) {
                0
            } else {
                // With 3 entries, a stored index of 7 becomes 2 and a negative index becomes 0.
                state.activeLibraryIndex.coerceIn(0, snapshot.entries.lastIndex)
            }
            state.copy(
                entries = snapshot.entries,
                featuredEntries = snapshot.entries.firstOrNull { item -> item.sectionTitle == "当前精选词书" },
                activeLibraryIndex = safeActiveIndex,
                homeLoading = false
            )
        }
    }
}
