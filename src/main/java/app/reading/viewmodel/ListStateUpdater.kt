package app.reading.viewmodel

import app.reading.model.ReadingCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ListStateUpdater(private val viewModel: ArticleListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The known categories, in the order of ReadingCategory.categories.
        val known = ReadingCategory.categories.map { (code, label) -> ReadingCategory(code as String, label as String) }
        viewModel.uiStateFlow.update { state ->
            val selectedCategory = known.firstOrNull { it.code == state.category.code } ?: state.category
            // Keep the selected category available even if it is not a known one.
            val categories = if (known.any { it.code == selectedCategory.code }) {
                known
            } else {
                // Appending keeps the known order and puts the kept category last, so [A,
                // B] becomes [A, B, C].
                known + listOf(selectedCategory)
            }
            state.copy(
                category = selectedCategory,
                categories = categories,
            )
        }
    }
}
