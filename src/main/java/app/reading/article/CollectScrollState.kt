package app.reading.article

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectScrollState(
    stateA: State<*>,
    scrollingState: MutableState<Boolean>,
    stateB: State<*>,
    stateC: State<*>,
    stateD: State<*>,
    listState: LazyListState
) {
    // Any changed input rebuilds the tick. collectLatest cancels a pending wait or scroll so only
    // the newest tick acts; equal ticks are dropped.
    snapshotFlow {
        PlaybackFollowTick(
            currentIndex = stateA.value,
            isScrolling = scrollingState.value,
            pagerPage = stateB.value,
            pageCount = stateC.value,
            enabled = stateD.value
        )
    }.distinctUntilChanged().collectLatest { item ->
        ensureNextItemVisible(item, scrollingState, listState)
    }
}
