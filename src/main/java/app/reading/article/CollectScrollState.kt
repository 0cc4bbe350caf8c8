/*
 * Watches the playback states and the scrolling flag as one tick value. For each new tick it runs
 * ensureNextItemVisible.
 */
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
    snapshotFlow {
        // collectLatest cancels a check that is still waiting on layout or on a scroll to end when
        // a newer tick arrives.
        StateActionLambda(stateA, scrollingState, stateB, stateC, stateD).invoke() as PlaybackFollowTick
    }.distinctUntilChanged().collectLatest { item ->
        ensureNextItemVisible(item, scrollingState, listState)
    }
}
