/*
 * Keeps the reader's UI state in step with the reader controller. A coroutine in viewModelScope
 * collects readerController.events and turns each event into an atomic _uiState.update; selection
 * events also set activeRange, and message events are forwarded as side effects. Events that
 * change no state here are matched and ignored. The dictionary sheet is created only when a lookup
 * result arrives, other events only modify an existing sheet, and a hidden progress event removes
 * it. Each call starts another collector, which runs until viewModelScope is cancelled.
 */
package app.reading.viewmodel

import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ArticleReaderViewModel.collectReaderEvents() {
    viewModelScope.launch {
        readerController.events.collect { event ->
            when (event) {
                is ReaderEvent.ChessExported -> _uiState.update {
                    it.copy(
                        chessMovesSnippet = buildString {
                            // The snippet is the FEN, plus a second line of space-separated moves
                            // when there are any, e.g. moves e4 and e5 give the FEN, a line break,
                            // then "e4 e5".
                            append(event.fen)
                            if (event.moves.isNotEmpty()) append("\n").append(event.moves.joinToString(" "))
                        }
                    )
                }
                is ReaderEvent.SelectionUpdated -> {
                    // A null or blank selection clears activeRange, so later actions see no range
                    // rather than an old one.
                    activeRange = if (!event.selectedText.isNullOrBlank()) {
                        ReadingRange(startPosition = event.localStart, endPosition = event.localEnd, quote = event.selectedText)
                    } else {
                        null
                    }
                    // An open sheet only takes its loading flag from isLookingUp; with no sheet it
                    // stays null.
                    _uiState.update {
                        // Clear menu when selection changes
                        it.copy(
                            floatingMenu = null,
                            dictionarySheet = it.dictionarySheet?.copy(loading = event.isLookingUp),
                            totalWords = event.totalWords
                        )
                    }
                }
                is ReaderEvent.FloatingMenuRequested -> _uiState.update { state ->
                    val shouldShowDictionarySheet = event.node == FloatingMenuNode.DICTIONARY_SHEET
                    // Clamped to 0..1 so the derived alpha, scale and offset stay in range, e.g.
                    // 1.3 becomes 1 and -0.2 becomes 0.
                    val dictionarySheetProgress = event.dictionarySheetProgress.coerceIn(0f, 1f)
                    // selectedText is dropped when the node is CLOSED, and menu state exists only
                    // while the event is visible, taking contextMeaning from the current sheet.
                    state.copy(
                        selectedText = if (event.node == FloatingMenuNode.CLOSED) null else event.selectedText,
                        floatingMenu = if (event.visible) {
                            ReaderFloatingMenuState(
                                selectedText = event.selectedText,
                                contextMeaning = state.dictionarySheet?.contextMeaning,
                                node = event.node,
                                canGoBack = event.canGoBack,
                                menuEpoch = event.menuEpoch,
                                boundsInWindow = event.boundsInWindow,
                                windowSize = event.windowSize,
                            )
                        } else null,
                        panelAnimation = state.panelAnimation,
                        dictionarySheet = when {
                            // Only a visible DICTIONARY_SHEET event repositions the sheet, and
                            // only if one exists; let yields null otherwise, so no sheet is
                            // created here.
                            event.visible && shouldShowDictionarySheet -> {
                                state.dictionarySheet?.let {
                                    // Alpha follows progress and scale grows from 0.96 to 1, e.g.
                                    // progress 0.5 gives alpha 0.5 and scale 0.98.
                                    it.copy(
                                        selectedText = event.dictionarySelectedText,
                                        boundsInWindow = event.dictionarySheetBoundsInWindow,
                                        windowSize = event.dictionarySheetWindowSize,
                                        backdropAlpha = dictionarySheetProgress,
                                        surfaceAlpha = dictionarySheetProgress,
                                        surfaceScale = 0.96f + 0.04f * dictionarySheetProgress,
                                        surfaceOffsetY = if (event.dictionarySheetWindowSize.height > 0) {
                                            // The sheet slides up from its own height, e.g. height
                                            // 800 at progress 0.25 gives offset 600, reaching 0 at
                                            // full progress.
                                            event.dictionarySheetWindowSize.height * (1f - dictionarySheetProgress)
                                        } else {
                                            // Without a positive height, a 24dp distance converted
                                            // with density is used, e.g. 48 px at density 2, so 24
                                            // px at progress 0.5.
                                            with(density) { 24.dp.toPx() } * (1f - dictionarySheetProgress)
                                        }
                                    )
                                }
                            }
                            else -> state.dictionarySheet
                        }
                    )
                }
                is ReaderEvent.DictionaryResultReady -> _uiState.update {
                    // A lookup result replaces the whole sheet, so fields not passed here, such as
                    // bounds and animation values, take DictionarySheetState's defaults.
                    it.copy(
                        dictionarySheet = DictionarySheetState(
                            selectedText = event.result.selectedText,
                            chineseShort = event.result.chineseShort,
                            chineseFull = event.result.chineseFull,
                            phonetic = event.result.phonetic,
                            loading = false,
                            localMatched = event.result.localMatched
                        )
                    )
                }
                is ReaderEvent.DictionarySheetProgressUpdated -> _uiState.update {
                    // Visible progress copies the four animation values unclamped onto an existing
                    // sheet; a hidden one removes the sheet.
                    if (event.visible) {
                        it.copy(
                            dictionarySheet = it.dictionarySheet?.copy(
                                backdropAlpha = event.backdropAlpha,
                                surfaceAlpha = event.surfaceAlpha,
                                surfaceScale = event.surfaceScale,
                                surfaceOffsetY = event.surfaceOffsetY,
                            )
                        )
                    } else {
                        it.copy(dictionarySheet = null)
                    }
                }
                is ReaderEvent.DictionaryLookupFailed -> _uiState.update {
                    // The failure message goes into chineseFull and loading stops; with no open
                    // sheet nothing changes.
                    it.copy(
                        dictionarySheet = it.dictionarySheet?.copy(
                            loading = false,
                            chineseFull = event.message
                        )
                    )
                }
                is ReaderEvent.PanelAnimationProgressUpdated -> _uiState.update {
                    // Show flags are OR-ed with the previous state, so they stay true, while only
                    // panels flagged in this event get the progress and the rest reset to 0, e.g.
                    // an earlier showFont plus a showChess event at 0.4 keeps showFont true with
                    // font progress 0 and chess progress 0.4.
                    it.copy(
                        panelAnimation = PanelAnimationState(
                            showFont = it.panelAnimation?.showFont == true || event.showFont,
                            showAutoScroll = it.panelAnimation?.showAutoScroll == true || event.showAutoScroll,
                            showChess = it.panelAnimation?.showChess == true || event.showChess,
                            fontPanelProgress = if (event.showFont) event.progress else 0f,
                            autoScrollPanelProgress = if (event.showAutoScroll) event.progress else 0f,
                            chessPanelProgress = if (event.showChess) event.progress else 0f
                        )
                    )
                }
                is ReaderEvent.OpenArticle -> Unit
                is ReaderEvent.NavigateBack -> Unit
                is ReaderEvent.ShowMessage -> emitSideEffect(ReaderSideEffect.ShowMessage(event.message))
                is ReaderEvent.ScrollToIndex -> Unit
                is ReaderEvent.ContentLayoutReady -> Unit
                is ReaderEvent.TypographyChanged -> _uiState.update {
                    // A typography change collapses the font and auto-scroll panels and expands
                    // the control panel unless the chess panel has been shown.
                    it.copy(
                        typography = event.typography,
                        controlPanelExpanded = it.panelAnimation?.showChess != true,
                        fontPanelExpanded = false,
                        autoScrollPanelExpanded = false
                    )
                }
                is ReaderEvent.ImmersiveToggled -> _uiState.update { it.copy(immersive = event.enabled) }
                is ReaderEvent.SentenceAudioPlaybackChanged -> _uiState.update { state ->
                    state.copy(sentenceAudioPlayback = event.playback)
                }
            }
        }
    }
}
