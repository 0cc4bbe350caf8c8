/*
 * Turns each UiEvent from the reading home into work on ReadingHomeViewModel: reloads, category
 * switches through selectWord, featured paging, favorite toggles and navigation events handed to
 * handleEvent. Each branch reads the current uiState.value snapshot and writes back through
 * uiState.update, and flags in that state, such as featuredLoadingMore and favoritePendingIds,
 * keep repeated taps from starting duplicate work. Featured paging keeps at most one pageJob
 * running by cancelling the previous one before launching the next.
 */
package app.compose.screens

import androidx.lifecycle.viewModelScope
import app.reading.model.ArticleClicked
import app.reading.model.CalendarClicked
import app.reading.model.CategorySelected
import app.reading.model.DailyReadingUiState
import app.reading.model.LoadMoreCategory
import app.reading.model.LoadMoreFeatured
import app.reading.model.NavigateToArticle
import app.reading.model.NavigateToArticleList
import app.reading.model.NavigateToCalendar
import app.reading.model.Refresh
import app.reading.model.RetryCategory
import app.reading.model.RetryHome
import app.reading.model.RetryMoreCategory
import app.reading.model.StartFeaturedReading
import app.reading.model.StartReadingClicked
import app.reading.model.ToggleArticleFavorite
import app.reading.model.UiEvent
import app.reading.model.ViewMoreClicked
import app.reading.viewmodel.ReadingHomeViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 列表层 [UiEvent] 分发。
 */
@Suppress("CyclomaticComplexMethod")
internal fun ReadingHomeViewModel.onUiEvent(event: UiEvent) {
    when (event) {
        Refresh, RetryHome -> reloadAll()
        // With no category selected, RetryCategory does nothing.
        RetryCategory -> uiState.value.selectedCategory?.let { selectWord(it) }
        is CategorySelected -> {
            val category = event.category
            // Selecting the category that is already selected is a no-op, so tapping the current
            // tab never calls selectWord again.
            if (uiState.value.selectedCategory != category) {
                uiState.update { it.copy(selectedCategory = category) }
                selectWord(category)
            }
        }
        CalendarClicked -> handleEvent(NavigateToCalendar)
        StartReadingClicked -> {
            // 从第一篇精选文章开始阅读
            uiState.value.featuredArticles.firstOrNull()?.id?.let { handleEvent(NavigateToArticle(it)) }
        }
        is StartFeaturedReading -> {
            handleEvent(NavigateToArticle(event.articleId))
        }
        LoadMoreFeatured -> {
            // 触底续拉：未在加载且仍有下一页时才取下一页
            val s = uiState.value
            // Example: with featuredLoadingMore false and featuredHasMore true but
            // featuredNextCursor null, nothing is launched.
            if (!s.featuredLoadingMore && s.featuredHasMore) {
                val before = s.featuredNextCursor
                if (before != null) {
                    // 取消旧页续拉
                    pageJob?.cancel()
                    // The cursor captured when the event arrived is the one passed to refreshPage,
                    // not whatever the state holds once the coroutine runs.
                    pageJob = viewModelScope.launch { refreshPage(this@onUiEvent, before) }
                }
            }
        }
        LoadMoreCategory -> {
            speakWord()
        }
        RetryMoreCategory -> {
            // 清 error 后重试
            uiState.update { it.copy(categoryMoreError = null) }
            speakWord()
        }
        is ToggleArticleFavorite -> {
            if (!isTablet) return
            val articleId = event.articleId
            val state = uiState.value
            // 同一文章的收藏请求仍在进行中时忽略
            if (articleId in state.favoritePendingIds) {
                return
            }
            val listItem = state.articles.firstOrNull { it.id == articleId }
            val featuredItem = state.featuredArticles.firstOrNull { it.id == articleId }
            // Ids found in neither list are ignored, so saveFavorite always receives at least one
            // non-null snapshot.
            if (listItem == null && featuredItem == null) {
                return
            }
            // The request flips the current state: an id already in favoriteArticleIds gives
            // favorite = false.
            val favorite = articleId !in state.favoriteArticleIds
            // The id is marked pending before the coroutine launches, so a second tap arriving
            // meanwhile is dropped by the pending check above.
            uiState.update { it.copy(favoritePendingIds = it.favoritePendingIds + articleId) }
            viewModelScope.launch {
                saveFavorite(
                    articleId = articleId,
                    favorite = favorite,
                    articleSnapshot = listItem,
                    featuredSnapshot = featuredItem
                )
            }
        }
        is ArticleClicked -> handleEvent(NavigateToArticle(event.articleId))
        // With no category selected, ViewMoreClicked navigates nowhere.
        ViewMoreClicked -> uiState.value.selectedCategory?.let { handleEvent(NavigateToArticleList(it)) }
    }
}
