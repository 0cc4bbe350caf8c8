package app.reading.article

import app.reading.model.ReadingCategory
import app.reading.viewmodel.ArticleListUiState

/** The list's search bar is open (the list pieces ask for it under this name). */
internal val ArticleListUiState.isSearching: Boolean
    get() = isSearchVisible

/** The category the list shows (the list pieces ask for it under this name). */
internal val ArticleListUiState.selectedCategory: ReadingCategory?
    get() = category
