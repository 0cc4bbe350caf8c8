/*
 * Reloads reading progress for the given articles, then merges them into featuredArticles and
 * refreshes today's read flag and the streak count.
 */
package app.reading.viewmodel

import androidx.lifecycle.viewModelScope
import app.reading.model.FeaturedArticleUiModel
import app.reading.sync.loadArticleListWithProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ReadingHomeViewModel.reloadCategories(articles: List<FeaturedArticleUiModel>) {
    viewModelScope.launch {
        // Runs on Dispatchers.IO so the repository work stays off the main thread.
        val updatedArticles = withContext(Dispatchers.IO) {
            loadArticleListWithProgress(articles, repository)
        }

        uiState.update { s ->
            val effectiveFeaturedArticles = if (isTablet) {
                // 平板端：按 id 替换已加载列表中的对应条目；否则直接使用新列表
                val byId = updatedArticles.associateBy { it.id }
                // Only entries already in the list are replaced by id; new ids are not added and
                // unmatched old entries stay.
                s.featuredArticles.map { old -> byId[(old as FeaturedArticleUiModel).id] ?: old }
            } else {
                updatedArticles
            }

            s.copy(
                featuredArticles = effectiveFeaturedArticles,
                hasReadToday = repository.localStore.hasLearnedToday(),
                streakDays = repository.localStore.getStreakDays()
            )
        }
    }
}
