/*
 * Builds the home reading list as lazy-list content: the builder holds the screen's data and
 * layout flags, and invoking it with a scope appends items in a fixed order. An intro item comes
 * first, with titles or a date header, the featured card stack and, on wide layouts, page dots. A
 * sticky categories header follows, then a body chosen by categoryLoadState, then a footer. Every
 * user action goes out through onItemClick, which receives featured article models and command
 * strings such as open_library and load_more.
 */
package app.reading.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.ArticleListItemUiModel
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.LoadState
import reading.ui.cardstack.state.CardStackState
import app.reading.model.DailyReadingUiState
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import reading.ui.components.DailyReadingHeader
import reading.ui.components.FeaturedReadingCardStack

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed wherever lazy-list content is
 * expected; every input is a val, so new data needs a new builder.
 */
class HomeListBuilder(
    val homeData: DailyReadingUiState,
    val columnCount: Int,
    val isWide: Boolean,
    val edgePadding: Dp,
    val onItemClick: (Any?) -> Unit,
    val highlighted: Boolean,
    val indicatorState: CardStackState,
    val pagerState: PagerState?,
    val headerColor: Color,
    val contentHeight: Dp,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The fixed keys used here and below must never equal a row: key, because the lazy list
        // rejects duplicate keys.
        scope.item(key = "intro") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = if(isWide)24.dp else 16.dp
                        , bottom = if(isWide)0.dp else 20.dp)  ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Wide layouts show three fixed title texts, while narrow layouts show the date
                // header built from homeData instead.
                if (isWide) {
                    Text(
                        text = "今天读点什么？",
                        color = ReadingStyles.highlightColor(),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "每天读一点，英语自然进步",
                        modifier = Modifier.padding(top = 4.dp, bottom = 22.dp),
                        color = ReadingStyles.secondaryTextColor(),
                        fontSize = 16.sp
                    )
                    Text(
                        text = "每日精选",
                        color = ReadingStyles.highlightColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    DailyReadingHeader(dateText = homeData.dateText)
                }
                Spacer(Modifier.height(if (isWide) 12.dp else 20.dp))
                // With no featured articles the card stack is skipped, but the spacer above it
                // still renders.
                if (homeData.featuredArticles.isNotEmpty()) {
                    // Callbacks derived from onItemClick, kept across recompositions
                    val onFeaturedSelect = remember(onItemClick) { { article: FeaturedArticleUiModel -> onItemClick(article) } }
                    // The string open_library travels through the same callback as article
                    // objects, so onItemClick must tell commands apart from models.
                    val onFeaturedAction = remember(onItemClick) { { onItemClick("open_library") } }
                    FeaturedReadingCardStack(
                        articles = homeData.featuredArticles,
                        onStartReading = onFeaturedSelect,
                        onStartReadingAll = onFeaturedAction,
                        accent = homeData.audioAccent,
                        modifier = if (isWide) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier
                                .widthIn(max = edgePadding)
                                .fillMaxWidth()
                        },
                        outlined = highlighted,
                        stackState = indicatorState,
                        showLabel = isWide,
                        pagerState = pagerState,
                    )
                }
                // Dots need a wide layout and at least two featured articles, so a single article
                // gets no indicator.
                if (isWide && homeData.featuredArticles.size > 1) {
                    val dotCount = 3
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        horizontalArrangement = Arrangement.spacedBy(7.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // There are always three dots, whatever the article count, and the lit one
                        // is currentIndex modulo three: index 4 gives 4 % 3 = 1 and lights the
                        // second dot.
                        repeat(dotCount) { index ->
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(
                                        if (indicatorState.currentIndex.intValue % dotCount == index) ThemeColors.accentColor
                                        else Color(0xFFDCE5F6)
                                    )
                            )
                        }
                    }
                }
            }
        }
        // stickyHeader is experimental in Compose foundation, hence the opt-in; the header stays
        // pinned while the rows scroll beneath it.
        @OptIn(ExperimentalFoundationApi::class)
        scope.stickyHeader(
            key = "categories",
            content = { StickyHeaderContent(headerColor, isWide, homeData, onItemClick)(this) }
        )
        // Any state other than LOADING or ERROR falls through to the article branch, which shows
        // either a placeholder text or the rows.
        when (homeData.categoryLoadState) {
            LoadState.LOADING -> scope.item(
                key = "loading",
                content = { ProgressItemContent(contentHeight) }
            )
            LoadState.ERROR -> scope.item(
                key = "error", content = { ItemHeaderLambda(contentHeight, homeData, onItemClick)(this) }
            )
            else -> {
                val rows = homeData.articles
                if (rows.isEmpty()) {
                    scope.item(key = "empty") {
                        Text(
                            text = "暂无文章",
                            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                            color = ThemeColors.selectedColor,
                            textAlign = TextAlign.Center,
                        )
                    }
                } else {
                    // Splits the articles into rows of columnCount, using a step of the same size
                    // and keeping the partial last window: 7 articles with columnCount 3 give rows
                    // of 3, 3 and 1. columnCount must be positive, because windowed throws
                    // otherwise.
                    val chunkedRows = (rows as List<ArticleListItemUiModel>).windowed(columnCount, columnCount, true)
                    // Each row is keyed by its first article id, for example row:42, so these ids
                    // must be unique for no two rows to share a key.
                    val rowKey = { row: List<ArticleListItemUiModel> -> "row:${row.first().id}" }
                    // Returns null for every row, so all rows share one content type and their
                    // compositions can be reused for one another.
                    val rowContentType = NullResultFunction.contentTypeFunction
                    // Key and content type are resolved from the row at each index
                    scope.items(
                        chunkedRows.size,
                        key = { index -> rowKey(chunkedRows[index]) },
                        contentType = { index -> rowContentType(chunkedRows[index]) },
                    ) { index -> ShelfRowItems(index, chunkedRows, columnCount, homeData, onItemClick) }
                }
            }
        }
        // The footer is appended after every branch, including loading and error, and its action
        // sends load_more through onItemClick.
        scope.item(
            key = "footer"
        ) { LoadingOrRetryItem(homeData) { onItemClick("load_more") } }
    }
}
