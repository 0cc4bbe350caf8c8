package app.reading.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.reading.model.DailyReadingUiState
import app.reading.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Paging of the tablet home list: once the last visible item is within two of the end while the
 * category page loaded, has a next cursor, and no page is loading or failed, "load_more" is sent
 * through [onItemClick].
 */
class LoadMoreEffect(
    private val state: DailyReadingUiState,
    private val lazyListState: LazyListState,
    private val onItemClick: State<(Any?) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            val info = lazyListState.layoutInfo
            (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 2
        }.distinctUntilChanged().collect { nearEnd ->
            if (nearEnd &&
                state.categoryLoadState == LoadState.SUCCESS &&
                state.categoryNextCursor != null &&
                !state.categoryLoadingMore &&
                state.categoryMoreError == null
            ) {
                onItemClick.value("load_more")
            }
        }
    }
}
