/*
 * Renders the daily reading home screen from a DailyReadingUiState and reports every user action
 * as a plain string passed to onEvent. DailyReadingScreen branches on the home load state: a
 * full-screen spinner, an error panel with retry, or the content, which is tablet or phone layout
 * depending on a boolean resource. HomeContent stacks the header, the featured cards, the category
 * tabs and a category section that has its own load state. While a category reloads,
 * CategoryArticlesLoading keeps the old list's height so the page does not jump.
 */
package app.reading.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.dorvero.ph.R

import app.reading.model.DailyReadingUiState
import app.reading.model.LoadState
import app.reading.model.ArticleListItemUiModel
import app.reading.theme.ThemeColors
import reading.ui.components.ArticleListDivider
import reading.ui.components.ArticleListItem
import reading.ui.components.CategoryTabRow
import reading.ui.components.DailyReadingHeader
import reading.ui.components.FeaturedReadingCardStack

@Composable
fun DailyReadingScreen(
    state: DailyReadingUiState,
    onEvent: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Runs only in the LOADING and ERROR home states, before either box is drawn; the content
    // branches never reach it.
    if (state.homeLoadState == LoadState.LOADING || state.homeLoadState == LoadState.ERROR) {
        com.bumptech.glide.OooO0O0(0, ThemeColors.backgroundColor)
    }

    // The modifier parameter reaches only the content branches; LoadingBox and ErrorBox always
    // fill the screen. Every home state other than LOADING and ERROR shows content.
    when (state.homeLoadState) {
        LoadState.LOADING -> LoadingBox()
        // A null homeError shows an empty message above the retry button; tapping retry sends the
        // event "retry".
        LoadState.ERROR -> ErrorBox(
            message = state.homeError ?: "",
            onRetry = { onEvent("retry") },
        )
        else -> {
            // The flag is read from resources, so resource qualifiers for the current
            // configuration choose between the tablet and phone layouts.
            if (booleanResource(R.bool.reading_home_tablet_layout)) {
                app.reading.home.TabletHomeContent(
                    state = state,
                    onEvent = onEvent,
                    modifier = modifier,
                )
            } else {
                HomeContent(
                    state = state,
                    onEvent = onEvent,
                    modifier = modifier,
                )
            }
        }
    }
}

@Composable
fun LoadingBox() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = ThemeColors.highlightColor)
    }
}

@Composable
fun ErrorBox(
    message: String,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.backgroundColor)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(message, color = ThemeColors.selectedColor, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(12.dp))
        Button(onClick = onRetry) {
            Text("重试")
        }
    }
}

@Composable
fun HomeContent(
    state: DailyReadingUiState,
    onEvent: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column scrolls as one, so every article row is composed, not just the visible
    // ones.
    val scrollState = rememberScrollState()
    // statusBarsPadding comes before background, so the background is not drawn behind the status
    // bar. The horizontal padding comes after verticalScroll, so it insets the scrolled content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(ThemeColors.backgroundColor)
            .verticalScroll(scrollState)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Tapping anywhere on the header sends "calendar".
        DailyReadingHeader(dateText = state.dateText, modifier = Modifier.clickable { onEvent("calendar") })

        Spacer(modifier = Modifier.height(20.dp))

        // When there are no featured articles, only the stack is skipped; the spacers around it
        // stay, leaving a 38 dp gap under the header.
        if (state.featuredArticles.isNotEmpty()) {
            // An article with id 42 sends "article_click:42", the same format the list rows use.
            // zIndex 1 draws the stack above its column siblings wherever they overlap.
            FeaturedReadingCardStack(
                articles = state.featuredArticles,
                onStartReading = { onEvent("article_click:${it.id}") },
                onStartReadingAll = { onEvent("open_library") },
                accent = state.audioAccent,
                modifier = Modifier.zIndex(1f),
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        Text(
            text = "发现更多",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = ThemeColors.accentColor,
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Selecting a tab sends "category:" plus the tab's code, for example "category:tech" for
        // code "tech".
        CategoryTabRow(
            categories = state.categories,
            selectedCategory = state.selectedCategory,
            onCategorySelected = { onEvent("category:${it.code}") },
        )

        Spacer(modifier = Modifier.height(8.dp))

        // This state is separate from homeLoadState, so a category reload or failure replaces only
        // this section.
        when (state.categoryLoadState) {
            LoadState.LOADING -> {
                // The current articles are passed in so the old list can hold its space while the
                // new one loads.
                CategoryArticlesLoading(articles = state.articles)
            }
            LoadState.ERROR -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        state.categoryError ?: "",
                        color = ThemeColors.selectedColor,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Sends "category_retry", not "retry", so the handler can reload just the
                    // category.
                    Button(onClick = { onEvent("category_retry") }) {
                        Text("重试")
                    }
                }
            }
            else -> {
                // The empty message appears only after loading has finished without error, never
                // while loading.
                if (state.articles.isEmpty()) {
                    Text(
                        text = "暂无文章",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                        color = ThemeColors.selectedColor,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    CategoryArticleList(
                        articles = state.articles,
                        onItemClick = { onEvent("article_click:${it.id}") },
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The view-more button is shown in every category state, including while loading, on error
        // and when the list is empty; it opens the selected category's full list (ViewMoreClicked).
        OutlinedButton(
            onClick = { onEvent("open_library") },
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(22.dp),
            border = BorderStroke(1.dp, ThemeColors.highlightColor),
        ) {
            // The button sends "open_library", the same string as the featured stack's read-all
            // action; the string carries no category code.
            Text("查看更多文章 →", color = ThemeColors.accentColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun CategoryArticlesLoading(
    articles: List<ArticleListItemUiModel>,
) {
    // With nothing to keep in place, a plain padded spinner is shown instead.
    if (articles.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = ThemeColors.highlightColor)
        }
        // The early return keeps the overlay branch below from also being drawn.
        return
    }
    // Keeps the previous list's height with an invisible copy and covers it with a click-blocking spinner
    Box(modifier = Modifier.fillMaxWidth()) {
        // Alpha 0 hides the rows but keeps their full layout height. Their click handler does
        // nothing, so a tap on a hidden row has no effect.
        Column(modifier = Modifier.alpha(0f)) {
            CategoryArticleList(
                articles = articles,
                onItemClick = {},
            )
        }
        // matchParentSize makes the overlay exactly as large as the hidden list without changing
        // the Box's size. Its empty clickable takes taps so they never reach the rows underneath.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(enabled = true) {},
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = ThemeColors.highlightColor)
        }
    }
}

@Composable
fun CategoryArticleList(
    articles: List<ArticleListItemUiModel>,
    onItemClick: (ArticleListItemUiModel) -> Unit,
) {
    // A divider goes before every item except the first, so three articles get two dividers; an
    // empty list draws nothing.
    articles.forEachIndexed { index, article ->
        if (index > 0) {
            ArticleListDivider()
        }
        ArticleListItem(
            article = article,
            onClick = { onItemClick(article) },
        )
    }
}

/** The loading indicator under the name the Java dispatch lambdas call. */
@Composable
fun loadingBox() {
    // Delegates directly, so both names draw the same full-screen spinner.
    LoadingBox()
}
