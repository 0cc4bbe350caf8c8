package app.reading.article

import androidx.lifecycle.viewModelScope
import app.ads2.CustomDataStore
import app.pay3.UnlockError
import app.reader.selection.WordValidator
import app.reading.model.SelectionUiState
import app.reading.model.ShowPaywallEvent
import app.reading.model.ToastEvent
import app.reading.viewmodel.ArticleListViewModel
import app.reading.viewmodel.ArticleReaderViewModel
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.SelectionAnchor
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound screen callbacks folded into one class. [kind] selects the action and
 * [receiver] is the bound object (a view model or guide holder) it runs on.
 */
class GuideBinding(private val receiver: Any, val kind: Int) : () -> Unit {
    /**
     * kind picks the branch and receiver must match its cast, or a ClassCastException is thrown.
     * Any kind not listed, 15 or higher included, falls through to toggleAudioPlayback.
     */
    override fun invoke() {
        when (kind) {
            // finishLevelFilterGuide
            0 -> (receiver as ArticleLevelFilterFragment).run {
                CustomDataStore.putBoolean("article_list_level_filter_guide_shown_v2", true)
                guideVisible.value = false
            }
            // retry
            1 -> (receiver as ArticleListViewModel).run {
                // An in-flight refresh is cancelled first so its results cannot land on top of the
                // new first page.
                refreshJob?.cancel()
                loadFirstPage()
            }
            // loadMore
            2 -> (receiver as ArticleListViewModel).run {
                val state = _uiState.value
                // No paging while the search bar is open with a blank query.
                if (!(state.searchVisible && state.query.isBlank())) {
                    val keyword = state.keyword
                    // A null keyword means no first page has arrived yet, and initialLoading
                    // blocks paging during one.
                    if (keyword != null && !state.initialLoading) {
                        // The generation is read before launching so the page request stays tied
                        // to the load that was current when it was asked for.
                        val generation = loadGeneration
                        loadJob = viewModelScope.launch { loadNextPage(state, keyword, generation) }
                    }
                }
            }
            // toggleSearch
            3 -> (receiver as ArticleListViewModel).run {
                refreshJob?.cancel()
                // Clearing keyword to null blocks loadMore until loadFirstPage delivers a page for
                // the new mode.
                _uiState.update {
                    it.copy(
                        items = emptyList(),
                        searchVisible = !it.searchVisible,
                        query = "",
                        hasNext = false,
                        keyword = null
                    )
                }
                loadFirstPage()
            }
            // closeAudioPlayer
            4 -> (receiver as ArticleReaderViewModel).run {
                fullAudioMode = false
                audioController.stop()
                readerState.update {
                    it.copy(
                        isAudioPlaying = false,
                        showAudioPlayer = false,
                        audioProgress = 0f,
                        playingSentenceStart = -1,
                        playingSentenceEnd = -1
                    )
                }
            }
            // onSelectionCleared
            5 -> (receiver as ArticleReaderViewModel).run {
                activeSelection = null
                readerState.update { it.copy(selection = SelectionUiState()) }
                // A refresh is held back while an annotation is pending.
                if (readerState.value.pendingAnnotation == null) {
                    applyPendingRefresh()
                }
            }
            6 -> (receiver as ArticleReaderViewModel).retry()
            7 -> (receiver as ArticleReaderViewModel).dismissSelectionPanel()
            // retrySelectionExplain
            8 -> (receiver as ArticleReaderViewModel).run {
                // With no stored selection context there is nothing to retry, so invoke returns
                // early.
                val context = lastSelectionContext ?: return
                val isWord = WordValidator.isWord(context.text)
                val error = if (isWord) {
                    payManager.tryConsumeWordExplain()
                } else {
                    payManager.tryConsumeSentenceExplain()
                }
                // Missing network time gets a toast and a time refresh, not the paywall.
                if (error == UnlockError.NETWORK_TIME_UNAVAILABLE) {
                    sendEvent(ToastEvent("请联网后重试，以获取今日免费解析次数"))
                    viewModelScope.launch { refreshNetworkTime() }
                } else if (error != null) {
                    // Paywall source: 2 for a word, 3 for a sentence.
                    sendEvent(ShowPaywallEvent(if (isWord) 2 else 3))
                } else {
                    val anchorPoint = readerState.value.selection.anchor
                    val anchor = if (anchorPoint != null) {
                        SelectionAnchor(anchorPoint.x, anchorPoint.y, anchorPoint.lineHeight)
                    } else {
                        // A zero anchor is used when the selection holds no anchor point.
                        SelectionAnchor(0f, 0f, 0f)
                    }
                    explainSelection(
                        TextSelection(
                            context.sentenceId,
                            context.sentence,
                            context.text,
                            context.start,
                            context.end,
                            anchor
                        )
                    )
                }
            }
            // openSelectionNote
            9 -> (receiver as ArticleReaderViewModel).run {
                val entity = findSelectionAnnotation()
                if (entity != null) {
                    openAnnotationNote(entity)
                }
            }
            10 -> (receiver as ArticleReaderViewModel).dismissArticleNote()
            // retryAnalyses
            11 -> (receiver as ArticleReaderViewModel).run {
                // This exact message means the article changed, so the whole article is reloaded
                // instead of only the analyses.
                if (readerState.value.errorMessage == "文章已更新，请重新打开") {
                    retry()
                } else {
                    reloadAnalyses()
                }
            }
            // resetSettings: keeps theme and colour choices, everything else back to defaults
            12 -> (receiver as ArticleReaderViewModel).run {
                val current = articleRepository.settingsStore.currentSettings()
                // Font size and line spacing levels also carry over. Every other field takes the
                // ReadingSettings default.
                val settings = ReadingSettings(
                    theme = current.theme,
                    customColors = current.customColors,
                    selectedColorIndex = current.selectedColorIndex,
                    fontSizeLevel = current.fontSizeLevel,
                    lineSpacingLevel = current.lineSpacingLevel
                )
                updateSettings(settings)
                // The default speech rate is pushed to both the controller and the reader state so
                // they agree.
                audioController.setSpeechRate(settings.speechRate)
                readerState.update { it.copy(speechRate = settings.speechRate) }
            }
            // finishReadingGuide
            13 -> (receiver as ReadingGuideState).run {
                CustomDataStore.putBoolean("reading_article_guide_shown_v9", true)
                guideVisible.value = false
                // The tips prompt shows at most once, and its flag is stored before it becomes
                // visible.
                if (!CustomDataStore.mmkv.decodeBool("reading_article_tips_prompt_shown_v1", false)) {
                    CustomDataStore.putBoolean("reading_article_tips_prompt_shown_v1", true)
                    tipsPromptVisible.value = true
                }
            }
            14 -> (receiver as ArticleReaderViewModel).playFullAudio()
            // toggleAudioPlayback
            else -> (receiver as ArticleReaderViewModel).run {
                // Toggling by hand leaves full-audio mode.
                fullAudioMode = false
                audioController.togglePlayback()
            }
        }
    }
}
