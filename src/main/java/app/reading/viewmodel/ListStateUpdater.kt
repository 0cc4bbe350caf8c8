package app.reading.viewmodel

import kotlinx.coroutines.flow.update

class ListStateUpdater(private val viewModel: ArticleListViewModel) {
    suspend operator fun invoke() {
        // Only a successful sync changes the state. On failure the current category and list stay
        // as they are.
        viewModel.database.syncArticleProgress(null, false).onSuccess { snapshot ->
            viewModel.uiStateFlow.update { state ->
                val selectedCategory = snapshot.categories.firstOrNull { it.code == state.category.code } ?: state.category
                // Keep the selected category available even if the server no longer lists it.
                val categories = if (snapshot.categories.any { it.code == selectedCategory.code }) {
                    snapshot.categories
                } else {
                    // Appending keeps the server's order and puts the kept category last, so [A,
                    // B] becomes [A, B, C].
                    snapshot.categories + listOf(selectedCategory)
                }
                state.copy(
                    category = selectedCategory,
                    categories = categories,
                )
            }
        }
    }
}
