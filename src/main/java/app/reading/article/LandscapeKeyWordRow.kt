/*
 * Lays out one keyword in the landscape sidebar as a row at least 56dp tall. The bold serif word
 * comes first, followed by a play button and a bookmark button. Each button's click handler is
 * held in remember, so recompositions reuse it until its keys change.
 */
package app.reading.article

import app.reading.theme.ReadingPageColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.KeyWordSidebarItem
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

@Composable
fun LandscapeKeyWordRow(
    keyWord: KeyWordSidebarItem,
    theme: ReadingPageColors,
    viewModel: TextSpeaker,
    onKeyWordClick: (KeyWordSidebarItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(start = 16.dp, top = 4.dp, end = 2.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the word all width the buttons leave, so a long word wraps instead of
        // pushing the buttons out of the row.
        Text(
            text = keyWord.word,
            modifier = Modifier.weight(1f),
            color = androidx.compose.ui.graphics.Color(theme.textPrimary.toULong()),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Serif,
            lineHeight = 24.sp
        )
        // Rebuilt only when viewModel or keyWord changes, then cast to the no-argument function
        // IconButton expects.
        IconButton(onClick = remember(viewModel, keyWord) { ReaderDispatchAction(viewModel, keyWord, 1) as () -> Unit }) {
            ReaderPlayIcon(keyWord)
        }
        // Keyed on the callback too, so a new onKeyWordClick from the parent yields a fresh
        // handler rather than a stale one.
        IconButton(onClick = remember(onKeyWordClick, keyWord) { ActionInvoker(3, keyWord, onKeyWordClick) as () -> Unit }) {
            BookmarkIcon(keyWord)
        }
    }
}
