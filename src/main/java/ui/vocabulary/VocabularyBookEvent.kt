package ui.vocabulary

import app.reading.model.GoReadArticles
import app.reading.model.OpenDetail
import app.reading.model.ReviewEvent
import app.reading.model.ReviewTab
import app.reading.model.SearchQueryChanged2
import app.reading.model.SpeakWord2
import app.reading.model.StartReview
import app.reading.model.TabSelected2
import app.reading.model.ToggleSearchAction
import app.reading.model.VocabularyListItemUiModel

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

/**
 * This event as the book's event handler (app.dispatch.DispatchLambda kind 11) takes it; null for
 * one it has no branch for. [rows] are the rows on show, to find the word a played row holds.
 */
fun VocabularyBookEvent.toReviewEvent(rows: List<VocabularyListItemUiModel>): ReviewEvent? = when (this) {
    is VocabularyBookEvent.SelectTab -> TabSelected2(tab)
    VocabularyBookEvent.ToggleSearchVisibility -> ToggleSearchAction.INSTANCE
    is VocabularyBookEvent.SearchQueryChanged -> SearchQueryChanged2(query)
    VocabularyBookEvent.OpenReview -> StartReview.INSTANCE
    is VocabularyBookEvent.SelectItem -> OpenDetail(id)
    is VocabularyBookEvent.PlayAudio -> rows.firstOrNull { it.id == id }?.let { SpeakWord2(it.word) }
    // The tablet back icon reads "返回首页": both go to the home tab.
    VocabularyBookEvent.Back, VocabularyBookEvent.GoToArticleList -> GoReadArticles.INSTANCE
    VocabularyBookEvent.ShowAddDialog -> null
}
