/*
 * Draws a full-height side panel listing key words. A header holds the title, the number of items
 * and a close button, and a lazily built list follows it. The class is a composable lambda over
 * AnimatedVisibilityScope, so it can be handed to an animated-visibility host as its content. The
 * list rows come from SentenceListBuilder, which receives the items, the enabled flag,
 * readerState, both click callbacks and a State that tracks whether the list is scrolling. Closing
 * is only signalled through onClose, because the panel keeps no visibility state of its own.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import app.reading.model.KeyWordSidebarItem
import app.util.composedClickable

internal class KeyWordSidebarOverlay(
    val keyWords: List<KeyWordSidebarItem>,
    val enabled: Boolean,
    val readerState: TextSpeaker,
    val onKeyWordClick: (String) -> Unit,
    val onItemClick: (KeyWordSidebarItem) -> Unit,
    val title: String,
    val onClose: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope
    ) {
        // Order matters here. The shadow is drawn first with clip = false, so it spreads past the
        // rounded edge. The clip then rounds only the top-start and bottom-start corners. The
        // system-bar paddings come after the background, so the colour fills behind the bars while
        // the content is inset.
        val modifier = Modifier
            .fillMaxSize()
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
                clip = false
            )
            .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
            .background(ThemeColors.backgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding()

        // The clickable is enabled with an empty handler, so taps on the panel run no action. It
        // does not depend on the enabled field.
        Column(
            modifier = modifier
                .composedClickable(enabled = true) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1f gives the title the leftover width, which pushes the count badge and
                // close icon to the end of the row.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = ThemeColors.highlightColor,
                )
                // Item count badge
                Text(
                    text = "${keyWords.size} 个",
                    fontSize = 13.sp,
                    color = ThemeColors.accentColor,
                )
                IconButton(
                    onClick = onClose
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = ThemeColors.textPrimary
                    )
                }
            }

            val listState = rememberLazyListState()
            // With derivedStateOf, readers of isDragging recompose only when the scroll flag flips
            // between true and false, not on every scroll frame. remember keeps the same State
            // object across recompositions.
            val isDragging = remember {
                derivedStateOf { listState.isScrollInProgress }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    start = 12.dp, end = 12.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = SentenceListBuilder(keyWords, enabled, readerState, onKeyWordClick, onItemClick, isDragging)
            )
        }
    }
}
