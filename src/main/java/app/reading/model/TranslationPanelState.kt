package app.reading.model

/**
 * The article's full translation in the reader (ArticleReadingUiState.translationPanel): loaded or
 * not, its text, and the error of the last load.
 */
data class TranslationPanelState(
    val isLoaded: Boolean = false,
    val content: String = "",
    val errorMessage: String? = null,
)
