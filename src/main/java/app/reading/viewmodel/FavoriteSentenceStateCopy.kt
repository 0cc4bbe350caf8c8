/*
 * Kotlin copy with named arguments for the Java favourite sentence state class, as its Kotlin
 * callers use it; it hands every field on to the constructor.
 */
package app.reading.viewmodel

import app.reading.model.LoadState
import app.reading.model.SentenceAnalysisDetailUiModel
import app.reading.model.WordUiModel
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem

fun FavoriteSentenceDetailUiState.copy(
    isSaved: Boolean = this.isSaved,
    local: LocalFavoriteSentenceItem? = this.local,
    detail: SentenceAnalysisDetailUiModel? = this.detail,
    loadState: LoadState = this.loadState,
    errorMessage: String? = this.errorMessage,
    removed: Boolean = this.removed,
    articleCategoryTag: String = this.articleCategoryTag,
    articleLevelTag: String = this.articleLevelTag,
    selectedWord: Triple<*, *, *>? = this.selectedWord,
    wordPopup: WordUiModel? = this.wordPopup,
    wordLoading: Boolean = this.wordLoading,
    wordError: String? = this.wordError,
    articleCoverUrl: String = this.articleCoverUrl,
    articleTitleEn: String = this.articleTitleEn,
    articleTitleZh: String = this.articleTitleZh,
): FavoriteSentenceDetailUiState = FavoriteSentenceDetailUiState(
    isSaved, local, detail, loadState, errorMessage, removed, articleCategoryTag, articleLevelTag, selectedWord, wordPopup, wordLoading, wordError, articleCoverUrl, articleTitleEn, articleTitleZh,
)
