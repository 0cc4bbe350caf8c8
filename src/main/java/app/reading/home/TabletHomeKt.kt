/*
 * Builds the tablet home screen in Compose: a scrolling row of category pills, a toolbar with a
 * title, two action buttons and a divider, and a content area inside BoxWithConstraints. The
 * selected category is read from DailyReadingUiState on each composition, so this code holds no
 * selection of its own. Content clicks go from TabletHomeBoxLambda through homeEventOf, which
 * turns each reported item into a string event for onEvent.
 */
@file:JvmName("TabletHomeKt")

package app.reading.home

import app.reading.model.ToggleArticleFavorite
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R
import app.reading.model.ArticleListItemUiModel
import app.reading.model.DailyReadingUiState
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadingCategory
import app.reading.theme.ReadingPreferences
import app.reading.theme.ReadingStyles
import kotlin.math.roundToInt

/**
 * Draws one pill per category and marks as active the one whose code matches
 * uiState.selectedCategory; compact only lowers the row's minimum height from 46dp to 38dp.
 */
@Composable
fun TabletHomeCategories(
    uiState: DailyReadingUiState,
    onCategoryClick: (ReadingCategory) -> Unit,
    compact: Boolean = false
) {
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    val selectedCode = uiState.selectedCategory?.code

    // Keep the selected category centred in the row
    LaunchedEffect(selectedCode, uiState.categories) {
        // The labelled run lets each guard end the effect without scrolling, when nothing is
        // selected or the selected code is absent from categories and indexOfFirst gives -1.
        run selectedCodeForScroll@{
            val targetCode = selectedCode ?: return@selectedCodeForScroll
            val selectedIndex = uiState.categories.indexOfFirst { it.code == targetCode }
            if (selectedIndex < 0) return@selectedCodeForScroll
            val layout = listState.layoutInfo
            // A visible item uses its measured width plus 6dp of allowance; an item that is not
            // laid out has no measured size, so 96dp in pixels is assumed.
            val itemWidth = layout.visibleItemsInfo
                .firstOrNull { it.index == selectedIndex }
                ?.size
                ?.plus(with(density) { 6.dp.toPx().roundToInt() })
                ?: with(density) { 96.dp.toPx().roundToInt() }
            // Half of the viewport width left beside the item, e.g. a 1000px viewport and a 200px
            // item give 400px. It is clamped to 0 when the item is wider than the viewport.
            val targetOffset = ((layout.viewportSize.width - itemWidth).coerceAtLeast(0) / 2)
            // A negative offset shifts the item that many pixels from the viewport start, which
            // centres it. The effect restarts whenever the selected code or the category list
            // changes.
            listState.scrollToItem(selectedIndex, -targetOffset)
        }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = if (compact) 38.dp else 46.dp),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Category codes serve as lazy list keys, so they must be unique within the list, since
        // duplicate keys throw.
        items(
            count = uiState.categories.size,
            key = { index -> uiState.categories[index].code }
        ) { index ->
            val category = uiState.categories[index]
            PillButton(
                text = category.label,
                isActive = selectedCode == category.code,
                onClick = { onCategoryClick(category) }
            )
        }
    }
}

/**
 * Both buttons call HelpNavigationAction with the current context, passing 0 for help and 1 for
 * settings. The divider colour is chosen from ReadingPreferences.isDarkMode on each composition.
 */
@Composable
fun TabletHomeToolbar(backgroundColor: Color) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = "首页",
                        modifier = Modifier.weight(1f),
                        color = ReadingStyles.highlightColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    IconButton(
                        onClick = { HelpNavigationAction(context, 0).invoke() },
                        content = { Icon(painterResource(R.drawable.ic_help), null) }
                    )
                    IconButton(
                        onClick = { HelpNavigationAction(context, 1).invoke() },
                        content = { Icon(painterResource(R.drawable.ic_settings), null) }
                    )
                }
            )
            val dividerColor =
                if (ReadingPreferences.isDarkMode()) 4282798174L else 4291352040L
            HorizontalDivider(thickness = 1.dp, color = Color(dividerColor))
        }
    )
}

@Composable
fun TabletHomeContent(
    state: DailyReadingUiState,
    onEvent: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // TabletHomeBoxLambda returns a function that is called with the BoxWithConstraints scope, so
    // the content can read the box's constraints. Each item it reports is mapped through
    // homeEventOf before reaching onEvent.
    val content: @Composable BoxWithConstraintsScope.() -> Unit = { TabletHomeBoxLambda(state) { onEvent(homeEventOf(it)) }(this) }
    BoxWithConstraints(modifier = modifier.fillMaxSize()) { content() }
}

/**
 * The home view model's string event for what a tablet list item reports: a category selects it, an
 * article opens it, a favourite toggle flips it, and a string ("retry", "load_more", "category_retry", "open_library") is the
 * event itself.
 */
private fun homeEventOf(item: Any?): String = when (item) {
    is ReadingCategory -> "category:${item.code}"
    is ArticleListItemUiModel -> "article_click:${item.id}"
    is FeaturedArticleUiModel -> "article_click:${item.id}"
    is ToggleArticleFavorite -> "favorite:${item.articleId}"
    else -> item.toString()
}

/** The toolbar under the name Java restart lambdas call, with the colour as its packed value. */
@Composable
@JvmName("TabletHomeToolbar")
fun TabletHomeToolbarPacked(backgroundColor: Long) {
    // toULong keeps the same 64 bits, so the packed value becomes the Color's value unchanged.
    TabletHomeToolbar(Color(backgroundColor.toULong()))
}
