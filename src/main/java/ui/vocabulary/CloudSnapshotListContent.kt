/*
 * Builds the vocabulary book screen as one column: a header with the current title and item count,
 * a single-line search field, then a pull-to-refresh word list filling the remaining height. Data
 * comes in through bookState and the three per-tab list states, which are handed down to
 * ArticleListLazyContent. User actions go out through onQueryChange, reached by search edits via
 * DispatchLambda, and through onRefresh. The search field is attached to focusRequester, so
 * whoever holds that requester can move keyboard focus into it.
 */
package ui.vocabulary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dispatch.DispatchLambda
import app.reading.model.VocabularyBookUiState
import app.reading.model.VocabularyListItemUiModel
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors

class CloudSnapshotListContent(
    private val bookState: VocabularyBookUiState,
    private val focusRequester: FocusRequester,
    // The same handler serves the search field and the word list.
    private val onQueryChange: (Any) -> Unit,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val todayListState: LazyListState,
    private val allListState: LazyListState,
    private val masteredListState: LazyListState,
    private val selectedWord: VocabularyListItemUiModel?,
    private val selectedWordState: MutableState<VocabularyListItemUiModel?>,
) : (Composer, Int) -> Unit {
    override fun invoke(scope: Composer, bits: Int) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is weighted, so the count is measured first and keeps its width while a
            // long title shrinks into whatever space is left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 14.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = bookState.currentTitle,
                    modifier = Modifier.weight(1f),
                    color = ReadingStyles.highlightColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Shows the size of currentItems as plain digits, e.g. a list holding 12 items
                // shows 12.
                Text(
                    text = bookState.currentItems.size.toString(),
                    color = ReadingStyles.primaryTextColor,
                    fontSize = 14.sp,
                )
            }
            // Modifier order matters here: the outer 16 dp side padding sits outside the clip and
            // background, while the final 12 dp by 10 dp padding sits inside them, insetting the
            // text from the rounded fill.
            BasicTextField(
                value = bookState.searchQuery,
                onValueChange = remember(bookState, onQueryChange) {
                    // Remembered against bookState and onQueryChange, so a new change handler is
                    // made only when either changes; the 10 is passed to DispatchLambda as given.
                    DispatchLambda(bookState, onQueryChange, 10)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 10.dp)
                    .focusRequester(focusRequester)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ThemeColors.inputBackground)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                textStyle = TextStyle(color = ReadingStyles.highlightColor, fontSize = 14.sp),
                singleLine = true,
                decorationBox = remember(bookState) {
                    // Rebuilt only when bookState changes, since that is the single input
                    // SearchDecorationBox takes.
                    SearchDecorationBox(
                        bookState = bookState,
                    )
                },
            )
            // weight(1f) gives the refreshable list all height left under the header and search
            // field, and the spinner shows while isRefreshing is true. Unlike the search field's
            // callbacks, the list content object is built anew on every invoke rather than
            // remembered.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.weight(1f),
                content = ArticleListLazyContent(
                    bookState = bookState,
                    todayListState = todayListState,
                    allListState = allListState,
                    masteredListState = masteredListState,
                    onWordClick = onQueryChange,
                    selectedWord = selectedWord,
                    selectedWordState = selectedWordState,
                ),
            )
        }
    }
}
