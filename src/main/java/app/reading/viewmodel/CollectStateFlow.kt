/*
 * Collects the page font and font size from settings as a pair, skipping repeats, into a
 * ReaderStateCollector.
 */
package app.reading.viewmodel

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private suspend fun ArticleReaderViewModel.collectStateFlow() {
    settingsRepository.settingsFlow.map { it.pageFont to it.pageFontSize }
        .distinctUntilChanged()
        .collect(ReaderStateCollector(this, 0))
}
