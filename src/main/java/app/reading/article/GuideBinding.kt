package app.reading.article

import androidx.lifecycle.viewModelScope
import app.ads2.CustomDataStore
import app.pay3.UnlockError
import app.reader.selection.WordValidator
import app.reading.model.OpenVip
import app.reading.model.ShowMessage
import app.reading.model.LoadState
import app.reading.viewmodel.ArticleListViewModel
import app.reading.viewmodel.ArticleLoadUpdater
import app.reading.viewmodel.copy
import app.reading.viewmodel.ArticleReaderViewModel
import app.reading.viewmodel.StatusRefresher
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
                val state = uiStateFlow.value
                // No paging while the search bar is open with a blank query.
                if (!(state.isSearchVisible && state.searchQuery.isBlank())) {
                    val keyword = state.nextCursor
                    // A null cursor means no next page, and a running load blocks paging during
                    // one.
                    if (keyword != null && state.loadState != LoadState.LOADING && !state.isLoadingMore) {
                        // The generation is read before launching so the page request stays tied
                        // to the load that was current when it was asked for.
                        val generation = loadGeneration
                        loadJob = viewModelScope.launch(block = ArticleLoadUpdater(this, state, keyword, generation))
                    }
                }
            }
            // toggleSearch
            3 -> (receiver as ArticleListViewModel).run {
                refreshJob?.cancel()
                // Clearing nextCursor to null blocks loadMore until loadFirstPage delivers a page
                // for the new mode.
                uiStateFlow.update {
                    it.copy(
                        items = emptyList(),
                        isSearchVisible = !it.isSearchVisible,
                        searchQuery = "",
                        nextCursor = null
                    )
                }
                loadFirstPage()
            }
            // closeAudioPlayer
            4 -> (receiver as ArticleReaderViewModel).run {
                highlightSyncEnabled = false
                readerController.stopPlayback()
                readerState.update {
                    it.copy(
                        isAudioPlaying = false,
                        showAudioPlayer = false,
                        audioProgress = 0f,
                        highlightSentenceIndex = -1,
                        highlightWordIndex = -1
                    )
                }
            }
            // onSelectionCleared
            5 -> (receiver as ArticleReaderViewModel).run {
                currentSentence = null
                // dismissSelectionPanel resumes playback only while no note editor is open.
                dismissSelectionPanel()
            }
            6 -> (receiver as ArticleReaderViewModel).reloadArticle()
            7 -> (receiver as ArticleReaderViewModel).dismissSelectionPanel()
            // retrySelectionExplain
            8 -> (receiver as ArticleReaderViewModel).run {
                // With no stored selection context there is nothing to retry, so invoke returns
                // early.
                val context = currentSentence ?: return
                val isWord = WordValidator.isWord(context.selectedText)
                val error = if (isWord) {
                    payManager.getCountQuotaStatus()
                } else {
                    payManager.getReadingQuotaStatus()
                }
                // Missing network time gets a toast and a time refresh, not the paywall.
                if (error == UnlockError.NETWORK_TIME_UNAVAILABLE) {
                    emitSideEffect(ShowMessage("请联网后重试，以获取今日免费解析次数"))
                    viewModelScope.launch { StatusRefresher(this@run).refresh() }
                } else if (error != null) {
                    // Paywall source: 2 for a word, 3 for a sentence.
                    emitSideEffect(OpenVip(if (isWord) 2 else 3))
                } else {
                    val anchorPoint = readerState.value.selectionPanel.anchor
                    val anchor = if (anchorPoint != null) {
                        SelectionAnchor(anchorPoint.centerX, anchorPoint.topY, anchorPoint.bottomY)
                    } else {
                        // A zero anchor is used when the selection holds no anchor point.
                        SelectionAnchor(0f, 0f, 0f)
                    }
                    // A retry must not be dropped as a repeat of the selection still loading.
                    pendingSelectionKey = null
                    onTextSelected(
                        TextSelection(
                            context.sentenceIndex,
                            context.paragraphId,
                            context.selectedText,
                            context.selectionStartInSentence,
                            context.selectionEndInSentence,
                            anchor
                        )
                    )
                }
            }
            // openSelectionNote
            9 -> (receiver as ArticleReaderViewModel).run {
                val entity = buildSelectionAnnotation()
                if (entity != null) {
                    saveAnnotation(entity)
                }
            }
            10 -> (receiver as ArticleReaderViewModel).closeNoteEditor()
            // retryAnalyses
            11 -> (receiver as ArticleReaderViewModel).run {
                // This exact message means the article changed, so the whole article is reloaded
                // instead of only the analyses.
                if (readerState.value.analysisLoadError == "文章已更新，请重新打开") {
                    reloadArticle()
                } else {
                    startSentenceTranslation()
                }
            }
            // resetSettings: keeps the colour choices, font sizes and line spacing; everything else
            // goes back to the defaults.
            12 -> (receiver as ArticleReaderViewModel).run {
                val current = settingsRepository.settingsStore.getSettings()
                // Mask 0x3FFFFF picks every default; clearing 0x10000, 0x20000, 0x80000 and
                // 0x200000 keeps the four colour values passed here.
                val defaults = ReadingSettings(
                    current.keyWordTag, current.customHighlightColors, current.selectedHighlightColor,
                    current.keyWordHighlightColor, current.favoriteWordColor, 0x3FFFFF and 0x2B0000.inv()
                )
                // Mask 0x3FFFCB keeps every default but the English and Chinese font sizes and the
                // line spacing (0x4, 0x10, 0x20), which carry over.
                val settings = ReadingSettings.copy(
                    defaults, null, false, current.englishFontSize, false, current.chineseFontSize,
                    current.lineSpacing, false, false, null, false, 0f, null, null, null, 0f, false, null, 0,
                    false, 0, false, 0, 0x3FFFCB
                )
                updateSettings(settings)
                // The default speed is pushed to both the controller and the reader state so they
                // agree.
                readerController.setPlaybackSpeed(settings.audioPlaybackSpeed)
                readerState.update { it.copy(audioPlaybackSpeed = settings.audioPlaybackSpeed) }
            }
            // finishReadingGuide
            13 -> (receiver as ArticleReadingFragment).run {
                CustomDataStore.putBoolean("reading_article_guide_shown_v9", true)
                showGuide.value = false
                // The tips prompt shows at most once, and its flag is stored before it becomes
                // visible.
                if (!CustomDataStore.kv.decodeBool("reading_article_tips_prompt_shown_v1", false)) {
                    CustomDataStore.putBoolean("reading_article_tips_prompt_shown_v1", true)
                    showTips.value = true
                }
            }
            // playFullAudio: the whole article from the start, with the highlight following.
            14 -> (receiver as ArticleReaderViewModel).run {
                highlightSyncEnabled = true
                resetReader()
            }
            // toggleAudioPlayback
            else -> (receiver as ArticleReaderViewModel).run {
                // Toggling by hand leaves full-audio mode.
                highlightSyncEnabled = false
                readerController.togglePlayPause()
            }
        }
    }
}
