package app.reading.article

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.KeyWordSidebarItem
import app.reading.theme.ReadingPageColors
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

/**
 * Keyword list of the landscape reader card (LandscapeReaderKeyWords): the title, then one
 * LandscapeKeyWordRow per keyword on the caller's [listState], or EmptyKeyWordsItem when there are
 * none. A row's vocabulary button hands the word to [onToggleVocabulary].
 */
@Composable
fun KeyWordsLazyColumn(
    listState: LazyListState,
    colors: ReadingPageColors,
    title: String,
    items: List<KeyWordSidebarItem>,
    onOpenDetail: (String) -> Unit,
    textSpeaker: TextSpeaker,
    onToggleVocabulary: (String) -> Unit,
    showVocabulary: Boolean
) {
    LazyColumn(state = listState) {
        item {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
                color = Color(colors.textPrimary.toULong()),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (items.isEmpty()) {
            item { EmptyKeyWordsItem(colors) }
        }
        items(items) { keyWord ->
            LandscapeKeyWordRow(keyWord, colors, textSpeaker) { onToggleVocabulary(it.word) }
        }
    }
}
