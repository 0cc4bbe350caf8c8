package app.reading.viewmodel

import androidx.lifecycle.viewModelScope
import app.reading.model.LoadState
import app.reading.model.ReadingCategory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HomeLoader(
    private val viewModel: app.reading.viewmodel.ReadingHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
                viewModel.repository.syncArticleProgress(
                    previousCategoryCode = viewModel.uiState.value.selectedCategory?.code,
                    isFirstLaunchOfSession = true,
                )
                    .onFailure { exception ->
                        if (exception is CancellationException) throw exception
                        // Cancellation is rethrown above so it never shows up as a home error.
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
                        // The "全部" entry has an empty code. On tablets, blank-code categories from
                        // the server are dropped and this one is appended, so exactly one
                        // blank-code entry exists and it is last.
                        val allCategory = ReadingCategory(code = "", title = "全部")
                        val categories = if (tablet) {
                            home.categories.filter { it.code.isNotBlank() } + listOf(allCategory)
                        } else {
                            home.categories
                        }
                        // On tablets the current selection beats the server's; on phones the
                        // server's selection wins.
                        val selectedCategory = if (tablet) {
                            viewModel.uiState.value.selectedCategory ?: categories.firstOrNull()
                        } else {
                            home.selectedCategory ?: viewModel.uiState.value.selectedCategory ?: categories.firstOrNull()
                        }
                        val featured = home.featuredArticle
                        val articlePage = home.categoryArticles
                        val feed = home.featuredFeed
                        // An empty or absent feed falls back to a one-item list holding the
                        // featured article.
                        val featuredList = (feed?.items?.takeIf { it.isNotEmpty() } ?: listOf(featured))
                        viewModel.uiState.update {
                            it.copy(
                                dateText = home.dateText,
                                streakDays = home.streakDays,
                                hasReadToday = home.hasReadToday,
                                featuredArticles = featuredList,
                                featuredNextCursor = feed?.nextCursor,
                                featuredHasMore = feed?.nextCursor != null,
                                categories = categories,
                                selectedCategory = selectedCategory,
                                articles = if (tablet) emptyList() else (articlePage?.items ?: it.articles),
                                homeLoadState = LoadState.SUCCESS,
                                categoryLoadState = when {
                                    // Tablets get their list from selectWord below, so the list is
                                    // cleared and shown as LOADING here.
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
                        val firstFeatured = feed?.items?.firstOrNull() ?: featured
                        // The previous featured load is cancelled so only one loadFeaturedArticle
                        // job runs at a time.
                        viewModel.refreshJob?.cancel()
                        viewModel.refreshJob =
                            viewModel.viewModelScope.launch {
                                viewModel.loadFeaturedArticle(firstFeatured.id, firstFeatured.contentVersion)
                            }
                        // Without a category page in the home response, the selected category's
                        // articles are loaded separately.
                        if (tablet || articlePage == null) {
                            selectedCategory?.let { viewModel.selectWord(it) }
                        }
                        // Without a feed, the first 10 articles are fetched as the featured list.
                        // A failure here is dropped and keeps the single featured article.
                        if (feed == null) {
                            viewModel.repository.fetchArticleList(null, 10).getOrNull()?.let { fallbackFeed ->
                                val fallbackList = fallbackFeed.items.takeIf { it.isNotEmpty() } ?: listOf(featured)
                                viewModel.uiState.update {
                                    it.copy(
                                        featuredArticles = fallbackList,
                                        featuredNextCursor = fallbackFeed.nextCursor,
                                        featuredHasMore = fallbackFeed.nextCursor != null,
                                    )
                                }
                                // The featured load is restarted only when the fallback has items.
                                // Otherwise the job started for `featured` above stays.
                                fallbackFeed.items.firstOrNull()?.let { f ->
                                    viewModel.refreshJob?.cancel()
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
