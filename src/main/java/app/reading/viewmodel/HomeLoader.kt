/*
 * Drives a full reload of the reading home: it clears the featured state and marks the home as
 * loading, runs LoadHome, then writes the result into the view model's uiState or records an
 * error. Tablets and phones differ in how the category list, the selected category and the article
 * list are filled. After a success it restarts the single featured-detail job held in refreshJob.
 * When the response carried no feed, it fetches a fallback page through fetchFeaturedFallback and
 * replaces the featured list with it.
 */
package app.reading.viewmodel

import androidx.lifecycle.viewModelScope
import app.net.callback.ReadingApi
import app.reading.mapper.ArticleMapper
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.LoadState
import app.reading.model.ReadingCategory
import app.reading.sync.FeaturedFeedResult
import app.reading.sync.LoadHome
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HomeLoader(
    private val viewModel: app.reading.viewmodel.ReadingHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                // Featured paging is reset before the request, so no cursor or hasMore flag from
                // an earlier load survives into this one.
                viewModel.uiState.update {
                    it.copy(
                        homeLoadState = LoadState.LOADING,
                        featuredArticles = emptyList(),
                        featuredNextCursor = null,
                        featuredHasMore = false,
                        featuredLoadingMore = false,
                        homeError = null,
                    )
                }
                // Requests the home for the selected category's code, or a blank code when no
                // category is selected.
                LoadHome(viewModel.repository, viewModel.uiState.value.selectedCategory?.code ?: "", true)()
                    .onFailure { exception ->
                        if (exception is CancellationException) throw exception
                        // Cancellation is rethrown above, so a cancelled load ends the coroutine
                        // instead of showing an error. Any other failure becomes the ERROR state
                        // with the exception message, or a fixed default text when the message is
                        // null.
                        val message = exception.message ?: "首页加载失败"
                        viewModel.uiState.update {
                            it.copy(
                                homeLoadState = LoadState.ERROR,
                                homeError = message,
                            )
                        }
                    }
                    .onSuccess { home ->
                        val tablet = viewModel.isTablet
                        val allCategory = ReadingCategory("", "全部")
                        // On tablets, categories with a blank code are dropped and one synthetic
                        // blank-code category is appended at the end, so codes ["", a, b] become
                        // [a, b, blank]. Phones use the server list as is.
                        val categories = if (tablet) {
                            home.categories.filter { (it as ReadingCategory).code.isNotBlank() } + listOf(allCategory)
                        } else {
                            home.categories
                        }
                        // Tablets keep the user's current choice first. Phones prefer the
                        // response's selection, then the current one. Both fall back to the first
                        // category, or null if the list is empty.
                        val selectedCategory = if (tablet) {
                            viewModel.uiState.value.selectedCategory ?: categories.firstOrNull()
                        } else {
                            home.selectedCategory ?: viewModel.uiState.value.selectedCategory ?: categories.firstOrNull()
                        }
                        val featured = home.featuredArticle
                        val articlePage = home.categoryArticles
                        val feed = home.featuredFeed
                        // The feed's items are used when there are any; a missing or empty feed
                        // yields a one-item list holding featuredArticle.
                        val featuredList = (feed?.items?.takeIf { it.isNotEmpty() } ?: listOf(featured))
                        // featuredHasMore is true exactly when the feed has a next cursor. Tablets
                        // clear the articles and mark the category LOADING. Phones take the
                        // response page, or keep the earlier articles and load state when the
                        // response has no page.
                        viewModel.uiState.update {
                            it.copy(
                                dateText = home.dateText,
                                streakDays = home.streakDays,
                                hasReadToday = home.hasReadToday,
                                featuredArticles = featuredList,
                                featuredNextCursor = feed?.nextCursor,
                                featuredHasMore = feed?.nextCursor != null,
                                categories = categories,
                                selectedCategory = selectedCategory as ReadingCategory?,
                                articles = if (tablet) emptyList() else (articlePage?.items ?: it.articles),
                                homeLoadState = LoadState.SUCCESS,
                                categoryLoadState = when {
                                    tablet -> LoadState.LOADING
                                    articlePage != null -> LoadState.SUCCESS
                                    else -> it.categoryLoadState
                                },
                                categoryError = null,
                                categoryNextCursor = null,
                                categoryLoadingMore = false,
                                categoryMoreError = null,
                            )
                        }
                        // The detail to load is the first feed item, else featuredArticle, which
                        // matches the head of featuredList.
                        val firstFeatured = (feed?.items?.firstOrNull() ?: featured) as FeaturedArticleUiModel
                        // Cancelling the previous refreshJob before replacing it leaves one
                        // featured-detail load running. The new job is launched in viewModelScope,
                        // not in the scope passed to invoke.
                        viewModel.refreshJob?.cancel()
                        viewModel.refreshJob =
                            viewModel.viewModelScope.launch {
                                viewModel.loadFeaturedArticle(firstFeatured.id, firstFeatured.contentVersion)
                            }
                        // On tablets, and on phones whose response lacked an article page, the
                        // chosen category is passed on to selectWord.
                        if (tablet || articlePage == null) {
                            (selectedCategory as ReadingCategory?)?.let { viewModel.selectWord(it) }
                        }
                        if (feed == null) {
                            // This runs only when the response had no feed: ten fallback articles
                            // are requested. getOrNull drops a failure, which leaves the one-item
                            // list set above.
                            fetchFeaturedFallback(10).getOrNull()?.let { fallbackFeed ->
                                val fallbackList = fallbackFeed.items.takeIf { it.isNotEmpty() } ?: listOf(featured)
                                // An empty fallback page again falls back to featuredArticle, and
                                // hasMore follows the fallback's cursor.
                                viewModel.uiState.update {
                                    it.copy(
                                        featuredArticles = fallbackList,
                                        featuredNextCursor = fallbackFeed.nextCursor,
                                        featuredHasMore = fallbackFeed.nextCursor != null,
                                    )
                                }
                                (fallbackFeed.items.firstOrNull() as FeaturedArticleUiModel?)?.let { f ->
                                    viewModel.refreshJob?.cancel()
                                    // The detail load is restarted only if the fallback has items.
                                    // Otherwise the job started above for featuredArticle keeps
                                    // running.
                                    viewModel.refreshJob =
                                        viewModel.viewModelScope.launch {
                                            viewModel.loadFeaturedArticle(f.id, f.contentVersion)
                                        }
                                }
                            }
                        }
                    }
    }
}

/** First page of v2/articles (searched for [query] when given) as featured cards, for a home response without a feed. */
internal suspend fun fetchFeaturedFallback(limit: Int, query: String? = null): Result<FeaturedFeedResult> = runCatching {
    // Requests the first page with no category code and no cursor, the positions fetchCategoryPage
    // fills, and passes query as the search term.
    val response = ReadingApi.getInstance().listArticles(null, limit, null, null, query)
    // A null data body throws IllegalStateException carrying the server message, which runCatching
    // turns into a failed Result.
    val page = checkNotNull(response.data) { response.message ?: "" }
    FeaturedFeedResult(page.nextCursor, page.items.map {
        // Each item is mapped field by field. The reading status comes from ArticleMapper's
        // toReadingStatus called on null, followed by the fixed values false and 0f.
        FeaturedArticleUiModel(
            it.articleId, it.contentVersion, it.coverUrl, it.category, it.level, it.titleEn, it.titleZh, it.sentenceCount,
            it.readMinutes, it.wordCount, it.accentLabel, with(ArticleMapper) { null.toReadingStatus() }, false, 0f, it.date,
        )
    })
}
