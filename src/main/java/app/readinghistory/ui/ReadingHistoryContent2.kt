/*
 * Renders the body of a scaffold as a callable object. Given the scaffold's inner padding, it
 * wraps the reading-history list in a pull-to-refresh box: the spinner follows refreshing, and a
 * pull gesture calls onRefresh. The items in listState are cast to ReadingHistoryItemUiModel, and
 * every list action is passed on to onAction.
 */
package app.readinghistory.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reading.model.ReadingHistoryUiState
import app.reading.model.ReadingHistoryItemUiModel

/**
 * All inputs are fixed at construction, so a new instance is needed whenever the state changes;
 * invoke must run inside a composition.
 */
class ReadingHistoryContent2(
  val refreshing: Boolean,
  val onRefresh: () -> Unit,
  val listState: ReadingHistoryUiState,
  val onAction: (Any?) -> Unit,
  val keepScroll: Boolean
) {
  // Scaffold body: pull-to-refresh container filling the space inside the scaffold padding.
  @OptIn(ExperimentalMaterial3Api::class)
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(padding: PaddingValues) {
    // Positional arguments map in order to the refreshing flag, the refresh callback and the
    // modifier.
    PullToRefreshBox(
      refreshing, onRefresh, Modifier.fillMaxSize().padding(padding)
    ) {
      // keepScroll is the tablet flag of the list.
      ReadingHistoryList(listState.items as List<ReadingHistoryItemUiModel>, { onAction(it) }, tablet = keepScroll)
    }
  }
}
