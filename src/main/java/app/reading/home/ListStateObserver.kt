/*
 * Collects snapshots of the list state, mapped by PageFlowMapper, into a SelectionCollector bound
 * to headerState, but only while another category cursor exists.
 */
package app.reading.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.layout.PageFlowMapper
import app.reading.article.ListStateProvider
import app.reading.model.DailyReadingUiState
import app.reading.ui.SelectionCollector

suspend fun ListStateObserver(
    homeData: DailyReadingUiState,
    listState: LazyListState,
    headerState: State<Boolean>,
) {
    // The list state is only observed while a next category cursor exists
    if (homeData.categoryNextCursor != null) {
        // snapshotFlow reruns the provider whenever the snapshot state it reads changes, and emits
        // only values that differ from the previous one.
        val flow = snapshotFlow(ListStateProvider(listState, 8))
        PageFlowMapper(flow, 10).collect(SelectionCollector(headerState, 1))
    }
}
