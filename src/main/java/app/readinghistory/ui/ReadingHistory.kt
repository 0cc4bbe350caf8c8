/*
 * Renders the reading-history screen in Compose. ReadingHistoryScreen measures the available
 * width. ReadingHistoryContent places the list under a Scaffold top bar. ReadingHistoryList
 * chooses between an empty-state message, a single-column LazyColumn, and the tablet grid. Each
 * history entry is converted with toListItem so the shared ArticleListItem can draw it, and a
 * click hands the original history item back through onOpenArticle. formatReadTime separately
 * turns epoch milliseconds into a relative or dated label.
 */
package app.readinghistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.TopBarContent
import androidx.compose.runtime.currentComposer
import reading.ui.components.ArticleListItem
import app.reading.model.ArticleListItemUiModel
import app.reading.model.ReadingHistoryItemUiModel
import app.reading.model.ReadingHistoryUiState
import app.reading.theme.ThemeColors
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Suppress("UNCHECKED_CAST")
@Composable
fun ReadingHistoryContent(
    state: ReadingHistoryUiState,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onOpenArticle: (ReadingHistoryItemUiModel) -> Unit,
    tablet: Boolean
) {
    Scaffold(
        topBar = {
            TopBarContent(onBack, 6)(currentComposer, 0)
        },
        containerColor = ThemeColors.backgroundColor
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            ReadingHistoryList(
                items = state.items as List<ReadingHistoryItemUiModel>,
                onOpenArticle = onOpenArticle,
                tablet = tablet
            )
        }
    }
}

@Composable
fun ReadingHistoryList(
    items: List<ReadingHistoryItemUiModel>,
    onOpenArticle: (ReadingHistoryItemUiModel) -> Unit,
    emptyMessage: String = "还没有阅读记录",
    tablet: Boolean = false
) {
    // Both scroll states are remembered before the empty check, so their composition slots never
    // move and the scroll position survives when the list toggles between empty and non-empty.
    val gridState = rememberLazyGridState()
    val listState = rememberLazyListState()
    if (items.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
             Text(text = emptyMessage, color = ThemeColors.selectedColor, fontSize = 16.sp)
            Text(
                  text = "阅读过的文章会显示在这里",
                  modifier = Modifier.padding(top = 8.dp),
                 color = ThemeColors.hintColor,
                fontSize = 13.sp
             )
        }
    } else {
        if (tablet) {
            TabletReadingHistoryList(items, onOpenArticle, gridState)
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeColors.iconTintColor)
                    .padding(horizontal = 20.dp),
                state = listState
            ) {
                item(content = ReadingHistoryTitleItem.invoke)
                // articleId is used as the lazy key, so it must be unique across items; duplicate
                // keys make the lazy list throw at composition.
                items(
                    items = items,
                    key = { it.articleId }
                ) { item ->
                    ArticleListItem(item.toListItem(), { onOpenArticle(item) })
                }
            }
        }
    }
}

@Composable
fun ReadingHistoryScreen(
    state: ReadingHistoryUiState,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onOpenArticle: (ReadingHistoryItemUiModel) -> Unit
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The 600dp threshold is inclusive, so a width of exactly 600dp or a 720dp window gets the
        // grid, and a 411dp phone width gets the LazyColumn.
        val isTablet = maxWidth >= 600.dp
        ReadingHistoryContent(
            state = state,
            refreshing = refreshing,
            onRefresh = onRefresh,
            onBack = onBack,
            onOpenArticle = onOpenArticle,
            tablet = isTablet
        )
    }
}

/**
 * Formats in the device's default zone, so the same timestamp can fall on a different day after a
 * zone change. Example: a read at 09:05 today gives the first prefix plus "09:05", and the same
 * time yesterday gives the second prefix. A date earlier this year gives "3月7日 14:30", and one
 * from another year adds the year in front.
 */
fun formatReadTime(timestamp: Long): String {
    val zoneId = ZoneId.systemDefault()
    val readTime = Instant.ofEpochMilli(timestamp).atZone(zoneId)
    val today = LocalDate.now(zoneId)
    val readDate = readTime.toLocalDate()
    
    // The match is on LocalDate equality, so only the calendar day decides the branch. A future
    // date, or anything older than yesterday, falls to the else branch.
    return when (readDate) {
        today -> "今天 ${readTime.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        today.minusDays(1) -> "昨天 ${readTime.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        else -> readTime.format(
            DateTimeFormatter.ofPattern(if (readTime.year == today.year) "M月d日 HH:mm" else "yyyy年M月d日 HH:mm")
        )
    }
}

/**
 * Only id, title, category, level and imageUrl carry over; every other positional field of
 * ArticleListItemUiModel is filled with an empty string or zero.
 */
fun ReadingHistoryItemUiModel.toListItem(): ArticleListItemUiModel =
    ArticleListItemUiModel(
        articleId, title, "", category, level, "", imageUrl, "", 0, 0
    )
