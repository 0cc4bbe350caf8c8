package ui.vocabulary

import app.reading.model.ReviewTab

/** What the vocabulary book screen reports to its host: tab and search changes, review start, row taps. */
sealed interface VocabularyBookEvent {
    data class SelectTab(val tab: ReviewTab) : VocabularyBookEvent
    data object ToggleSearchVisibility : VocabularyBookEvent
    data class SearchQueryChanged(val query: String) : VocabularyBookEvent
    data object OpenReview : VocabularyBookEvent
    data object ShowAddDialog : VocabularyBookEvent
    data class SelectItem(val id: String) : VocabularyBookEvent
    data class PlayAudio(val id: String) : VocabularyBookEvent
    data object Back : VocabularyBookEvent
    data object GoToArticleList : VocabularyBookEvent
}
