/*
 * Composables of the article reader, gathered in one object so that Java callers reach them as
 * static methods through @JvmStatic. The central `content` reads a single ArticleReadingUiState
 * and reports every user action through a callback it is handed. It draws a top bar, then a lazy
 * list holding the title header, one item per paragraph and a completion button, then the audio
 * bar or a replay button. After that page it draws overlays, each chosen by a field of the state.
 * Only three pieces of state live here in remember: the annotation-list flag, the colour-picker
 * flag and the guide step. Each paragraph's English is drawn sentence by sentence in Android
 * TextViews through AndroidView, and an updater object rebuilt on each recomposition refreshes
 * them.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.WordUiModel
import app.reading.theme.ThemeColors
import androidx.compose.ui.layout.boundsInRoot
import com.zaltabex.module_reading.ui.article.reader.ReadingArticleAudioBar
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import app.reading.model.ArticleSentenceUiModel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.shape.CircleShape
import app.reading.ui.TagChip
import app.reading.model.PhraseOrSentence
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Slider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import app.reading.model.AnalysisExpressionItem
import app.reading.model.AnalysisKeyTermItem
import app.reading.model.AnalysisStructureItem
import app.reading.model.ArticleParagraphUiModel
import app.reading.model.EnglishFontSize
import app.reading.model.ContentDisplayMode
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import app.reading.model.KeyWordSidebarItem
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.SelectionAnchorUi
import app.reading.viewmodel.ArticleReadingUiState
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.model.copy
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import com.zaltabex.module_reading.ui.article.reader.WordClick
import android.view.ContextThemeWrapper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.reading.viewmodel.ArticleReaderViewModel
import com.dorvero.ph.R
import com.zaltabex.module_reading.ui.article.reader.HighlightState
import com.zaltabex.module_reading.ui.article.reader.NoteHighlightTextView
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState
import app.help.AppNavigator

/** Composables of the article reader shared by its screens. */
object ArticleReadingComponents {

    /**
     * The meaning of a selected word: the word with its phonetics and a play button, the selected
     * English text when it differs from the word, the meaning, the meaning in context, and the
     * add-to-vocabulary and detail actions.
     */
    @JvmStatic
    @Composable
    fun WordSelectionSheet(
        selectedWord: WordUiModel,
        onSpeakWord: (String) -> Unit,
        onSpeakEn: (String) -> Unit,
        onAddToWordList: () -> Unit,
        onNavigateToWordDetail: () -> Unit,
    ) {
        // The lemma is preferred and the surface form is the fallback when it is blank, so lemma
        // "" with surface "running" shows "running". The same string is the heading and what the
        // play button speaks.
        val word = selectedWord.lemma.ifBlank { selectedWord.surface }
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = word,
                    color = ThemeColors.highlightColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Speaks the heading word, not the raw selection; the selection gets its own
                // button further down.
                IconButton(onClick = { onSpeakWord(word) }, modifier = Modifier.size(32.dp)) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                        contentDescription = "朗读单词",
                        tint = ThemeColors.accentColor,
                    )
                }
            }
            // Blank or null phonetics are dropped one by one: UK "rʌn" with US null yields only "英
            // /rʌn/", and the two entries are joined by two spaces when both exist.
            val phonetics = listOfNotNull(
                selectedWord.phoneticUk?.takeIf { it.isNotBlank() }?.let { "英 /$it/" },
                selectedWord.phoneticUs?.takeIf { it.isNotBlank() }?.let { "美 /$it/" },
            )
            // With no usable phonetic at all, the phonetic line is left out rather than drawn
            // empty.
            if (phonetics.isNotEmpty()) {
                Text(
                    text = phonetics.joinToString("  "),
                    color = ThemeColors.hintColor,
                    fontSize = 13.sp,
                )
            }
            // The selection row appears only when the selected text is not blank and differs from
            // the heading other than in case. Selecting "Ran" under lemma "run" shows it, while
            // "Run" under "run" hides it.
            if (selectedWord.selectedText.isNotBlank() && !selectedWord.selectedText.equals(word, ignoreCase = true)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = selectedWord.selectedText,
                        color = ThemeColors.selectedColor,
                        fontSize = 14.sp,
                    )
                    IconButton(onClick = { onSpeakEn(selectedWord.selectedText) }, modifier = Modifier.size(32.dp)) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                            contentDescription = "朗读原文",
                            tint = ThemeColors.accentColor,
                        )
                    }
                }
            }
            // Part of speech and definition are joined by a space and trimmed. A blank part of
            // speech therefore leaves just the definition, and both blank give "", which skips the
            // Text.
            val meaning = "${selectedWord.partOfSpeech} ${selectedWord.definitionZh}".trim()
            if (meaning.isNotEmpty()) {
                Text(
                    text = meaning,
                    color = ThemeColors.highlightColor,
                    fontSize = 15.sp,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
            if (selectedWord.contextMeaningZh.isNotBlank()) {
                Text(
                    text = "语境义：${selectedWord.contextMeaningZh}",
                    color = ThemeColors.selectedColor,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // The add button is hidden when the word cannot be added. When the word is already
                // in the vocabulary, the button stays visible but disabled with the "already
                // added" label, so this button cannot call onAddToWordList a second time.
                if (selectedWord.canAddVocabulary) {
                    TextButton(onClick = onAddToWordList, enabled = !selectedWord.isInVocabulary) {
                        Text(if (selectedWord.isInVocabulary) "已在生词本" else "加入生词本")
                    }
                }
                if (selectedWord.canOpenDetail) {
                    TextButton(onClick = onNavigateToWordDetail) {
                        Text("查看详情")
                    }
                }
            }
        }
    }

    /** Grey rule between the parts of the paragraph analysis. */
    @JvmStatic
    @Composable
    fun AnalysisSectionDivider() {
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = ThemeColors.dividerColor)
    }

    /** One structure part of a sentence: its label and what it does. */
    @JvmStatic
    @Composable
    fun analysisStructureRow(item: AnalysisStructureItem) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(text = item.label, color = ThemeColors.accentColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(text = item.description, color = ThemeColors.highlightColor, fontSize = 14.sp, modifier = Modifier.padding(start = 8.dp))
        }
    }

    /** One expression of a sentence with its meaning. */
    @JvmStatic
    @Composable
    fun analysisExpressionRow(item: AnalysisExpressionItem) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(text = item.expression, color = ThemeColors.highlightColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(text = item.meaning, color = ThemeColors.hintColor, fontSize = 13.sp)
        }
    }

    /** One key term; a tap reports where on screen the term sits. */
    @JvmStatic
    @Composable
    fun analysisKeyTermRow(item: AnalysisKeyTermItem, onTermClick: (SelectionAnchorUi) -> Unit) {
        // Bounds are kept in remembered state and overwritten on every layout pass, so a click
        // reads the latest window position. Before the first layout the anchor would be built from
        // Rect.Zero, giving (0, 0, 0).
        var bounds by remember { mutableStateOf(Rect.Zero) }
        // The anchor is the horizontal centre plus the top and bottom of the whole row in window
        // coordinates. SentenceAnalysisIcon, by contrast, reports root coordinates.
        Column(
            modifier = Modifier.fillMaxWidth()
                .onGloballyPositioned { bounds = it.boundsInWindow() }
                .clickable { onTermClick(SelectionAnchorUi(bounds.center.x, bounds.top, bounds.bottom)) }
                .padding(vertical = 4.dp)
        ) {
            Text(text = "${item.word}  ${item.partOfSpeech}".trim(), color = ThemeColors.accentColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(text = item.meaning, color = ThemeColors.highlightColor, fontSize = 14.sp)
            if (!item.example.isNullOrBlank()) {
                Text(text = item.example, color = ThemeColors.hintColor, fontSize = 13.sp)
            }
        }
    }

    /**
     * Analysis of one paragraph in a sheet: the text, its structure, key terms, expressions and
     * background note. A key term tap hands the term and its position on.
     */
    @JvmStatic
    @Composable
    fun analysisSheet(
        analysis: ParagraphAnalysisUiModel,
        onDismiss: () -> Unit,
        onTermClick: (AnalysisKeyTermItem, SelectionAnchorUi) -> Unit,
    ) {
        // Each optional section appears only when it has content, and a divider goes before every
        // section after the text. List elements are cast with `as`, so each list must hold only
        // the item type its row expects.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
            title = { Text("段落解析") },
            text = {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    Text(text = analysis.textEn, color = ThemeColors.highlightColor, fontSize = 15.sp)
                    if (!analysis.textZh.isNullOrBlank()) {
                        Text(text = analysis.textZh, color = ThemeColors.hintColor, fontSize = 14.sp)
                    }
                    if (!analysis.structureItems.isNullOrEmpty()) {
                        AnalysisSectionDivider()
                        analysis.structureItems.forEach { analysisStructureRow(it as AnalysisStructureItem) }
                    }
                    if (!analysis.keyTermItems.isNullOrEmpty()) {
                        AnalysisSectionDivider()
                        analysis.keyTermItems.forEach { term ->
                            term as AnalysisKeyTermItem
                            // The term from this loop is captured in the lambda, so onTermClick
                            // receives both the tapped term and the anchor its own row measured.
                            analysisKeyTermRow(term) { anchor -> onTermClick(term, anchor) }
                        }
                    }
                    if (!analysis.expressionItems.isNullOrEmpty()) {
                        AnalysisSectionDivider()
                        analysis.expressionItems.forEach { analysisExpressionRow(it as AnalysisExpressionItem) }
                    }
                    if (!analysis.backgroundNote.isNullOrBlank()) {
                        AnalysisSectionDivider()
                        Text(text = analysis.backgroundNote, color = ThemeColors.selectedColor, fontSize = 13.sp)
                    }
                }
            },
        )
    }

    /**
     * The reader screen: top bar, the article's paragraphs with their translation and analysis,
     * the audio bar, and the settings, more-menu, analysis, key-word and first-run guide overlays.
     * Every action is handed in by the fragment.
     */
    @JvmStatic
    @Composable
    fun content(
        state: ArticleReadingUiState,
        onBack: () -> Unit,
        onRetry: () -> Unit,
        onReloadKeywords: () -> Unit,
        onContentShown: () -> Unit,
        onToggleFavorite: () -> Unit,
        onShowSettings: (Boolean) -> Unit,
        onShowMoreMenu: (Boolean) -> Unit,
        onTogglePlay: () -> Unit,
        onPlayFullText: () -> Unit,
        onSeekAudio: (Float) -> Unit,
        onSelectSpeed: (Float) -> Unit,
        onSelectPlaybackMode: (ReadingAudioPlaybackMode) -> Unit,
        onSelectSleepTimer: (Int?) -> Unit,
        onSelectAccent: (ReadingAudioAccent) -> Unit,
        onSelectGender: (ReadingAudioGender) -> Unit,
        onReplay: () -> Unit,
        onWordClick: (WordClick) -> Unit,
        onTextSelected: (TextSelection) -> Unit,
        onDismissSelection: () -> Unit,
        onTranslateSelection: () -> Unit,
        onLoadAnnotations: () -> Unit,
        onSelectionHighlight: (Int) -> Unit,
        onClearHighlight: () -> Unit,
        onOpenNote: (String) -> Unit,
        onNoteHighlight: (Int) -> Unit,
        onAddHighlightColor: (Int) -> Unit,
        onRemoveHighlightColor: (Int) -> Unit,
        onSaveNote: (String) -> Unit,
        onCloseNote: () -> Unit,
        onToggleVocabulary: () -> Unit,
        onFavoriteSentence: () -> Unit,
        onOpenDetail: () -> Unit,
        onShowAnalysis: (ParagraphAnalysisUiModel?) -> Unit,
        onShowAnalysisWord: (ParagraphAnalysisUiModel, AnalysisKeyTermItem, SelectionAnchorUi) -> Unit,
        onUpdateSettings: (ReadingSettings) -> Unit,
        onReloadAudio: () -> Unit,
        onScrollProgress: (Float, String, Int, Int) -> Unit,
        onToggleCompleted: () -> Unit,
        onProblemFeedback: () -> Unit,
        onContentReport: () -> Unit,
        onShare: () -> Unit,
        onExportPdf: () -> Unit,
        onShowKeyWords: (Boolean) -> Unit,
        onToggleKeyWordVocabulary: (KeyWordSidebarItem) -> Unit,
        onOpenKeyWordDetail: (KeyWordSidebarItem) -> Unit,
        showGuide: Boolean,
        onDismissGuide: () -> Unit,
    ) {
        val article = state.article
        // Both flags are local to this composition and not part of the view-model state, so they
        // reset when `content` leaves composition. pickColors is shared by the selection panel,
        // the note editor and the colour dialog further down.
        val showAnnotations = remember { mutableStateOf(false) }
        val pickColors = remember { mutableStateOf(false) }
        // Made anew when the article arrives, so it starts at the saved reading position.
        val listState = key(article?.id) { rememberLazyListState(article?.scrollItemIndex ?: 0, article?.scrollOffsetPx ?: 0) }
        // The page column holds only the bar, the list and the audio area. All the dialogs are
        // emitted after it, outside the column.
        Column(modifier = Modifier.fillMaxSize().background(ThemeColors.backgroundColor)) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("返回") }
                Text(
                    text = article?.titleEn ?: "",
                    color = ThemeColors.highlightColor,
                    fontSize = 16.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
                // Favourite, settings and more actions need a loaded article, so the bar shows
                // just back and title while loading or failing.
                if (article != null) {
                    TextButton(onClick = onToggleFavorite) { Text(if (article.isFavorited) "已收藏" else "收藏本文") }
                    TextButton(onClick = { onShowSettings(true) }) { Text("设置") }
                    Box {
                        // state.showMoreMenu, set through onShowMoreMenu, decides whether the menu
                        // shows. Its height cap is 0.85 of the screen height in dp, so an 800 dp
                        // screen allows 680.
                        TextButton(onClick = { onShowMoreMenu(true) }) { Text("更多") }
                        // The first commit's more menu: its dialog (更多操作) around the reader's menu content, whose
                        // entries each close the menu, then run their action (本文高亮与备注 opens the annotation list).
                        if (state.showMoreMenu) TabletArticleMoreMenu(LocalConfiguration.current.screenHeightDp * 0.85f, { onShowMoreMenu(false) }) {
                            // The menu content receives onShowMoreMenu and the local
                            // showAnnotations flag, which is how its annotation entry opens the
                            // list drawn at the end of this method.
                            ReaderDialogContent(onShowMoreMenu, showAnnotations, onShare, onExportPdf, onProblemFeedback, onContentReport, true).render(currentComposer, 0)
                        }
                    }
                }
            }
            // Without an article, a null or blank error counts as still loading and shows the
            // spinner. Only a non-blank error shows the message and the retry button.
            if (article == null) {
                Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                    val error = state.error
                    if (error.isNullOrBlank()) {
                        CircularProgressIndicator()
                    } else {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = error, color = ThemeColors.hintColor)
                            TextButton(onClick = onRetry) { Text("重试") }
                        }
                    }
                }
            } else {
                // Keyed on the article id, so onContentShown runs once per article shown, not on
                // every recomposition.
                LaunchedEffect(article.id) { onContentShown() }
                // A reload of the same article (e.g. after signing in) empties its key words: load them again.
                LaunchedEffect(article.id, state.keyWordItems.isEmpty()) { if (state.keyWordItems.isEmpty()) onReloadKeywords() }
                // A null paragraph list becomes empty, and each element is cast to
                // ArticleParagraphUiModel.
                val paragraphs = article.paragraphs.orEmpty().map { it as ArticleParagraphUiModel }
                // The effect restarts whenever the first visible index or its pixel offset
                // changes, so progress is reported continuously while scrolling.
                LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
                    val index = listState.firstVisibleItemIndex
                    val total = listState.layoutInfo.totalItemsCount
                    // Item 0 of the list is the title header, so paragraph k sits at list index k
                    // + 1. Index 3 gives paragraphs[2], and index 0 gives getOrNull(-1) = null,
                    // which reports "".
                    val paragraphId = paragraphs.getOrNull(index - 1)?.paragraphId ?: ""
                    // The total counts the header and the completion item. With 10 paragraphs it
                    // is 12, so index 5 gives 5 / 11 ≈ 0.45. A total of 0 or 1 (for example before
                    // the first layout) reports 1f instead of dividing by zero.
                    val progress = if (total <= 1) 1f else (index.toFloat() / (total - 1)).coerceIn(0f, 1f)
                    onScrollProgress(progress, paragraphId, index, listState.firstVisibleItemScrollOffset)
                }
                // Item order is header, paragraphs, completion button; the index arithmetic in the
                // scroll effect above depends on this order.
                LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp)) {
                    item {
                        Column(modifier = Modifier.padding(vertical = 12.dp)) {
                            // The title in the first commit's reader TextView (ReaderViewFactory's 22 sp bold face, bound by ReaderTextViewUpdater as "__title__"): its words select too.
                            val titleSignal = remember { mutableIntStateOf(state.selectionClearSignal) }
                            // The title is wrapped as a sentence-like value with index -1, the
                            // English title, the Chinese title or "" when it is null, zero times
                            // and empty lists.
                            val titleSentence = ReaderAnnotationState(-1, article.titleEn, article.titleZh ?: "", 0L, 0L, emptyList<Any>(), emptyList<Any>())
                            // The updater is rebuilt on every recomposition with the current
                            // settings, annotations and clear signal. A note tap on the title
                            // opens only the first id it receives.
                            val titleUpdater = ReaderTextViewUpdater(state.selectionClearSignal, titleSignal, {}, false, state.settings, state.annotations, readerStyle(state.settings),
                                AppNavigator.createPageColors(), titleSentence, onTextSelected, onDismissSelection, { ids: List<String> -> onOpenNote(ids.first()) }, article)
                            // The factory creates the TextView once. The update lambda captures
                            // the fresh updater, so it reruns and rebinds the view after
                            // recompositions.
                            AndroidView(factory = { ReaderViewFactory(false, 0).invoke(it) as NoteHighlightTextView }, modifier = Modifier.fillMaxWidth(), update = { titleUpdater.invoke(it) })
                            if (!article.titleZh.isNullOrBlank()) {
                                Text(text = article.titleZh, color = ThemeColors.hintColor, fontSize = 15.sp)
                            }
                            // The key-word count opens the key-word list.
                            TextButton(onClick = { onShowKeyWords(true) }) { Text("重点词 ${state.keyWordItems.orEmpty().size}") }
                        }
                    }
                    items(paragraphs) { paragraph ->
                        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            // 双语 shows both texts, 仅英文 only the English, 仅中文 only the translation.
                            val mode = state.settings.contentDisplayMode
                            if (mode != ContentDisplayMode.CHINESE_ONLY) {
                                // Base size 17 sp times the chosen scale, so a scale of 1.2 gives
                                // 20.4 sp.
                                paragraphText(paragraph, (17f * state.settings.englishFontSize.scale).sp, state, onWordClick, onTextSelected, onDismissSelection, onOpenNote)
                            }
                            // The translation needs both a mode other than English-only and a
                            // non-blank Chinese text; otherwise the paragraph shows English alone.
                            if (mode != ContentDisplayMode.ENGLISH_ONLY && !paragraph.textZh.isNullOrBlank()) {
                                Text(text = paragraph.textZh, color = ThemeColors.hintColor, fontSize = 14.sp)
                            }
                            // Only paragraphs that carry an analysis get the button. Tapping it
                            // hands the analysis to onShowAnalysis, and once
                            // state.selectedAnalysis holds it the analysis sheet below opens.
                            val analysis = paragraph.analysis
                            if (analysis != null) {
                                TextButton(onClick = { onShowAnalysis(analysis) }) { Text("解析") }
                            }
                        }
                    }
                    item {
                        // One button toggles completion, its label following article.isCompleted.
                        TextButton(onClick = onToggleCompleted, modifier = Modifier.fillMaxWidth()) { Text(if (article.isCompleted) "取消完成阅读" else "完成阅读") }
                    }
                }
                // onClose only pauses, and only when audio is playing. Whether the bar stays
                // visible is decided by state.showAudioPlayer, not by this callback.
                if (state.showAudioPlayer) {
                    ReadingArticleAudioBar(
                        coverUrl = article.coverUrl ?: "",
                        playing = state.isAudioPlaying,
                        progress = state.audioProgress,
                        positionMs = state.audioPositionMs,
                        durationMs = state.audioDurationMs,
                        speed = state.audioPlaybackSpeed,
                        playbackMode = state.audioPlaybackMode,
                        sleepTimerMinutes = state.audioSleepTimerMinutes,
                        sleepTimerRemainingMs = state.audioSleepTimerRemainingMs,
                        audioAccent = state.settings.audioAccent,
                        audioGender = state.settings.audioGender,
                        showDockedPlayer = false,
                        showArticlePlayer = true,
                        onTogglePlayback = onTogglePlay,
                        onSeek = onSeekAudio,
                        onSelectPlaybackSpeed = onSelectSpeed,
                        onSelectPlaybackMode = onSelectPlaybackMode,
                        onSelectSleepTimer = onSelectSleepTimer,
                        onSelectAccent = onSelectAccent,
                        onSelectGender = onSelectGender,
                        onClose = { if (state.isAudioPlaying) onTogglePlay() },
                    )
                } else {
                    // Playing from the start (the reader's reset) is what shows the article player bar.
                    TextButton(onClick = onReplay, modifier = Modifier.fillMaxWidth()) { Text("播放全文") }
                }
            }
        }
        // The selection dialog needs both a panel and non-blank selected text. The speaker comes
        // from TextSpeaker.getInstance with the composition's context.
        val panel = state.selectionPanel
        if (panel != null && !panel.selectedText.isNullOrBlank()) {
            val speaker = TextSpeaker.getInstance(LocalContext.current)
            AlertDialog(
                onDismissRequest = onDismissSelection,
                confirmButton = { TextButton(onClick = onDismissSelection) { Text("关闭") } },
                text = {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        // 荧光笔: a pen colour highlights the selection (× clears it); once highlighted it takes a note.
                        val highlight = state.annotations.orEmpty().map { (it as ArticleAnnotationWithNote).annotation }.firstOrNull { it.id == panel.annotationId }
                        // The pen shows the colour of the annotation whose id equals the panel's
                        // annotationId, or 0 when none matches. The custom colour list is cast to
                        // List<Int>, and the last argument opens the colour dialog through
                        // pickColors.
                        ArticleHighlightControls(highlight?.color ?: 0, onSelectionHighlight, state.settings.customHighlightColors as List<Int>, { pickColors.value = true })
                        // Writing a note is enabled only once the selection has a matching
                        // annotation, i.e. after it has been highlighted.
                        SelectionNoteAction({ onOpenNote(panel.annotationId) }, highlight != null)
                        // The result type picks the body. A word gets the word sheet wired to the
                        // speaker, and a phrase or sentence gets the sentence sheet with actions
                        // on. Anything else, such as no result yet, shows the raw text, any
                        // streaming preview, then the error if present, else a spinner while
                        // loading.
                        when (val result = panel.result) {
                            is WordUiModel -> WordSelectionSheet(result, { speaker.speakWord(it) }, { speaker.speakEn(it) }, onToggleVocabulary, onOpenDetail)
                            is PhraseOrSentence -> SentenceSelectionSheet(result, { speaker.speakEn(result.selectedText) }, onFavoriteSentence, onOpenDetail, true)
                            else -> {
                                Text(text = panel.selectedText, color = ThemeColors.highlightColor, fontSize = 16.sp)
                                if (!panel.streamingPreview.isNullOrBlank()) {
                                    Text(text = panel.streamingPreview, color = ThemeColors.hintColor, fontSize = 14.sp)
                                }
                                val error = panel.error
                                if (!error.isNullOrBlank()) {
                                    Text(text = error, color = ThemeColors.errorColor, fontSize = 14.sp)
                                } else if (panel.loading) {
                                    CircularProgressIndicator(modifier = Modifier.padding(top = 8.dp))
                                }
                            }
                        }
                    }
                },
            )
        }
        // The sheet closes by sending null to onShowAnalysis. A key term tap passes on the
        // analysis together with the term and its anchor.
        val selectedAnalysis = state.selectedAnalysis
        if (selectedAnalysis != null) {
            analysisSheet(selectedAnalysis, { onShowAnalysis(null) }) { term, anchor -> onShowAnalysisWord(selectedAnalysis, term, anchor) }
        }
        // Both of the sheet's last two callbacks only hide the dialog. Settings changes reach the
        // caller through onUpdateSettings alone.
        if (state.showSettings) {
            Dialog(onDismissRequest = { onShowSettings(false) }) {
                Surface(shape = RoundedCornerShape(16.dp), color = ThemeColors.backgroundColor) {
                    ReadingSettingsSheet(state.settings, onUpdateSettings, { onShowSettings(false) }, { onShowSettings(false) })
                }
            }
        }
        // In each row, tapping the text column opens the word's detail, and the side button
        // toggles the word in the vocabulary, its label following isInVocabulary.
        if (state.showKeyWordSidebar) {
            AlertDialog(
                onDismissRequest = { onShowKeyWords(false) },
                confirmButton = { TextButton(onClick = { onShowKeyWords(false) }) { Text("关闭") } },
                title = { Text("重点词汇") },
                text = {
                    LazyColumn {
                        items(state.keyWordItems.orEmpty().map { it as KeyWordSidebarItem }) { item ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Column(modifier = Modifier.weight(1f).clickable { onOpenKeyWordDetail(item) }) {
                                    Text(text = item.word, color = ThemeColors.highlightColor, fontWeight = FontWeight.Bold)
                                    Text(text = "${item.partOfSpeech} ${item.definitionZh}".trim(), color = ThemeColors.hintColor, fontSize = 13.sp)
                                }
                                TextButton(onClick = { onToggleKeyWordVocabulary(item) }) {
                                    Text(if (item.isInVocabulary) "已加入" else "加入生词本")
                                }
                            }
                        }
                    }
                },
            )
        }
        // Back or outside taps are ignored while the note is saving, so the editor cannot be
        // closed mid-save that way.
        val noteEditor = state.noteEditor
        if (noteEditor != null) {
            // The note of a highlight: its text, the highlight colours (＋ manages custom ones) and the note field.
            Dialog(onDismissRequest = { if (!noteEditor.saving) onCloseNote() }) {
                Surface(shape = RoundedCornerShape(16.dp), color = ThemeColors.backgroundColor) {
                    // AnnotationSheetContent is invoked with this ColumnScope as its receiver, and
                    // it shares pickColors so its ＋ opens the colour dialog.
                    Column { AnnotationSheetContent(noteEditor, onNoteHighlight, state.settings, pickColors, onSaveNote, onCloseNote).invoke(this) }
                }
            }
        }
        // The colour dialog shows while pickColors is true, and its dismiss resets the flag.
        if (pickColors.value) {
            ArticleHighlightColorDialog(state.settings.customHighlightColors as List<Int>, onAddHighlightColor, onRemoveHighlightColor, { pickColors.value = false })
        }
        // The list needs the local flag and a loaded article. AnnotationListItem gets the
        // coroutine scope and the article's own listState, so a jump scrolls the reader list.
        // sheetListState only scrolls the sheet.
        if (showAnnotations.value && article != null) {
            // 本文高亮与备注: each highlight with its note; 高亮 opens its note, 跳转 scrolls to it.
            val annotations = state.annotations.orEmpty().map { it as ArticleAnnotationWithNote }
            val sentences = article.sentences.orEmpty().map { it as ArticleSentenceUiModel }
            val scope = rememberCoroutineScope()
            val sheetListState = rememberLazyListState()
            val item = AnnotationListItem(annotations, sentences, article, showAnnotations, { onOpenNote(it.id) }, scope, listState)
            Dialog(onDismissRequest = { showAnnotations.value = false }) {
                Surface(shape = RoundedCornerShape(16.dp), color = ThemeColors.backgroundColor) {
                    Column {
                        ReadingModalBottomSheetContent(annotations, sheetListState) {
                            // Items are addressed by position, and each row is drawn by the item
                            // helper's Container for that index.
                            items(annotations.size) { with(item) { Container(it) } }
                        }
                    }
                }
            }
        }
        // The steps are built once; the step at guideIndex is read directly, so the list must not
        // be empty. Back and next clamp the index to 0..size-1: with 4 steps, next at index 3
        // stays at 3.
        if (showGuide) {
            // The first-use guide, step by step (上一步 / 下一步, 完成 on the last step); the steps are not pinned to on-screen targets here.
            val guideSteps = remember { readingGuideSteps(true, true, false) }
            val guideIndex = remember { mutableStateOf(0) }
            ReadingGuideOverlay(guideSteps[guideIndex.value], guideIndex.value, guideSteps.size, null,
                { guideIndex.value = (guideIndex.value - 1).coerceAtLeast(0) }, { guideIndex.value = (guideIndex.value + 1).coerceAtMost(guideSteps.size - 1) }, onDismissGuide)
        }
    }

    /** Splits a key term's meanings at commas, semicolons and slashes. */
    @JvmField
    val termSplitPattern = Regex("[,，;；/]")

    /** Small rounded label, as used for an article's category and level. */
    @JvmStatic
    @JvmName("tagChip")
    @Composable
    fun tagChip(text: String, background: Color, textColor: Color) {
        // Delegates to the shared TagChip so Java screens can call it under the name tagChip.
        TagChip(text, background, textColor)
    }

    /**
     * One row of the key-word list: the word, its phonetic and meaning; a tap runs [onClick], the
     * two buttons edit or delete the word. A selected row is tinted.
     */
    @JvmStatic
    @Composable
    fun showKeyWordSidebarRow(
        item: KeyWordSidebarItem,
        selected: Boolean,
        onClick: () -> Unit,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
    ) {
        // A selected row gets the selection colour at 15 % alpha behind it, while others stay
        // transparent. The whole row, padding included, takes the tap.
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(if (selected) ThemeColors.selectedColor.copy(alpha = 0.15f) else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = item.word, color = ThemeColors.highlightColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // The phonetic line is drawn only when present, wrapped in slashes, e.g. "rʌn"
                // shows as "/rʌn/".
                if (!item.phonetic.isNullOrBlank()) {
                    Text(text = "/${item.phonetic}/", color = ThemeColors.hintColor, fontSize = 12.sp)
                }
                Text(text = "${item.partOfSpeech} ${item.definitionZh}".trim(), color = ThemeColors.hintColor, fontSize = 13.sp)
            }
            TextButton(onClick = onEdit) { Text("编辑") }
            TextButton(onClick = onDelete) { Text("删除") }
        }
    }

    /**
     * The meaning of a selected phrase or sentence: the text with a play button, its translation,
     * brief explanation and structure, and (when [showActions]) the favourite and detail actions.
     */
    @JvmStatic
    @Composable
    fun SentenceSelectionSheet(
        selection: PhraseOrSentence,
        onSpeak: () -> Unit,
        onToggleFavorite: () -> Unit,
        onOpenDetail: () -> Unit,
        showActions: Boolean,
    ) {
        // The text takes the free width and the play button keeps 32 dp. Each optional line below
        // appears only when it is not blank.
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = selection.selectedText, color = ThemeColors.highlightColor, fontSize = 16.sp, modifier = Modifier.weight(1f))
                IconButton(onClick = onSpeak, modifier = Modifier.size(32.dp)) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "朗读原文", tint = ThemeColors.accentColor)
                }
            }
            if (!selection.translationZh.isNullOrBlank()) {
                Text(text = selection.translationZh, color = ThemeColors.highlightColor, fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
            }
            if (!selection.briefExplanationZh.isNullOrBlank()) {
                Text(text = selection.briefExplanationZh, color = ThemeColors.selectedColor, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
            }
            if (!selection.structureLabel.isNullOrBlank()) {
                Text(text = selection.structureLabel, color = ThemeColors.hintColor, fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
            }
            // The favourite and detail buttons each also depend on their own flag of the
            // selection; `content` passes showActions as true.
            if (showActions) {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                    if (selection.canFavoriteExample) {
                        TextButton(onClick = onToggleFavorite) { Text(if (selection.isFavorited) "已收藏" else "收藏") }
                    }
                    if (selection.canOpenDetail) {
                        TextButton(onClick = onOpenDetail) { Text("查看详情") }
                    }
                }
            }
        }
    }

    /** One entry of the reader's more menu: a tinted round icon, the label and a short description. */
    @JvmStatic
    @JvmName("MoreMenuItem")
    @Composable
    fun MoreMenuItem(
        icon: ImageVector,
        tint: Color,
        background: Color,
        label: String,
        description: String,
        textColor: Color,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The whole row is the click target. Its description line is dropped when blank, which is
        // how MoreMenuContent's compact form hides the descriptions.
        Row(
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(36.dp).background(background, CircleShape), contentAlignment = Alignment.Center) {
                Icon(imageVector = icon, contentDescription = label, tint = tint, modifier = Modifier.size(20.dp))
            }
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = label, color = textColor, fontSize = 15.sp)
                if (description.isNotBlank()) {
                    Text(text = description, color = ThemeColors.hintColor, fontSize = 12.sp)
                }
            }
        }
    }

    /** The "write a note" action of the selection panel. */
    @JvmStatic
    @Composable
    fun SelectionNoteAction(onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
        TextButton(onClick = onClick, enabled = enabled, modifier = modifier) {
            Text("写笔记")
        }
    }

    /** The reader TextViews' colours: body, playing word, selection, note icon, key-term underline, favourite words. */
    private fun readerStyle(settings: ReadingSettings) =
        ReaderStyle(ThemeColors.highlightColor.toArgb(), ThemeColors.accentColor.toArgb(), settings.selectedHighlightColor, ThemeColors.accentColor.toArgb(), settings.keyWordHighlightColor, settings.favoriteWordColor)

    /**
     * A paragraph's English text, sentence after sentence, each in the first commit's reader TextView
     * bound by HighlightTextUpdater: a double tap on a word plays the article from it, a long press
     * and drag (or a tap, with single-tap lookup on) selects text, with highlights, notes, key terms
     * and the playing word drawn in.
     */
    @Composable
    private fun paragraphText(paragraph: ArticleParagraphUiModel, fontSize: TextUnit, state: ArticleReadingUiState, onWordClick: (WordClick) -> Unit, onTextSelected: (TextSelection) -> Unit, onDismissSelection: () -> Unit, onOpenNote: (String) -> Unit) {
        // A null sentence list counts as empty. Such a paragraph falls back to a plain Text of its
        // English, without word taps, selection or highlights.
        val sentences = paragraph.sentences.orEmpty().map { it as ArticleSentenceUiModel }
        if (sentences.isEmpty()) {
            Text(text = paragraph.textEn, color = ThemeColors.highlightColor, fontSize = fontSize)
            return
        }
        val settings = state.settings
        // The style is built once per paragraph and shared by all its sentence views.
        val style = readerStyle(settings)
        // Keying by sentence id ties each sentence's remembered signal and TextView to that
        // sentence rather than to its position in the loop.
        for (sentence in sentences) key(sentence.id) {
            val i = sentence.globalIndex
            // The reader sentence is matched by comparing its index with the sentence's
            // globalIndex. When none matches, that sentence is skipped and nothing is drawn for
            // it.
            val reader = ArticleReaderViewModel.readerSentencesOf(state).firstOrNull { it.index == i } ?: return@key
            // Remembered per sentence and seeded with the clear signal at first composition; the
            // updater receives both this holder and the current signal.
            val shownSignal = remember { mutableIntStateOf(state.selectionClearSignal) }
            // Locate ranges reach only the sentence being located, and every other sentence gets
            // an empty list. Favourite word ranges are looked up by global index, and a missing or
            // non-list entry becomes empty.
            val updater = HighlightTextUpdater(state.selectionClearSignal, shownSignal, {}, fontSize.value, settings.lineSpacing.multiplier, reader, i, sentence,
                HighlightState(state.highlightSentenceIndex, state.highlightWordIndex), style, settings, onWordClick, onTextSelected, onDismissSelection,
                if (state.locateSentenceIndex == i) state.locateRanges else emptyList<Any>(), state.annotations, { ids: List<String> -> onOpenNote(ids.first()) }, state.favoriteWordRanges[i] as? List<*> ?: emptyList<Any>())
            // The sentence view of the first commit's reader: the selectable reader style, in a regular face (ReaderViewFactory's bold faces are the title's).
            AndroidView(factory = { NoteHighlightTextView(ContextThemeWrapper(it, R.style.ReaderSelectableTextView)).apply { includeFontPadding = false } },
                modifier = Modifier.fillMaxWidth(), update = { updater.invoke(it) })
        }
    }

    /**
     * The reader's more menu, in the order its callers fill it (the reader's menu dialog hands in
     * the annotation list, then four actions, then the dismiss): this article's highlights and
     * notes, share, export as PDF, problem feedback and content report (the order the first-run
     * guide names them), then a cancel entry. Each entry runs its action (the caller closes the
     * menu first); in [compact] form the entries show no descriptions.
     */
    @JvmStatic
    @Composable
    fun MoreMenuContent(
        onAnnotations: () -> Unit,
        onShare: () -> Unit,
        onExportPdf: () -> Unit,
        onFeedback: () -> Unit,
        onReport: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        compact: Boolean,
    ) {
        // Every entry shares the accent tint on a 12 % alpha accent circle and the highlight text
        // colour.
        val background = ThemeColors.accentColor.copy(alpha = 0.12f)
        val tint = ThemeColors.accentColor
        val textColor = ThemeColors.highlightColor
        // In compact form every description becomes "", which MoreMenuItem then leaves out.
        fun note(text: String) = if (compact) "" else text
        // The five entries come in a fixed order, followed by a full-width cancel button that only
        // calls onDismiss.
        Column(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            MoreMenuItem(Icons.Filled.Edit, tint, background, "本文高亮与备注", note("集中查看标注、编辑备注或定位原文"), textColor, onAnnotations)
            MoreMenuItem(Icons.Filled.Share, tint, background, "分享", note("分享文章给好友"), textColor, onShare)
            MoreMenuItem(Icons.Filled.Info, tint, background, "导出PDF", note("保存到本地Download目录"), textColor, onExportPdf)
            MoreMenuItem(Icons.Filled.Email, tint, background, "问题反馈", note("反馈使用中遇到的问题"), textColor, onFeedback)
            MoreMenuItem(Icons.Filled.Warning, tint, background, "内容举报", note("举报文章中的错误或不当内容"), textColor, onReport)
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("取消") }
        }
    }

    /**
     * The analysis button beside a paragraph: a tap opens the paragraph's analysis; its place on
     * screen is reported under the paragraph id (the first-run guide points at it).
     */
    @JvmStatic
    @Composable
    fun SentenceAnalysisIcon(
        analysis: ParagraphAnalysisUiModel,
        onClick: (ParagraphAnalysisUiModel) -> Unit,
        onPositioned: (String, Rect) -> Unit,
        highlighted: Boolean = false,
    ) {
        // On every layout the button reports its bounds in root coordinates under the paragraph
        // id. The highlighted flag only switches the tint.
        IconButton(
            onClick = { onClick(analysis) },
            modifier = Modifier.size(32.dp).onGloballyPositioned { onPositioned(analysis.paragraphId, it.boundsInRoot()) },
        ) {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = "段落解析",
                tint = if (highlighted) ThemeColors.accentColor else ThemeColors.hintColor,
            )
        }
    }
}
